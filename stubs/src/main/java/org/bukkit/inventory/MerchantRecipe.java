// Paper stand-in.
package org.bukkit.inventory;

import java.util.*;
import lombok.*;

@Getter @ToString
public class MerchantRecipe {
  private final ItemStack result;
  private final List<ItemStack> ingredients = new ArrayList<>();
  /**
   * Ignores maxUses here; Bukkit keeps it for getMaxUses.
   */
  public MerchantRecipe(ItemStack result, int maxUses) { this.result = result; }
  public void addIngredient(ItemStack item) { ingredients.add(item); }
}

// Paper stand-in.
package org.bukkit.inventory;

import org.bukkit.entity.Villager;

@lombok.RequiredArgsConstructor
public class MerchantInventory {
  protected final Villager merchant;
  public int selected = -1;
  public Object getMerchant() { return merchant; }
  public MerchantRecipe getSelectedRecipe() { return selected < 0 ? null : merchant.getRecipes().get(selected); }
  /**
   * Only slot 2 with a selection gives an item here; Bukkit returns the slot's real contents.
   */
  public ItemStack getItem(int slot) { return slot == 2 && selected >= 0 ? getSelectedRecipe().getResult() : null; }
}

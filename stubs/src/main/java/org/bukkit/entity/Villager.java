// Paper stand-in.
package org.bukkit.entity;

import java.util.*;
import lombok.*;
import org.bukkit.*;
import org.bukkit.inventory.*;

@Getter @Setter @RequiredArgsConstructor @ToString(exclude = "world")
public class Villager {
  public enum Profession { NONE, FARMER, LIBRARIAN }
  private final World world;
  private Profession profession = Profession.NONE;
  private Object villagerType;
  private int villagerLevel = 1, villagerExperience;
  private List<MerchantRecipe> recipes;
  public boolean removed;
  public Object getLocation() { return world; }
  public void setAI(boolean ai) {}
  public void setSilent(boolean silent) {}
  public void setInvisible(boolean invisible) {}
  public void remove() { removed = true; }
  public void setRecipes(List<MerchantRecipe> recipes) { this.recipes = List.copyOf(recipes); }
  /**
   * On first call, invents one wheat trade of random count for any profession but NONE, unlike
   * Paper.
   */
  public List<MerchantRecipe> getRecipes() {
    if (recipes == null) recipes = profession == Profession.NONE ? List.of()
        : List.of(new MerchantRecipe(new ItemStack(Material.WHEAT, 1 + new Random().nextInt(32)), 16));
    return recipes;
  }
}

// Paper stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

@lombok.Data
public class ItemStack {
  private final Material type;
  private final int amount;
  /**
   * getItemMeta hands out this very object, while Bukkit returns a copy that must be set back.
   */
  private ItemMeta itemMeta = new ItemMeta();
}

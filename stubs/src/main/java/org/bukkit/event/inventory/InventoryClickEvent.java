// Paper stand-in.
package org.bukkit.event.inventory;

/**
 * Holds only inventory, raw slot and clicker; Bukkit's event also takes slot type, click and
 * action.
 */
@lombok.Data
public class InventoryClickEvent {
  private final Object inventory;
  private final int rawSlot;
  private final Object whoClicked;
  private boolean cancelled;
}

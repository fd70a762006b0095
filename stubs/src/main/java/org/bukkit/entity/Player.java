// Paper stand-in; the player is its own game server handle.
package org.bukkit.entity;

import java.util.*;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MerchantMenu;

public class Player extends ServerPlayer {
  public final List<String> messages = new ArrayList<>();
  public String getName() { return "Steve"; }
  public ServerPlayer getHandle() { return this; }
  public void sendMessage(String message) { messages.add(message); }
  /**
   * Ignores force and returns nothing, while Bukkit returns the opened view.
   */
  public void openMerchant(Villager merchant, boolean force) { containerMenu = new MerchantMenu(merchant); }
  public void closeInventory() { containerMenu = null; }
}

// Game server stand-in; the trade screen is also its MerchantInventory.
package net.minecraft.world.inventory;

import net.minecraft.world.item.trading.MerchantOffers;
import org.bukkit.entity.Villager;

public class MerchantMenu extends org.bukkit.inventory.MerchantInventory {
  private static int lastContainerId;
  public final int containerId = ++lastContainerId;
  public MerchantMenu(Villager trader) { super(trader); }
  public MerchantOffers getOffers() { return new MerchantOffers(merchant.getRecipes()); }
}

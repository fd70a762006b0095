// Game server stand-in.
package net.minecraft.world.item.trading;

/**
 * Holds any object here; the game's list holds MerchantOffer entries.
 */
public class MerchantOffers extends java.util.ArrayList<Object> {
  public MerchantOffers(java.util.List<?> offers) { super(offers); }
}

// Game server stand-in.
package net.minecraft.network.protocol.game;

/**
 * offers is typed Object here, while the game's packet takes MerchantOffers.
 */
public record ClientboundMerchantOffersPacket(int containerId, Object offers, int level, int experience, boolean showProgress, boolean canRestock) {}

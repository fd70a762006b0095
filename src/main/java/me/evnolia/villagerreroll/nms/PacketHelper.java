package me.evnolia.villagerreroll.nms;

import net.minecraft.network.protocol.game.ClientboundMerchantOffersPacket;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MerchantMenu;
import net.minecraft.world.item.trading.MerchantOffers;

import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;

public final class PacketHelper {

    private PacketHelper() {}

    /**
     * Immediately sends the offers of the player's open merchant menu
     * via a packet, without closing or reopening their GUI.
     *
     * @param player   the player whose GUI should be updated
     * @param villager the villager whose level and experience should be sent
     * @return {@code true} if the packet was sent successfully, {@code false} if
     *         the player's open container was no longer a MerchantMenu.
     */
    public static boolean sendMerchantOffers(Player player, Villager villager) {
        ServerPlayer sp = ((CraftPlayer) player).getHandle();

        // The player may have closed or switched screens during the tick delay; a packet aimed at
        // a stale container id would be wrong.
        if (!(sp.containerMenu instanceof MerchantMenu menu)) {
            return false;
        }

        // The offers come from the open menu, not the villager, so the packet mirrors what that
        // menu holds.
        MerchantOffers offers = menu.getOffers();

        // Level and experience are read after the reset, so the client shows level 1 with zero
        // experience.
        ClientboundMerchantOffersPacket packet = new ClientboundMerchantOffersPacket(
                menu.containerId,
                offers,
                villager.getVillagerLevel(),
                villager.getVillagerExperience(),
                true,
                false
        );

        sp.connection.send(packet);
        return true;
    }
}

package me.evnolia.villagerreroll.trades;

import java.util.ArrayList;
import java.util.List;

import me.evnolia.villagerreroll.nms.PacketHelper;

import org.bukkit.Bukkit;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class TradeManager {

    /**
     * Resets the villager to level 1, asks a hidden temporary villager of the same profession and
     * type for new trades, and swaps them in one tick later.
     */
    public static void rerollTrades(JavaPlugin plugin, Player player, Villager realVillager) {
        // Reset the actual villager's XP and level.
        realVillager.setVillagerExperience(0);
        realVillager.setVillagerLevel(1);

        // Spawn a temporary NoAI villager to generate fresh vanilla trades.
        Villager temp = (Villager) realVillager.getWorld()
                .spawnEntity(realVillager.getLocation(), EntityType.VILLAGER);
        temp.setProfession(realVillager.getProfession());
        temp.setVillagerType(realVillager.getVillagerType());
        temp.setVillagerLevel(1);
        temp.setVillagerExperience(0);
        // AI off, silent and invisible so the helper villager stays unnoticed during its one-tick
        // life.
        temp.setAI(false);
        temp.setSilent(true);
        temp.setInvisible(true);

        // One-tick delay before reading the temp villager's trades.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            // Copied before the removal so the list does not depend on the removed entity.
            List<MerchantRecipe> fresh = new ArrayList<>(temp.getRecipes());
            temp.remove();

            // An empty list would leave only the reroll trade, so the old trades are kept instead,
            // minus any earlier reroll entry to avoid a duplicate.
            if (fresh.isEmpty()) {
                plugin.getLogger().warning("[VillagerReroll] Temp villager generated no trades for profession " + realVillager.getProfession() + " — using old trades as fallback.");
                // Fall back to the real villager's existing trades, minus the reroll trade.
                fresh = new ArrayList<>();
                for (MerchantRecipe r : realVillager.getRecipes()) {
                    if (!RerollTrade.isRerollItem(r.getResult())) {
                        fresh.add(r);
                    }
                }
            }

            // Append the reroll button as the last trade slot.
            fresh.add(RerollTrade.create());

            // Apply the fresh trades to the real villager.
            realVillager.setRecipes(fresh);

            // Immediately push the updated trades to the client via a packet.
            // This performs the GUI update without closing or reopening the inventory.
            boolean sent = PacketHelper.sendMerchantOffers(player, realVillager);

            if (sent) {
                plugin.getLogger().info("[VillagerReroll] Packet sent — no-flicker update for " + player.getName());
                player.sendMessage("§aVillager trades rerolled!");
            } else {
                // Fallback: the merchant GUI is no longer open.
                // Reopen it so the player sees the new trades.
                plugin.getLogger().info("[VillagerReroll] GUI was closed before packet could be sent — reopening for " + player.getName());
                // Reopening shows the new trades; if the screen was not closed this replaces the
                // current view.
                player.openMerchant(realVillager, true);
                player.sendMessage("§aVillager trades rerolled!");
            }
        }, 1L);  // <-- one tick delay
    }
}

/*
 * Turns a marked trade into a reroll button for villagers. Right-clicking a villager appends that
 * trade after its recipes unless one is already there. Clicking the result slot while the result
 * or selected recipe is that trade cancels the click and, for villagers only, hands player and
 * villager to TradeManager.
 */
package me.evnolia.villagerreroll.listener;

import java.util.ArrayList;
import java.util.List;

import me.evnolia.villagerreroll.trades.RerollTrade;
import me.evnolia.villagerreroll.trades.TradeManager;

import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantInventory;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.plugin.java.JavaPlugin;

public class MerchantClickListener implements Listener {

    private final JavaPlugin plugin;

    public MerchantClickListener(JavaPlugin plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onMerchantClick(InventoryClickEvent event) {

        if (!(event.getInventory() instanceof MerchantInventory merchant)) return;
        if (event.getRawSlot() != 2) return;
        if (!(event.getWhoClicked() instanceof Player player)) return;

        ItemStack resultItem = merchant.getItem(2);

        // The result slot can be empty, so the selected recipe's result is checked as well.
        if (!RerollTrade.isRerollItem(resultItem)) {
            MerchantRecipe recipe = merchant.getSelectedRecipe();
            if (recipe == null) return;
            if (!RerollTrade.isRerollItem(recipe.getResult())) return;
        }

        // Cancelling comes before the villager check, so the reroll item is never taken, even from
        // other merchants.
        event.setCancelled(true);

        if (!(merchant.getMerchant() instanceof Villager villager)) return;

        plugin.getLogger().info("[VillagerReroll] Reroll triggered by " + player.getName());
        TradeManager.rerollTrades(plugin, player, villager);
    }

    @EventHandler
    public void onVillagerInteract(PlayerInteractEntityEvent event) {
        if (!(event.getRightClicked() instanceof Villager villager)) return;
        // Once only; TradeManager keeps it last after a reroll.
        List<MerchantRecipe> recipes = new ArrayList<>(villager.getRecipes());
        // Skipping villagers that already have it stops repeated right-clicks from adding
        // duplicates.
        if (recipes.stream().anyMatch(r -> RerollTrade.isRerollItem(r.getResult()))) return;
        recipes.add(RerollTrade.create());
        villager.setRecipes(recipes);
    }
}

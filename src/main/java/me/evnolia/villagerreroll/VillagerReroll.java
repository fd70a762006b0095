/*
 * Registers the merchant click listener with the plugin manager when the plugin is enabled,
 * passing itself as owner.
 */
package me.evnolia.villagerreroll;

import me.evnolia.villagerreroll.listener.MerchantClickListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class VillagerReroll extends JavaPlugin {

    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new MerchantClickListener(this), this);
    }
}

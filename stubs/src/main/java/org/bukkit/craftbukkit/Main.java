// Server stand-in: enables the plugin that plugin.yml names, then plays one trade screen.
package org.bukkit.craftbukkit;

import java.util.Properties;
import org.bukkit.*;
import org.bukkit.craftbukkit.entity.CraftPlayer;
import org.bukkit.entity.*;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.MerchantInventory;
import org.bukkit.plugin.java.JavaPlugin;

public class Main {
  public final Villager villager = (Villager) new World().spawnEntity(null, EntityType.VILLAGER);
  public final CraftPlayer player = new CraftPlayer();
  public InventoryClickEvent click;

  public static void main(String[] args) { new Main().play(args); }

  @lombok.SneakyThrows
  public Main() {
    Properties yml = new Properties();
    // Reads plugin.yml as Java properties, so only flat key: value lines load, unlike the server's
    // YAML parser.
    yml.load(Main.class.getResourceAsStream("/plugin.yml"));
    Bukkit.getPluginManager().clearPlugins();
    ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
  }

  public void play(String... args) {
    villager.setProfession(Villager.Profession.valueOf(args[0]));
    villager.setVillagerLevel(Integer.parseInt(args[1]));
    villager.setVillagerExperience(villager.getVillagerLevel() * 10 - 10);
    Bukkit.getPluginManager().callEvent(new PlayerInteractEntityEvent(villager));
    player.openMerchant(villager, false);
    System.out.println("before: " + villager);
    ((MerchantInventory) player.containerMenu).selected = Integer.parseInt(args[2]);
    Bukkit.getPluginManager().callEvent(click = new InventoryClickEvent(player.containerMenu, Integer.parseInt(args[3]), player));
    if (args.length > 4) player.closeInventory();
    // Only one tick runs, so tasks delayed longer never run, unlike a running server.
    Bukkit.getScheduler().tick();
    System.out.println("after: " + villager + "\ncancelled: " + click.isCancelled() + "\nmessages: " + player.messages + "\npackets: " + player.sent);
  }
}

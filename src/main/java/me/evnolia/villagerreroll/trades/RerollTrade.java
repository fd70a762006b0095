/*
 * Builds a trade that sells a named nether star for one emerald, and recognises that star by item
 * type plus exact display name, so a plain nether star does not count.
 */
package me.evnolia.villagerreroll.trades;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.MerchantRecipe;
import org.bukkit.inventory.meta.ItemMeta;

public final class RerollTrade {

    private static final String NAME = "§6Reroll Trades";

    public static MerchantRecipe create() {
        ItemStack item = new ItemStack(Material.NETHER_STAR, 1);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(NAME);
        item.setItemMeta(meta);
        // Integer.MAX_VALUE as the use limit keeps the trade from running out in practice.
        MerchantRecipe recipe = new MerchantRecipe(item, Integer.MAX_VALUE);
        recipe.addIngredient(new ItemStack(Material.EMERALD, 1));
        return recipe;
    }

    public static boolean isRerollItem(ItemStack item) {
        return item != null && item.getType() == Material.NETHER_STAR && NAME.equals(item.getItemMeta().getDisplayName());
    }
}

/*
 * Runs the plugin on the stub server: each test gets a fresh villager, player and enabled plugin
 * from Main's constructor. play drives one right-click, trade screen, selection, click and tick.
 * The assertions check that the reroll trade appears once and last, what a reroll spawns and
 * sends, and that other clicks pass through.
 */
package me.evnolia.villagerreroll;

import static org.junit.Assert.*;

import java.util.List;
import me.evnolia.villagerreroll.trades.RerollTrade;
import net.minecraft.network.protocol.game.ClientboundMerchantOffersPacket;
import net.minecraft.world.inventory.MerchantMenu;
import org.bukkit.Material;
import org.bukkit.craftbukkit.Main;
import org.bukkit.entity.Villager;
import org.bukkit.inventory.*;
import org.junit.Test;

public class VillagerRerollTest extends Main {

    /**
     * Fails unless the last trade, and only it, is the reroll trade, then returns the rest; with
     * three trades, last is 2, so two must be plain.
     */
    private List<MerchantRecipe> tradesBeforeReroll() {
        List<MerchantRecipe> trades = villager.getRecipes();
        int last = trades.size() - 1;
        assertEquals(last, trades.stream().filter(r -> !RerollTrade.isRerollItem(r.getResult())).count());
        assertTrue(RerollTrade.isRerollItem(trades.get(last).getResult()));
        return trades.subList(0, last);
    }

    @Test
    public void rightClickOffersOneRerollTrade() {
        play("FARMER", "1", "0", "0");
        // A second right-click must not add another reroll trade, or the count check fails.
        play("FARMER", "1", "0", "0");
        assertEquals(1, tradesBeforeReroll().size());
    }

    @Test
    public void rerollResetsTheVillagerAndSendsTheHelpersTrades() {
        villager.setVillagerType("SNOW");
        play("FARMER", "3", "1", "2");
        // Entity 0 is the villager Main spawned, so index 1 is the next one spawned.
        Villager helper = villager.getWorld().entities.get(1);
        assertTrue(click.isCancelled() && helper.removed && helper.getProfession() == Villager.Profession.FARMER && "SNOW".equals(helper.getVillagerType()));
        assertEquals(helper.getRecipes(), tradesBeforeReroll());
        int id = ((MerchantMenu) player.containerMenu).containerId;
        // play left level 3 and experience 20 (3 * 10 - 10), so level 1 and experience 0 here show
        // the reroll reset them.
        assertEquals(List.of(new ClientboundMerchantOffersPacket(id, villager.getRecipes(), 1, 0, true, false)), player.sent);
        assertEquals(List.of("§aVillager trades rerolled!"), player.messages);
    }

    @Test
    public void otherClicksPassThroughAndAFruitlessRerollKeepsOldTradesOnAReopenedScreen() {
        MerchantRecipe old = new MerchantRecipe(new ItemStack(Material.NETHER_STAR, 1), 1);
        // Reroll trade at index 0 and a plain nether star at index 1, so selection 1 checks that
        // the name matters.
        villager.setRecipes(List.of(RerollTrade.create(), old));
        // An ordinary nether star selected, another slot clicked, no trade selected.
        for (String[] input : new String[][] {{"1", "2"}, {"0", "0"}, {"-1", "2"}}) {
            play("NONE", "2", input[0], input[1]);
            assertFalse(click.isCancelled());
        }
        assertEquals(1, villager.getWorld().entities.size());
        // Closing empties containerMenu before the tick; with profession NONE the stub helper has
        // no trades, so the reroll finds nothing.
        play("NONE", "2", "0", "2", "close");
        assertEquals(List.of(old), tradesBeforeReroll());
        assertEquals(villager.getRecipes(), ((MerchantMenu) player.containerMenu).getOffers());
    }
}

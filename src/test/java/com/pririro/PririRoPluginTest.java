/*
 * Enables the plugin on a fresh stub server before each test and breaks blocks through
 * Example.breakBlock, which returns one line per dropped item. Example drops loot only at the
 * block's corner (0.0, 64.0, 0.0), so lines at (0.5, 64.5, 0.5) show that the plugin dropped the
 * items itself.
 */
package com.pririro;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;
import java.util.List;

import example.Example;
import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class PririRoPluginTest {

    private Server server;
    private PririRoPlugin plugin;

    @Before
    public void enable() throws Exception {
        server = new Server();
        plugin = (PririRoPlugin) server.loadPlugin();
        plugin.onEnable();
    }

    private List<String> breakBlock(ItemStack tool, Material type, ItemStack... loot) throws Exception {
        return Example.breakBlock(server, tool, type, List.of(loot));
    }

    @Test
    public void reloadRegistersTheRecipeWhoseResultSmelts() throws Exception {
        // Enables a second time on top of @Before; the static recipe map still holds the first
        // key, and the stub's addRecipe throws on a duplicate.
        enable();
        ItemStack result = Bukkit.getRecipe(plugin.getPickaxeKey()).getResult();
        assertEquals(List.of("2 IRON_INGOT at (0.5, 64.5, 0.5)"),
                breakBlock(result, Material.IRON_ORE, new ItemStack(Material.RAW_IRON, 2)));
    }

    @Test
    public void minerPickaxeSmeltsTheLoot() throws Exception {
        ItemStack pickaxe = plugin.createPririRo();
        assertEquals(List.of("1 GLASS at (0.5, 64.5, 0.5)", "1 COAL at (0.5, 64.5, 0.5)"),
                breakBlock(pickaxe, Material.SAND, new ItemStack(Material.SAND), new ItemStack(Material.COAL)));
        // Five raw gold give one ingot, while two raw iron gave two ingots, so the loot's amount
        // is not carried over.
        assertEquals(List.of("1 GOLD_INGOT at (0.5, 64.5, 0.5)"),
                breakBlock(pickaxe, Material.NETHER_GOLD_ORE, new ItemStack(Material.RAW_GOLD, 5)));
        // No loot yields no lines.
        assertEquals(List.of(), breakBlock(pickaxe, Material.GOLD_ORE));
    }

    @Test
    public void otherToolsAndBlocksAreLeftAlone() throws Exception {
        ItemStack renamed = new ItemStack(Material.IRON_PICKAXE);
        // The tool has meta but none of the plugin's tags.
        renamed.setItemMeta(renamed.getItemMeta());
        for (ItemStack tool : Arrays.asList(null, new ItemStack(Material.IRON_PICKAXE), renamed)) {
            assertEquals(List.of("1 RAW_IRON at (0.0, 64.0, 0.0)"),
                    breakBlock(tool, Material.IRON_ORE, new ItemStack(Material.RAW_IRON)));
        }
        assertEquals(List.of("1 GLASS at (0.0, 64.0, 0.0)"),
                breakBlock(plugin.createPririRo(), Material.GLASS, new ItemStack(Material.GLASS)));
    }
}

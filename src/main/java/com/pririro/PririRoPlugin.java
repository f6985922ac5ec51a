/*
 * Plugin entry point that creates the namespaced key, registers a shaped crafting recipe producing
 * the tagged pickaxe, and registers the block-break listener. createPririRo builds the item. The
 * key in pickaxeKey is both the recipe's identifier and the persistent tag the listener checks, so
 * it must be set before either of the other steps runs.
 */
package com.pririro;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.NamespacedKey;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.persistence.PersistentDataType;
import org.bukkit.plugin.java.JavaPlugin;

public class PririRoPlugin extends JavaPlugin {

    public static final String PICKAXE_NBT_KEY = "miner_pickaxe";
    public static final int CUSTOM_MODEL_DATA = 1001;

    private NamespacedKey pickaxeKey;

    @Override
    public void onEnable() {
        // The key must exist before registerRecipe, since createPririRo writes the tag with
        // it.
        pickaxeKey = new NamespacedKey(this, PICKAXE_NBT_KEY);

        registerRecipe();
        // The listener is registered after the key is set, because isPririRo reads it.
        getServer().getPluginManager().registerEvents(new PririRoListener(this), this);

        getLogger().info("Miner Pickaxe plugin enabled! Ready to smelt.");
    }

    @Override
    public void onDisable() {
        getLogger().info("Miner Pickaxe plugin disabled.");
    }

    private void registerRecipe() {
        // Removing any recipe already registered under this key first lets onEnable run again,
        // e.g. after a reload, without a duplicate-key clash when adding.
        Bukkit.removeRecipe(pickaxeKey);

        ItemStack result = createPririRo();

        ShapedRecipe recipe = new ShapedRecipe(pickaxeKey, result);
        // Layout: three raw iron across the top, coal on either side of a stick in the middle, and
        // a second stick centred below.
        recipe.shape("III", "CSC", " S ");
        recipe.setIngredient('I', Material.RAW_IRON);
        recipe.setIngredient('C', Material.COAL);
        recipe.setIngredient('S', Material.STICK);

        Bukkit.addRecipe(recipe);
        getLogger().info("Miner Pickaxe recipe registered.");
    }

    public ItemStack createPririRo() {
        ItemStack item = new ItemStack(Material.IRON_PICKAXE);
        ItemMeta meta = item.getItemMeta();
        if (meta != null) {
            meta.setDisplayName("§6Miner Pickaxe");
            meta.setLore(Arrays.asList(
                    "§7Automatically smelts mined ores",
                    "§7Also smelts sand into glass",
                    "§8§oEfficiency III • Fortune III"
            ));
            meta.setCustomModelData(CUSTOM_MODEL_DATA);

            // Unique tag so any plugin can verify this is a real Miner Pickaxe.
            meta.getPersistentDataContainer().set(pickaxeKey, PersistentDataType.BYTE, (byte) 1);
            item.setItemMeta(meta);
        }

        // Added after setItemMeta because enchantments are stored in the meta, so applying them
        // first would be overwritten by the earlier meta copy. The unsafe variant skips level and
        // applicability checks.
        item.addUnsafeEnchantment(Enchantment.EFFICIENCY, 3);
        item.addUnsafeEnchantment(Enchantment.FORTUNE, 3);

        return item;
    }

    public NamespacedKey getPickaxeKey() {
        return pickaxeKey;
    }
}

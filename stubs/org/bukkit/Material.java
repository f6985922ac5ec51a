// Stand-in for Bukkit's Material: the block and item types that the plugin and its tests use.
package org.bukkit;

public enum Material {
    IRON_ORE, DEEPSLATE_IRON_ORE, GOLD_ORE, DEEPSLATE_GOLD_ORE, COPPER_ORE, DEEPSLATE_COPPER_ORE, NETHER_GOLD_ORE,
    ANCIENT_DEBRIS, SAND, RED_SAND, RAW_IRON, RAW_GOLD, RAW_COPPER, IRON_INGOT, GOLD_INGOT, COPPER_INGOT,
    NETHERITE_SCRAP, GLASS, COAL, STICK, IRON_PICKAXE
}

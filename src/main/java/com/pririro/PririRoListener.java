/*
 * Turns block breaks made with the tagged Miner Pickaxe into pre-smelted drops. The handler first
 * checks the held item through isPririRo, which reads the tag key supplied by the plugin, then
 * filters the block against SMELT_BLOCKS. For matching blocks the vanilla drops are suppressed. A
 * block in BLOCK_OVERRIDE yields one fixed item, while other blocks have their loot computed with
 * the held tool and each drop swapped through ITEM_SMELT before being spawned.
 */
package com.pririro;

import java.util.Collection;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.persistence.PersistentDataContainer;
import org.bukkit.persistence.PersistentDataType;

public class PririRoListener implements Listener {

    private final PririRoPlugin plugin;

    /**
     * Maps a dropped item to the item spawned in its place, keeping the stack size; drops with no
     * entry are spawned unchanged.
     */
    private static final Map<Material, Material> ITEM_SMELT = new EnumMap<>(Material.class);
    /**
     * Block types whose drop is replaced by one fixed item without consulting the loot table, so
     * Fortune has no effect on them.
     */
    private static final Map<Material, Material> BLOCK_OVERRIDE = new EnumMap<>(Material.class);

    /**
     * Gate for the handler: any other block broken with the pickaxe keeps its normal drops.
     */
    private static final Set<Material> SMELT_BLOCKS = EnumSet.of(
            Material.IRON_ORE,
            Material.DEEPSLATE_IRON_ORE,
            Material.GOLD_ORE,
            Material.DEEPSLATE_GOLD_ORE,
            Material.COPPER_ORE,
            Material.DEEPSLATE_COPPER_ORE,
            Material.NETHER_GOLD_ORE,
            Material.ANCIENT_DEBRIS,
            Material.SAND,
            Material.RED_SAND
    );

    static {
        ITEM_SMELT.put(Material.RAW_IRON, Material.IRON_INGOT);
        ITEM_SMELT.put(Material.RAW_GOLD, Material.GOLD_INGOT);
        ITEM_SMELT.put(Material.RAW_COPPER, Material.COPPER_INGOT);
        ITEM_SMELT.put(Material.ANCIENT_DEBRIS, Material.NETHERITE_SCRAP);
        ITEM_SMELT.put(Material.SAND, Material.GLASS);
        ITEM_SMELT.put(Material.RED_SAND, Material.GLASS);

        BLOCK_OVERRIDE.put(Material.NETHER_GOLD_ORE, Material.GOLD_INGOT);
    }

    public PririRoListener(PririRoPlugin plugin) {
        this.plugin = plugin;
    }

    /**
     * HIGH priority with ignoreCancelled means this runs after lower-priority listeners and skips
     * breaks they already cancelled.
     */
    @EventHandler(priority = EventPriority.HIGH, ignoreCancelled = true)
    public void onBlockBreak(BlockBreakEvent event) {
        Player player = event.getPlayer();
        ItemStack heldItem = player.getInventory().getItemInMainHand();

        // Only proceed if holding a miner pickaxe.
        if (!isPririRo(heldItem)) {
            return;
        }

        Block block = event.getBlock();
        Material blockType = block.getType();

        // Only intercept known smeltable blocks and sand.
        if (!SMELT_BLOCKS.contains(blockType)) {
            return;
        }

        // Cancel standard drops and handle the replacement manually.
        event.setDropItems(false);

        // Offset to the block's centre so spawned items appear inside the broken block rather than
        // at its corner.
        Location dropLocation = block.getLocation().add(0.5, 0.5, 0.5);

        // Direct override for block types like nether gold ore.
        if (BLOCK_OVERRIDE.containsKey(blockType)) {
            // Exactly one item is dropped, e.g. nether gold ore always gives a single gold ingot.
            ItemStack result = new ItemStack(BLOCK_OVERRIDE.get(blockType), 1);
            block.getWorld().dropItemNaturally(dropLocation, result);
            return;
        }

        // Simulate drops through the vanilla loot table so Fortune is applied.
        Collection<ItemStack> drops = block.getDrops(heldItem);

        // Because vanilla drops were already disabled, an empty loot result leaves the block with
        // no drops at all.
        if (drops.isEmpty()) {
            return;
        }

        for (ItemStack drop : drops) {
            Material droppedMat = drop.getType();
            // Example: iron ore with Fortune may yield three raw iron, which becomes a stack of
            // three iron ingots; sand yields sand, which becomes glass.
            Material smeltedMat = ITEM_SMELT.get(droppedMat);

            if (smeltedMat != null) {
                block.getWorld().dropItemNaturally(
                        dropLocation,
                        new ItemStack(smeltedMat, drop.getAmount())
                );
            } else {
                block.getWorld().dropItemNaturally(dropLocation, drop.clone());
            }
        }
    }

    /**
     * Recognises the pickaxe by its material plus the presence of a byte tag under the plugin's
     * key; the tag's value, display name and lore are not inspected.
     */
    private boolean isPririRo(ItemStack item) {
        if (item == null || item.getType() != Material.IRON_PICKAXE) {
            return false;
        }
        if (!item.hasItemMeta()) {
            return false;
        }
        PersistentDataContainer container = item.getItemMeta().getPersistentDataContainer();
        return container.has(plugin.getPickaxeKey(), PersistentDataType.BYTE);
    }
}

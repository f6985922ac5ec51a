// Stand-in for Bukkit's Block: its type, its place and the items its loot table gives.
package org.bukkit.block;

import java.util.Collection;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public record Block(Material type, Location location, Collection<ItemStack> loot) {

    public Material getType() { return type; }

    public Location getLocation() { return location; }

    public World getWorld() { return location.world(); }

    /**
     * Ignores the tool, unlike Bukkit's getDrops(tool), whose drops depend on it.
     */
    public Collection<ItemStack> getDrops(ItemStack tool) { return loot; }
}

// Stand-in for Bukkit's World: where items drop.
package org.bukkit;

import org.bukkit.inventory.ItemStack;

public interface World {

    void dropItemNaturally(Location location, ItemStack item);
}

// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.inventory.PlayerInventory;

public interface Player {

    PlayerInventory getInventory();
}

// Stand-in for Bukkit's ItemMeta: only its PersistentDataContainer is kept.
package org.bukkit.inventory.meta;

import java.util.List;

import org.bukkit.persistence.PersistentDataContainer;

public class ItemMeta {

    private final PersistentDataContainer container = new PersistentDataContainer();

    public PersistentDataContainer getPersistentDataContainer() { return container; }

    /**
     * Discards the name, unlike Bukkit, which stores it.
     */
    public void setDisplayName(String name) { }

    public void setLore(List<String> lore) { }

    public void setCustomModelData(Integer data) { }
}

// Stand-in for Bukkit's ShapedRecipe: a result under a key; nothing is crafted here, so the shape is not kept.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public record ShapedRecipe(NamespacedKey key, ItemStack result) {

    public void shape(String... rows) { }

    public void setIngredient(char symbol, Material material) { }

    public NamespacedKey getKey() { return key; }

    public ItemStack getResult() { return result; }
}

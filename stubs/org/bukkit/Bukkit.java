// Stand-in for the Bukkit server's static API: the recipes the server holds.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.inventory.ShapedRecipe;

public final class Bukkit {

    private static final Map<NamespacedKey, ShapedRecipe> RECIPES = new HashMap<>();

    public static void addRecipe(ShapedRecipe recipe) {
        if (RECIPES.putIfAbsent(recipe.getKey(), recipe) != null) throw new IllegalStateException("Duplicate recipe: " + recipe.getKey());
    }

    public static void removeRecipe(NamespacedKey key) { RECIPES.remove(key); }

    public static ShapedRecipe getRecipe(NamespacedKey key) { return RECIPES.get(key); }
}

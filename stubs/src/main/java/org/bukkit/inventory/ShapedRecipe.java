// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;
import org.bukkit.NamespacedKey;

public class ShapedRecipe{
	private final ItemStack result;
	private final Map<Character, RecipeChoice> ingredients = new HashMap<Character, RecipeChoice>();
	private String cells;
	/**
	 * The key is ignored here.
	 */
	public ShapedRecipe(NamespacedKey key, ItemStack result){ this.result = result; }
	public void shape(String... rows){ cells = String.join("", rows); }
	public void setIngredient(char key, Material material){ setIngredient(key, new RecipeChoice.MaterialChoice(material)); }
	public void setIngredient(char key, RecipeChoice choice){ ingredients.put(key, choice); }

	/**
	 * Exact layout only; the game also matches its mirror image.
	 */
	public boolean matches(Material[] grid){
		for(int i = 0; i < 9; i++){
			RecipeChoice choice = ingredients.get(cells.charAt(i));
			if(choice == null ? grid[i] != null : !choice.test(grid[i])) return false;
		}
		return true;
	}

	public ItemStack craft(){
		ItemStack item = new ItemStack(result.getType());
		item.setItemMeta(result.getItemMeta());
		return item;
	}
}

// Stand-in for the server API.
package org.bukkit.inventory;

import java.util.Arrays;
import java.util.List;

import org.bukkit.Material;

public interface RecipeChoice{
	/**
	 * Bukkit's test takes an ItemStack instead.
	 */
	boolean test(Material material);

	class MaterialChoice implements RecipeChoice{
		private final List<Material> choices;
		public MaterialChoice(Material... choices){ this.choices = Arrays.asList(choices); }
		public boolean test(Material material){ return choices.contains(material); }
	}
}

// Stand-in for the server API.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack{
	private final Material type;
	private int amount = 1;
	private ItemMeta meta = new ItemMeta();
	public ItemStack(Material type){ this.type = type; }
	public Material getType(){ return type; }
	public int getAmount(){ return amount; }
	public void setAmount(int amount){ this.amount = amount; }
	public ItemMeta getItemMeta(){ return meta.copy(); }
	/**
	 * Null fails here and nothing is returned, unlike Bukkit, which clears the meta on null and
	 * returns a boolean.
	 */
	public void setItemMeta(ItemMeta meta){ this.meta = meta.copy(); }
}

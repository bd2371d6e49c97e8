// Stand-in for the server API.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.List;

public class ItemMeta{
	private String displayName = "";
	private List<String> lore;
	public String getDisplayName(){ return displayName; }
	public void setDisplayName(String name){ displayName = name; }
	public boolean hasLore(){ return lore != null; }
	public List<String> getLore(){ return lore == null ? null : new ArrayList<String>(lore); }
	/**
	 * Null throws here; Bukkit removes the lore instead.
	 */
	public void setLore(List<String> lore){ this.lore = new ArrayList<String>(lore); }
	public ItemMeta copy(){
		ItemMeta copy = new ItemMeta();
		copy.displayName = displayName;
		copy.lore = lore;
		return copy;
	}
}

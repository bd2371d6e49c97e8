// Stand-in for the server API.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent{
	private final Player whoClicked;
	private final ItemStack cursor, currentItem;
	private boolean cancelled;
	/**
	 * Cursor and clicked item are fixed here, not read from a view.
	 */
	public InventoryClickEvent(Player whoClicked, ItemStack cursor, ItemStack currentItem){ this.whoClicked = whoClicked; this.cursor = cursor; this.currentItem = currentItem; }
	public Player getWhoClicked(){ return whoClicked; }
	public ItemStack getCursor(){ return cursor; }
	public ItemStack getCurrentItem(){ return currentItem; }
	public boolean isCancelled(){ return cancelled; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}

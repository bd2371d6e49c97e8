// Stand-in for the server API.
package org.bukkit.event.block;

import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent{
	private final ItemStack inHand;
	private boolean cancelled;
	/**
	 * Carries only the item in hand.
	 */
	public BlockPlaceEvent(ItemStack inHand){ this.inHand = inHand; }
	public ItemStack getItemInHand(){ return inHand; }
	public boolean isCancelled(){ return cancelled; }
	public void setCancelled(boolean cancelled){ this.cancelled = cancelled; }
}

/*
 * Handles two player actions tied to the filter item: placing it as a block is cancelled, and
 * clicking a helmet while holding filters on the cursor restores that helmet's sun protection to
 * the maximum and uses up one filter.
 */
package velbedex;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;

public class InventoryClicker implements Listener{
	
	@EventHandler
	public void disallowFilter(BlockPlaceEvent e){
		if(e.getItemInHand() == null) return;
		if(e.getItemInHand().getItemMeta().getDisplayName().contains(Filter.ITEM_NAME)){
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void click(InventoryClickEvent e){
		if(e.getCursor() == null) return;
		if(Filter.isFilter(e.getCursor()) && e.getCurrentItem() != null && e.getCurrentItem().getType().toString().contains("_HELMET")){
			if(Filter.setDurability(e.getCurrentItem(), (short)Filter.MAX_DURABILITY)){
				// Cancelling keeps the click from swapping the cursor stack with the helmet, so
				// the helmet stays in its slot.
				e.setCancelled(true);
				Player player = (Player)e.getWhoClicked();
				ItemStack filters = e.getCursor();
				filters.setAmount(filters.getAmount()-1);
				player.updateInventory();
				player.sendMessage("You applied a " + Filter.ITEM_NAME + " to your helmet! (Click again if it disappeared)");
			}
		}
	}
	
	    

	}

package velbedex;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.RecipeChoice;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Builds the filter item and registers its recipe. The static fields read the config when the
 * class loads, so VelbeDex.instance and the config defaults must already be set.
 */
public class Filter implements Listener{
	
	//Items
	public static final String ITEM_NAME = VelbeDex.config().getString("filter.item-name");
	public static final String ITEM_DESCRIPTION = VelbeDex.config().getString("filter.item-description");
	public static final String DURABILITY_TITLE = VelbeDex.config().getString("filter.durability-title");
	public static final int MAX_DURABILITY = VelbeDex.config().getInt("filter.maximum-durability");
	ItemStack filter = new ItemStack(Material.LANTERN);
	ItemMeta filterMeta = filter.getItemMeta();
	public Filter(){
		filterMeta.setDisplayName(ChatColor.GOLD + ITEM_NAME);
		List<String> lore = new ArrayList<String>();
		lore.add(ChatColor.GOLD + ITEM_DESCRIPTION);
		filterMeta.setLore(lore);
		// getItemMeta hands out a copy, so edits only take effect once the meta is set back.
		filter.setItemMeta(filterMeta);
		ShapedRecipe filterRecipe = new ShapedRecipe(VelbeDex.namespace,filter);
		RecipeChoice wools = new RecipeChoice.MaterialChoice(
			Material.WHITE_WOOL,
			Material.BLACK_WOOL,
			Material.GRAY_WOOL,
			Material.BROWN_WOOL,
			Material.LIGHT_GRAY_WOOL
		);
		// Top row is wool, middle row paper, bottom row coal block, sugar cane, coal block.
		filterRecipe.shape("WWW","###","S~S");
		filterRecipe.setIngredient('#', Material.PAPER);
		filterRecipe.setIngredient('W', wools);
		filterRecipe.setIngredient('~', Material.SUGAR_CANE);
		filterRecipe.setIngredient('S', Material.COAL_BLOCK);
		Bukkit.addRecipe(filterRecipe);
	}
	
	
	/*
	  Simple null safe test to see if an its item is a sunblock.
	  @PARAM filter -> sunblock to determine if its an actual hot sun sunblock.
	 */
	public static boolean isFilter(ItemStack filter){
		try{
			// Any item whose display name contains ITEM_NAME counts. A null item or null meta
			// throws, which ends up as false.
			return filter.getItemMeta().getDisplayName().contains(ITEM_NAME);
		}catch(Exception e){
			return false;
		}
	}
	
	/*
		Pulls the current durability of a helmet. If helmet does not have any
		durability, will return a 0.
		@param -> helmet to check for durability
	 */
	public static short getDurability(ItemStack helmet){
		if(!helmet.getType().toString().contains("_HELMET")){
			throw new IllegalArgumentException("Only a helmet can have " + DURABILITY_TITLE);
		}
		if(!helmet.getItemMeta().hasLore()) return 0;
		for(String s : helmet.getItemMeta().getLore()){
			if(s.contains(DURABILITY_TITLE)){
				String[] loreParts = s.split(" ");
				// Takes the third space-separated token. With the default title, "Sun Protection:
				// 97 / 100" gives 97, so this holds only while the title contains exactly one
				// space.
				return Short.parseShort(loreParts[2]);
			}
		}
		return 0;
	}
	
	/*
		Sets the protective durability of VelbeDex onto an item that is a helmet
		@param helmet -> Sets the protective Durability of Hot Sun onto the item
		@param durability -> The numeric value to set the durability to
	 */
	public static boolean setDurability(ItemStack helmet, short durability){
		// Accepted range is 0 to MAX_DURABILITY inclusive.
		if(durability>MAX_DURABILITY) throw new IllegalArgumentException("Durability exceeds maximum");
		  else if(durability < 0) throw new IllegalArgumentException("Durability must be a positive amount");
		else if(!(helmet.getType().toString().contains("_HELMET"))) throw new IllegalArgumentException("Filter can only be applied to a helmet");
		else{
			if(helmet.getItemMeta().hasLore()){
				List<String> lores = helmet.getItemMeta().getLore();
				int index = -1;
				for(String s : lores){
					if(s.contains(DURABILITY_TITLE)){
						// If several lines hold the title, the last one found is replaced.
						index = lores.indexOf(s);
					}
				}
				if(index!=-1){
					// The replaced line has no colours, but getDurability still reads the same
					// token.
					lores.set(index,DURABILITY_TITLE + " " + durability + " / " + MAX_DURABILITY);
				}else{
					lores.add(ChatColor.YELLOW + DURABILITY_TITLE + ChatColor.WHITE + " " + durability + " / " + MAX_DURABILITY);
				}
				ItemMeta meta = helmet.getItemMeta();
				meta.setLore(lores);
				helmet.setItemMeta(meta);
				// Every path that does not throw returns true.
				return true;
			}else{
				List<String> lores = new ArrayList<String>();
				lores.add(ChatColor.YELLOW + DURABILITY_TITLE + ChatColor.WHITE + " " + durability + " / " + MAX_DURABILITY);
				ItemMeta meta = helmet.getItemMeta();
				meta.setLore(lores);
				helmet.setItemMeta(meta);
				return true;
			}
		}
	}
}

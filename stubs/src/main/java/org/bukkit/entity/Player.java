// Stand-in for the server API.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public class Player{
	private final String name;
	private final Location location;
	private double health = 20;
	/**
	 * Never counts down here, unlike a burning Bukkit player's fire ticks.
	 */
	private int fireTicks;
	private ItemStack helmet;
	public Player(String name, Location location){ this.name = name; this.location = location; }
	public World getWorld(){ return location.getWorld(); }
	public Location getLocation(){ return location.clone(); }
	public boolean isDead(){ return health <= 0; }
	public double getHealth(){ return health; }
	public void damage(double amount){ health = Math.max(0, health - amount); }
	public int getFireTicks(){ return fireTicks; }
	public void setFireTicks(int ticks){ fireTicks = ticks; }
	public Player getInventory(){ return this; } // holds only the helmet
	public ItemStack getHelmet(){ return helmet; }
	public void setHelmet(ItemStack helmet){ this.helmet = helmet; }
	public void updateInventory(){} // no client to resend to
	public void sendMessage(String message){ System.out.println("[to " + name + "] " + message); }
}

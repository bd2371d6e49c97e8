// Stand-in for the server API.
package org.bukkit;

import java.util.List;

import org.bukkit.inventory.ShapedRecipe;

public class Bukkit{
	/**
	 * Built here; Bukkit itself needs setServer.
	 */
	private static final Server server = new Server();
	public static Server getServer(){ return server; }
	public static List<World> getWorlds(){ return server.getWorlds(); }
	public static void addRecipe(ShapedRecipe recipe){ server.addRecipe(recipe); }
}

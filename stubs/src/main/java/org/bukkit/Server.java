// Stand-in for the server API.
package org.bukkit;

import static org.bukkit.Material.*;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Server{
	private final List<Player> players = new ArrayList<Player>();
	private final List<World> worlds = new ArrayList<World>();
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();
	private final Map<Runnable, Long> tasks = new LinkedHashMap<Runnable, Long>();
	private long tick;

	public List<Player> getOnlinePlayers(){ return players; }
	public List<World> getWorlds(){ return worlds; }
	/**
	 * Returns itself as scheduler and plugin manager; Bukkit returns separate objects.
	 */
	public Server getScheduler(){ return this; }
	public Server getPluginManager(){ return this; }
	/**
	 * Keyed by Runnable, so scheduling the same instance again replaces its pending run, while
	 * Bukkit keeps each call as its own task and returns an id.
	 */
	public void scheduleSyncDelayedTask(Plugin plugin, Runnable task, long ticks){ tasks.put(task, tick + ticks); }
	public void registerEvents(Listener listener, Plugin plugin){ listeners.add(listener); }
	void addRecipe(ShapedRecipe recipe){ recipes.add(recipe); }

	public void loadPlugin() throws ReflectiveOperationException{
		((JavaPlugin)Class.forName(new PluginDescriptionFile().getMain()).getConstructor().newInstance()).onEnable();
	}

	public void runTicks(int ticks){
		for(int i = 0; i < ticks; i++){
			tick++;
			for(Runnable task : new ArrayList<Runnable>(tasks.keySet())){
				if(tasks.get(task) <= tick){
					tasks.remove(task);
					task.run();
				}
			}
		}
	}

	public void callEvent(Object event) throws ReflectiveOperationException{
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				// Any object reaches every public @EventHandler method whose first parameter
				// accepts it, with no priority order or ignoreCancelled check, unlike Bukkit.
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
			}
		}
	}

	/** A 3x3 grid row by row, null for an empty cell. */
	public ItemStack craft(Material... grid){
		for(ShapedRecipe recipe : recipes){
			if(recipe.matches(grid)) return recipe.craft();
		}
		return null;
	}

	public static void main(String[] args) throws ReflectiveOperationException{
		Server server = Bukkit.getServer();
		World world = new World(World.Environment.NORMAL);
		world.setTime(6000);
		server.worlds.add(world);
		Player player = new Player("Steve", new Location(world, 0, 64, 0));
		server.players.add(player);
		server.loadPlugin();
		server.runTicks(40);
		System.out.println("2 s bare-headed: health " + player.getHealth() + ", fire ticks " + player.getFireTicks());
		Material[] grid = {WHITE_WOOL, GRAY_WOOL, BLACK_WOOL, PAPER, PAPER, PAPER, COAL_BLOCK, SUGAR_CANE, COAL_BLOCK};
		ItemStack filter = server.craft(grid);
		System.out.println("Crafted " + filter.getItemMeta().getDisplayName() + " " + filter.getItemMeta().getLore());
		ItemStack helmet = new ItemStack(IRON_HELMET);
		player.setHelmet(helmet);
		server.callEvent(new InventoryClickEvent(player, filter, helmet));
		System.out.println("Applied: " + helmet.getItemMeta().getLore() + ", filters left " + filter.getAmount());
		server.runTicks(40);
		System.out.println("2 s with the helmet: health " + player.getHealth() + ", lore " + helmet.getItemMeta().getLore());
		BlockPlaceEvent place = new BlockPlaceEvent(server.craft(grid));
		server.callEvent(place);
		System.out.println("Filter place cancelled: " + place.isCancelled());
	}
}

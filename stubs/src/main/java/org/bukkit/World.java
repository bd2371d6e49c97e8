// Stand-in for the server API.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

public class World{
	public enum Environment{
		NORMAL(0), NETHER(-1), THE_END(1);
		private final int id;
		Environment(int id){ this.id = id; }
		public int getId(){ return id; }
	}
	private final Environment environment;
	private final Map<String, Block> blocks = new HashMap<String, Block>();
	/**
	 * Time never advances by itself here, unlike a running Bukkit world.
	 */
	private long time;
	public World(Environment environment){ this.environment = environment; }
	public Environment getEnvironment(){ return environment; }
	public long getTime(){ return time; }
	public void setTime(long time){ this.time = time; }
	public Block getBlockAt(int x, int y, int z){ return blocks.computeIfAbsent(x + "," + y + "," + z, place -> new Block()); }
}

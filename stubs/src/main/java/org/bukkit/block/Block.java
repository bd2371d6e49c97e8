// Stand-in for the server API.
package org.bukkit.block;

public class Block{
	/**
	 * Every block starts fully lit.
	 */
	private int lightFromSky = 15, lightLevel = 15;
	public int getLightFromSky(){ return lightFromSky; }
	public int getLightLevel(){ return lightLevel; }
	public void setLight(int fromSky, int level){ lightFromSky = fromSky; lightLevel = level; }
}

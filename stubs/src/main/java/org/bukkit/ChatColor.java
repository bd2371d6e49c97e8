// Stand-in for the server API.
package org.bukkit;

public enum ChatColor{
	GOLD('6'), YELLOW('e'), WHITE('f');
	private final char code;
	ChatColor(char code){ this.code = code; }
	@Override
	public String toString(){ return "\u00a7" + code; }
}

// Stand-in for the server API.
package org.bukkit;

public enum Material{
	LANTERN, WHITE_WOOL, BLACK_WOOL, GRAY_WOOL, BROWN_WOOL, LIGHT_GRAY_WOOL, PAPER, SUGAR_CANE, COAL_BLOCK, IRON_HELMET, STONE
}

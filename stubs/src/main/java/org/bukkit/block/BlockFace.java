// Bukkit API stand-in.
package org.bukkit.block;

public enum BlockFace {
	SELF, DOWN, UP, NORTH, SOUTH, WEST, EAST
}

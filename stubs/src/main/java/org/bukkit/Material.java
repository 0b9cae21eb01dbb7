// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	DISPENSER, CHEST, WOOD, STICK, PAPER, LEATHER, BOOK;
	public int getMaxStackSize(){
		return 64;
	}
}

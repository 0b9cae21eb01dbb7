// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.inventory.Inventory;

public class Bukkit {
	static Server server;
	public static Server getServer(){
		return server;
	}
	public static Server getScheduler(){
		return server;
	}
	/**
	 * Owner is ignored, unlike Bukkit.
	 */
	public static Inventory createInventory(Object owner, int size){
		return new Inventory(size);
	}
}

// Bukkit API stand-in.
package org.bukkit.block;

import org.bukkit.inventory.Inventory;

public class Chest {
	Inventory inventory = new Inventory(27);
	public Inventory getBlockInventory(){
		return inventory;
	}
	/**
	 * Does nothing, unlike Bukkit.
	 */
	public void update(){
	}
}

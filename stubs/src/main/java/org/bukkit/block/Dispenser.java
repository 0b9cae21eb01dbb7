// Bukkit API stand-in.
package org.bukkit.block;

public class Dispenser {
	String customName;
	public Dispenser(String customName){
		this.customName = customName;
	}
	public String getCustomName(){
		return customName;
	}
}

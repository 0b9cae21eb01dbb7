// Bukkit API stand-in.
package org.bukkit.inventory;

public class Recipe {
	ItemStack result;
	Recipe(ItemStack result){
		this.result = result;
	}
	public ItemStack getResult(){
		return result.clone();
	}
}

// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.material.MaterialData;

public class ItemStack {
	Material type;
	int amount;
	byte data;
	public ItemStack(Material type, int amount, int data){
		this.type = type;
		this.amount = amount;
		this.data = (byte) data;
	}
	public Material getType(){
		return type;
	}
	public int getAmount(){
		return amount;
	}
	public void setAmount(int amount){
		this.amount = amount;
	}
	public MaterialData getData(){
		return new MaterialData(data);
	}
	/**
	 * Compares type and data only; Bukkit also compares item meta.
	 */
	public boolean isSimilar(ItemStack stack){
		return stack != null && stack.type == type && stack.data == data;
	}
	public ItemStack clone(){
		return new ItemStack(type, amount, data);
	}
	public String toString(){
		return amount + " " + type;
	}
}

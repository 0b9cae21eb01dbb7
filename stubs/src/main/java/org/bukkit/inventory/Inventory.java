// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

public class Inventory {
	ItemStack[] items;
	public Inventory(int size){
		items = new ItemStack[size];
	}
	public int getSize(){
		return items.length;
	}
	public ItemStack getItem(int index){
		return items[index];
	}
	public void setItem(int index, ItemStack item){
		items[index] = item;
	}
	/**
	 * Items that fit nowhere are dropped, unlike Bukkit, which returns leftovers.
	 */
	public void addItem(ItemStack item){
		int max = item.getType().getMaxStackSize();
		int left = item.getAmount();
		for(ItemStack stack : items){
			if(item.isSimilar(stack)){
				int add = Math.min(left, max - stack.getAmount());
				stack.setAmount(stack.getAmount() + add);
				left -= add;
			}
		}
		for(int x = 0; x < items.length && left > 0; x++){
			if(items[x] == null){
				items[x] = new ItemStack(item.getType(), Math.min(left, max), item.getData().getData());
				left -= items[x].getAmount();
			}
		}
	}
	public String toString(){
		return Arrays.toString(items);
	}
}

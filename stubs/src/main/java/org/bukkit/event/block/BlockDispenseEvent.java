// Bukkit API stand-in.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class BlockDispenseEvent {
	Block block;
	ItemStack item;
	boolean cancelled;
	public BlockDispenseEvent(Block block, ItemStack item){
		this.block = block;
		this.item = item;
	}
	public Block getBlock(){
		return block;
	}
	public ItemStack getItem(){
		return item;
	}
	public void setCancelled(boolean cancelled){
		this.cancelled = cancelled;
	}
	public boolean isCancelled(){
		return cancelled;
	}
}

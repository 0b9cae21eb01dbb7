// Bukkit API stand-in.
package org.bukkit.block;

import java.util.*;

import org.bukkit.Material;

public class Block {
	Material type;
	byte data;
	Object state;
	public Map<BlockFace, Block> relatives = new HashMap<>();
	public Block(Material type, int data, Object state){
		this.type = type;
		this.data = (byte) data;
		this.state = state;
	}
	public Material getType(){
		return type;
	}
	public byte getData(){
		return data;
	}
	public Object getState(){
		return state;
	}
	/**
	 * Unset faces give null; Bukkit always returns a block.
	 */
	public Block getRelative(BlockFace face){
		return relatives.get(face);
	}
}

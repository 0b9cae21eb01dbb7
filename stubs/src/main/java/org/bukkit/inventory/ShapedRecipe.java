// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class ShapedRecipe extends Recipe {
	String[] shape;
	Map<Character, ItemStack> ingredients;
	public ShapedRecipe(ItemStack result, String[] shape, Map<Character, ItemStack> ingredients){
		super(result);
		this.shape = shape;
		this.ingredients = ingredients;
	}
	/**
	 * Returns the stored array; Bukkit returns a copy.
	 */
	public String[] getShape(){
		return shape;
	}
	public Map<Character, ItemStack> getIngredientMap(){
		Map<Character, ItemStack> copies = new HashMap<>();
		ingredients.forEach((key, stack) -> copies.put(key, stack.clone()));
		return copies;
	}
}

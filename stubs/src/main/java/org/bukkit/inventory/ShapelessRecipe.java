// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.*;

public class ShapelessRecipe extends Recipe {
	ItemStack[] ingredients;
	public ShapelessRecipe(ItemStack result, ItemStack... ingredients){
		super(result);
		this.ingredients = ingredients;
	}
	public List<ItemStack> getIngredientList(){
		List<ItemStack> copies = new ArrayList<>();
		for(ItemStack ingredient : ingredients){
			copies.add(ingredient.clone());
		}
		return copies;
	}
}

/*
 * Copies an inventory into a new ownerless one of equal size, and takes a counted amount of one
 * material and data value out of an inventory.
 */
package minecraft16.autocrafters;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryInterface {
	
	public static Inventory cloneInventory(Inventory inv){
		Inventory clone = Bukkit.createInventory(null, inv.getSize());
		for(int x = 0; x < inv.getSize(); x++){
			if(inv.getItem(x) != null){
				clone.setItem(x, inv.getItem(x).clone());
			}
		}
		return clone;
	}
	
	public static boolean removeItem(Inventory inv, Material type, byte data, int amount){
		// Slots are drained from index 0 up until amount reaches zero, and emptied slots are set
		// to null; matched items stay removed on a shortfall, so 3 present and 5 asked leaves none
		// and returns false.
		for(int x = 0; x < inv.getSize() && amount > 0; x++){
			ItemStack stack = inv.getItem(x);
			if(stack != null && stack.getType() == type && stack.getData().getData() == data){
				int take = Math.min(amount, stack.getAmount());
				amount -= take;
				stack.setAmount(stack.getAmount() - take);
				inv.setItem(x, stack.getAmount() > 0 ? stack : null);
			}
		}
		return amount == 0;
	}
}

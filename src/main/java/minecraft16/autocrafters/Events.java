/*
 * Turns a dispenser named "AutoCrafter" into a crafter. When it fires, the dispense is cancelled,
 * and a scheduled task tries each shaped or shapeless recipe for the dispensed item against the
 * chest behind the dispenser, putting results into the chest in front. getFacing picks those two
 * chests from the dispenser's data value. getIngredients turns a recipe into stacks, which the
 * task first removes from a copy of the input inventory and only then from the real one.
 */
package minecraft16.autocrafters;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.Chest;
import org.bukkit.block.Dispenser;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.inventory.ShapelessRecipe;

public class Events implements Listener {
	
	Main main;
	
	public Events(Main plugin){
		this.main = plugin;
	}
	
	/**
	 * Returns the front face at index 0 and the back face at index 1; data values 8 to 13 map to
	 * down, up, north, south, west and east, and any other value leaves both as SELF, so
	 * getRelative returns the dispenser itself.
	 */
	public BlockFace[] getFacing(Block block){
		BlockFace facing = BlockFace.SELF;
		BlockFace opposite = BlockFace.SELF;
		switch (block.getData()) {
		case 0x8:
			facing = BlockFace.DOWN;
			opposite = BlockFace.UP;
			break;
		case 0x9:
			facing = BlockFace.UP;
			opposite = BlockFace.DOWN;
			break;
		case 0xA:
			facing = BlockFace.NORTH;
			opposite = BlockFace.SOUTH;
			break;
		case 0xB:
			facing = BlockFace.SOUTH;
			opposite = BlockFace.NORTH;
			break;
		case 0xC:
			facing = BlockFace.WEST;
			opposite = BlockFace.EAST;
			break;
		case 0xD:
			facing = BlockFace.EAST;
			opposite = BlockFace.WEST;
			break;
		}
		return new BlockFace[]{facing, opposite};
	}
	
	@EventHandler
	public void onDispense(final BlockDispenseEvent event){
		final Block block = event.getBlock();
		if(block.getType().equals(Material.DISPENSER)){
			Dispenser d = (Dispenser) block.getState();			
			// Only dispensers with exactly this custom name are handled; all others dispense
			// normally.
			if("AutoCrafter".equals(d.getCustomName())){
				try{
					// If either neighbour is not a chest, the cast throws and the catch below
					// skips crafting, while the dispense is still cancelled.
					final Chest output = (Chest) block.getRelative(getFacing(block)[0]).getState();  //the output chest is in front of the dispenser, the input chest behind it
					final Chest input = (Chest) block.getRelative(getFacing(block)[1]).getState();
					final Inventory out = output.getBlockInventory();
					final Inventory in = input.getBlockInventory();
					// A sync task with zero delay runs on the main thread after this handler has
					// returned.
					Bukkit.getScheduler().scheduleSyncDelayedTask(main, new Runnable(){
						public void run(){
							ItemStack Craftable = event.getItem();  //get the dispensed item (that we're actually trying to craft)
							    if(Craftable != null){
							    boolean canCraft = true;
							    boolean hasRoom = false;
							    // One empty slot counts as room at once; otherwise room exists if
							    // any slot holds a similar stack below the item's max stack size.
							    for (int x = 0; x < out.getSize(); x++) {
							    if (out.getItem(x) == null) {
							    	hasRoom = true;
							    	    break;
							    	  }
							    if (out.getItem(x).isSimilar(Craftable) && out.getItem(x).getAmount() < Craftable.getType().getMaxStackSize()) {
							    	hasRoom = true;
							    	  }
							    	}
							    if (!hasRoom){
							    		return;
							    	}
							     //^ Stop if the output chest has no room left for the item
							    for (Recipe r : main.getServer().getRecipesFor(Craftable)) {
							    	if ((r instanceof ShapedRecipe || r instanceof ShapelessRecipe)) {
							    		//^ Make sure that the recipes are shaped or shapeless
							    		List<ItemStack> ingredients = getIngredients(r);
							    	    // Removing from a copy first means a recipe missing any
							    	    // ingredient leaves the real input chest unchanged.
							    	    Inventory cloneInv = InventoryInterface.cloneInventory(in);
							    	    canCraft = true;
							    	    for (ItemStack stack : ingredients) {
							    	        if (!InventoryInterface.removeItem(cloneInv, stack.getType(), stack.getData().getData(), stack
							    	            .getAmount())) {
							    	        	canCraft = false;
								    	        break;
							    	        }
							    	      }

							    	    //^ Check that the input chest holds all the ingredients
							    	    if (canCraft) {
							    	      for (ItemStack stack : getIngredients(r)) {
							    	        InventoryInterface.removeItem(in, stack.getType(), stack.getData().getData(), stack
							    	            .getAmount());
							    	      }
							    	      //^ Remove the items needed to craft the item from the input chest
							    	      out.addItem(r.getResult()); 
							    	      //^ Add the crafted item
							    	      output.update();
							    	      input.update();
							    	    }
							    	  }
							    	}
							    }
							    }
					}, 0);	
        }catch(Exception e){}
    // Runs for every AutoCrafter dispenser, even when crafting was skipped, so the item never
    // leaves the dispenser.
    event.setCancelled(true);  //Make sure the autocrafter doesn't despense !
	}}}
	
    /**
     * Merges similar stacks, filling each up to its max stack size before adding a new entry; with
     * 63 of a 64-stack item already listed and 2 more arriving, the entry becomes 64 and a new
     * entry of 1 follows. Other recipe types give an empty list.
     */
    public static List<ItemStack> getIngredients(Recipe recipe) {
    	List<ItemStack> ingredients = new ArrayList<ItemStack>();
    	if (recipe instanceof ShapedRecipe) {
    	  ShapedRecipe sr = (ShapedRecipe) recipe;
    	  for (String row : sr.getShape()) {
    	    for (char item : row.toCharArray()) {
    	      ItemStack stack = sr.getIngredientMap().get(item);

    	      for (ItemStack ing : ingredients) {
    	        int mss = ing.getType().getMaxStackSize();
    	        if (ing.isSimilar(stack) && (ing.getAmount() < mss)) {
    	          int canAdd = mss - ing.getAmount();
    	          int add = Math.min(canAdd, stack.getAmount());
    	          ing.setAmount(ing.getAmount() + add);
    	          int remaining = stack.getAmount() - add;
    	          if (remaining < 1) {
    	            stack = null;
    	            break;
    	          }
    	          stack.setAmount(remaining);
    	        }
    	      }
    	      // Null map entries and stacks fully merged into earlier entries are not added.
    	      if ((stack != null) && (stack.getAmount() > 0)) {
    	        ingredients.add(stack);
    	      }
    	    }
    	  }
    	  return ingredients;
    	}
    	if (recipe instanceof ShapelessRecipe) {
    	  for (ItemStack i : ((ShapelessRecipe) recipe).getIngredientList()) {
    	    for (ItemStack ing : ingredients) {
    	      int mss = ing.getType().getMaxStackSize();
    	      if (ing.isSimilar(i) && (ing.getAmount() < mss)) {
    	        int canAdd = mss - ing.getAmount();
    	        ing.setAmount(ing.getAmount() + Math.min(canAdd, i.getAmount()));
    	        int remaining = i.getAmount() - Math.min(canAdd, i.getAmount());
    	        i.setAmount(remaining);
    	        if (remaining < 1) {
    	          break;
    	        }
    	      }
    	    }
    	    // A stack fully merged into earlier entries has amount 0 and is left out.
    	    if (i.getAmount() > 0) {
    	      ingredients.add(i);
    	    }
    	  }
    	  return ingredients;
    	}
    	return ingredients;
    }
}

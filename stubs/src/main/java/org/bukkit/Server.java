// Minecraft server stand-in.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.block.*;
import org.bukkit.event.*;
import org.bukkit.event.block.BlockDispenseEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	List<Listener> listeners = new ArrayList<>();
	List<Recipe> recipes = new ArrayList<>();
	public Server(){
		Bukkit.server = this;
		ItemStack paper = new ItemStack(Material.PAPER, 1, 0);
		recipes.add(new ShapedRecipe(new ItemStack(Material.STICK, 4, 0), new String[]{"W", "W"}, Collections.singletonMap('W', new ItemStack(Material.WOOD, 1, 0))));
		recipes.add(new ShapelessRecipe(new ItemStack(Material.BOOK, 1, 0), paper, paper, paper, new ItemStack(Material.LEATHER, 1, 0)));
	}
	public Server getPluginManager(){
		return this;
	}
	public void registerEvents(Listener listener, JavaPlugin plugin){
		listeners.add(listener);
	}
	/**
	 * Calls every EventHandler-annotated method whose first parameter accepts the event, with no
	 * priority order or ignoreCancelled check, unlike Bukkit.
	 */
	public void callEvent(Object event) throws Exception {
		for(Listener listener : listeners){
			for(Method method : listener.getClass().getMethods()){
				if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)){
					method.invoke(listener, event);
				}
			}
		}
	}
	/**
	 * Runs the task at once and ignores the delay, unlike Bukkit, which runs it that many ticks
	 * later.
	 */
	public void scheduleSyncDelayedTask(JavaPlugin plugin, Runnable task, long delay){
		task.run();
	}
	public List<Recipe> getRecipesFor(ItemStack item){
		List<Recipe> found = new ArrayList<>(recipes);
		found.removeIf(recipe -> !item.isSimilar(recipe.getResult()));
		return found;
	}
	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Properties description = new Properties();
		description.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getProperty("main")).newInstance();
		plugin.onEnable();
		Chest input = new Chest();
		Chest output = new Chest();
		Block dispenser = new Block(Material.DISPENSER, 0xD, new Dispenser(args[0]));
		dispenser.relatives.put(BlockFace.WEST, new Block(Material.CHEST, 0, input));
		dispenser.relatives.put(BlockFace.EAST, new Block(Material.CHEST, 0, output));
		for(int x = 2; x < args.length; x++){
			String[] stack = args[x].split(":");
			(stack.length > 2 ? output : input).getBlockInventory().addItem(new ItemStack(Material.valueOf(stack[0]), Integer.parseInt(stack[1]), 0));
		}
		BlockDispenseEvent event = new BlockDispenseEvent(dispenser, new ItemStack(Material.valueOf(args[1]), 1, 0));
		server.callEvent(event);
		System.out.println("dispensed: " + !event.isCancelled() + "\noutput: " + output.getBlockInventory() + "\ninput: " + input.getBlockInventory());
		plugin.onDisable();
	}
}

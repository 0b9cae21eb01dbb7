/*
 * Runs the stub server's main with a dispenser name, the dispensed item and starting stacks,
 * captures its printout and checks whether the dispense went ahead and what the chests hold.
 */
package minecraft16.autocrafters;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.*;
import org.junit.Test;

public class EventsTest {
	
	static String start(String... args) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(printed));
		Server.main(args);
		System.setOut(console);
		return printed.toString();
	}
	
	@Test
	public void autoCrafterCrafts() throws Exception {
		// Two WOOD make one batch: 1 WOOD stays in input, 4 STICK land in output and the dispense
		// is cancelled.
		String printed = start("AutoCrafter", "STICK", "WOOD:3");
		assertTrue(printed.contains("dispensed: false\noutput: [4 STICK, null"));
		assertTrue(printed.contains("input: [1 WOOD, null"));
	}
	
	@Test
	public void bookTakesEachPaperOnce() throws Exception {
		assertTrue(start("AutoCrafter", "BOOK", "PAPER:3", "LEATHER:1").matches("(?s).*1 BOOK.*input: \\[null, null, null.*"));
	}
	
	@Test
	public void nothingIsTakenWithoutAllIngredientsOrRoom() throws Exception {
		String printed = start("AutoCrafter", "STICK", "WOOD:1");
		assertFalse(printed.contains("STICK"));
		assertTrue(printed.contains("input: [1 WOOD, null"));
		// A third field sends a stack to output; 64 STICK plus 1663 PAPER, split into 25 stacks of
		// 64 and one of 63, fills all 27 slots, so no sticks fit and the wood stays.
		assertTrue(start("AutoCrafter", "STICK", "WOOD:2", "STICK:64:out", "PAPER:1663:out").contains("input: [2 WOOD"));
	}
	
	@Test
	public void anotherDispenserDispenses() throws Exception {
		assertTrue(start("Dispenser", "STICK", "WOOD:2").contains("true\noutput: [null"));
	}
	
	@Test
	public void facingNorth(){
		assertArrayEquals(new BlockFace[]{BlockFace.NORTH, BlockFace.SOUTH}, new Events(null).getFacing(new Block(Material.DISPENSER, 0xA, null)));
	}
}

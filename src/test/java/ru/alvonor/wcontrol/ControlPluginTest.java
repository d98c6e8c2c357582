/*
 * Drives the plugin through its event handlers. Each test enables a new instance on its own
 * timestamped folder under target/data. It then fires events for one creative player holding
 * wcontrol.control and one block at 1, 2, 3, and checks whether handlers cancel the events or
 * change inventories and drops. fire returns true when the event ends up cancelled.
 */
package ru.alvonor.wcontrol;

import static org.bukkit.GameMode.*;
import static org.bukkit.Material.*;
import static org.bukkit.enchantments.Enchantment.*;
import static org.junit.Assert.*;

import java.io.File;

import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.*;
import org.bukkit.event.Event;
import org.bukkit.event.block.*;
import org.bukkit.event.inventory.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.*;

public class ControlPluginTest {
	
	private File folder = new File("target/data/" + System.nanoTime());
	private JavaPlugin plugin;
	private Player player = new Player(CREATIVE, "wcontrol.control");
	private Inventory inventory = player.getInventory();
	private Block block = new Block(new World("world"), 1, 2, 3);
	
	@Before
	public void enable() throws Exception {
		plugin = JavaPlugin.enable(folder);
	}
	
	/**
	 * Breaks the shared block. False means a handler turned drops off, as happens for a block
	 * marked when it was placed.
	 */
	private boolean drops() {
		Event e = new BlockBreakEvent();
		e.fire(player, block);
		return e.isDropItems();
	}
	
	@Test
	public void enableWritesConfigAndRegistersListeners() {
		assertTrue(new File(folder, "config.yml").exists());
		// A cancelled pickup shows that listeners were registered during enable.
		assertTrue(new PlayerPickupItemEvent().fire(player, null));
	}
	
	@Test
	public void disableKeepsInventoriesAndBlocks() throws Exception {
		new BlockPlaceEvent().fire(player, block);
		inventory.setItem(0, new ItemStack(TNT));
		// Leaving creative stores the creative inventory with the TNT, and disabling then saves
		// it.
		player.setGameMode(SURVIVAL);
		plugin.onDisable();
		enable();
		// After the plugin is enabled again, returning to creative must load the TNT and the block
		// mark back from the data files.
		player.setGameMode(CREATIVE);
		assertNotNull(inventory.getItem(0));
		assertFalse(drops());
	}
	
	@Test
	public void chestIsBlocked() {
		assertTrue(new InventoryOpenEvent().fire(player, new Inventory(InventoryType.CHEST)));
	}
	
	@Test
	public void refusedItems() {
		ItemStack item = new ItemStack(STONE);
		item.getEnchantments().put(DAMAGE_ALL, 10);
		// A stone with DAMAGE_ALL 10 is expected to pass a click. Once DURABILITY 4 is added, or
		// an item has an AttributeModifiers tag, or the item is bedrock, the click is cancelled.
		assertFalse(new InventoryClickEvent().fire(player, item));
		inventory.setItem(0, item);
		new PlayerItemHeldEvent().fire(player, 0);
		item.getEnchantments().put(DURABILITY, 4);
		assertTrue(new InventoryClickEvent().fire(player, item));
		item = new ItemStack(STONE);
		item.tags.add("AttributeModifiers");
		assertTrue(new InventoryClickEvent().fire(player, item));
		assertTrue(new InventoryClickEvent().fire(player, new ItemStack(BEDROCK)));
		inventory.setItem(1, new ItemStack(TNT));
		new PlayerItemHeldEvent().fire(player, 1);
		// Selecting slot 1 removes the TNT there. Slot 0 keeps the same stone object, which has
		// since gained DURABILITY 4.
		assertNull(inventory.getItem(1));
		assertNotNull(inventory.getItem(0));
	}
	
	@Test
	public void dropInCreative() {
		assertTrue(new PlayerDropItemEvent().fire(player, null));
	}
	
	@Test
	public void commandByAlias() {
		new org.bukkit.command.PluginCommand("gamemode", "gm");
		// With gamemode registered under the alias gm, the upper-case alias with an argument
		// passes and /fly is cancelled.
		assertFalse(new PlayerCommandPreprocessEvent().fire(player, "/GM 1"));
		assertTrue(new PlayerCommandPreprocessEvent().fire(player, "/fly"));
	}
	
	@Test
	public void gameModeInventories() {
		player.setGameMode(SPECTATOR);
		// Exactly one message is expected, the configured refusal for SPECTATOR.
		assertEquals("[Режим SPECTATOR запрещён.]", player.messages.toString());
		inventory.setItem(0, new ItemStack(TNT));
		player.setGameMode(SURVIVAL);
		// Survival has its own inventory, empty on first use, and creative gets the TNT back.
		assertNull(inventory.getItem(0));
		player.setGameMode(CREATIVE);
		assertNotNull(inventory.getItem(0));
	}
	
	@Test
	public void frameWithItemInHand() {
		inventory.setItem(0, new ItemStack(STONE));
		assertTrue(new PlayerInteractEntityEvent().fire(player, new ItemFrame()));
	}
	
	@Test
	public void creativeBlocksDropNothing() {
		new BlockPlaceEvent().fire(player, block);
		// The first break clears the mark and drops nothing, and the second break of the same spot
		// drops normally.
		assertFalse(drops());
		assertTrue(drops());
	}

}

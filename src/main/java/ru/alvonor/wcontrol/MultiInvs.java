/*
 * Keeps a separate inventory for each player and game mode in one map, saved and loaded as a
 * single file. On a mode switch, the current contents are stored under the player id and the old
 * mode, then the contents stored for the new mode are put in.
 */
package ru.alvonor.wcontrol;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import ru.alvonor.wcontrol.utils.Utils;

public class MultiInvs {
	
	private static Map<String, ItemStack[]> inventories = new HashMap<>();
	
	public static void loadInventories() {
		inventories = Utils.load("inventories.dat", new HashMap<>());
	}
	
	public static void saveInventories() {
		Utils.save("inventories.dat", inventories);
	}
	
	public static void switchInventory(Player player, GameMode oldMode, GameMode newMode) {
		ItemStack[] contents = player.getInventory().getContents();
		inventories.put(player.getUniqueId() + ":" + oldMode, contents);
		// With nothing stored for the new mode, an empty array of the same length is used, so the
		// first switch into a mode clears the inventory.
		player.getInventory().setContents(inventories.getOrDefault(player.getUniqueId() + ":" + newMode, new ItemStack[contents.length]));
		player.updateInventory();
	}

}

/*
 * Keeps a set of marked block keys in memory and saves or restores it whole as one serialized file
 * in the plugin folder.
 */
package ru.alvonor.wcontrol;

import java.util.HashSet;
import java.util.Set;

import org.bukkit.block.Block;

import ru.alvonor.wcontrol.utils.Utils;

public class Locations {
	
	public static Set<String> locations = new HashSet<>();
	
	public static void loadLocations() {
		// Replaces the set object itself, and an unreadable or missing file yields a new empty
		// set, so callers must read the field again after loading.
		locations = Utils.load("locations.dat", new HashSet<>());
	}
	
	public static void saveLocations() {
		Utils.save("locations.dat", locations);
	}
	
	/**
	 * A block at 1, 2, 3 in world "world" gives world:1:2:3.
	 */
	public static String getKey(Block block) {
		return block.getWorld().getName() + ":" + block.getX() + ":" + block.getY() + ":" + block.getZ();
	}

}

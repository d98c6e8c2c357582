/*
 * Marks blocks placed in creative by players holding wcontrol.control. When a marked block breaks,
 * its mark is removed and its drops are turned off.
 */
package ru.alvonor.wcontrol.listeners;

import org.bukkit.GameMode;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

import ru.alvonor.wcontrol.Locations;

public class BlockListener implements Listener {
	
	@EventHandler(ignoreCancelled = true)
	public void onPlace(BlockPlaceEvent e) {
		// Players not in creative, or without the permission, place blocks without any mark.
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE || !e.getPlayer().hasPermission("wcontrol.control")) return;
		Locations.locations.add(Locations.getKey(e.getBlock()));
	}
	
	@EventHandler(ignoreCancelled = true)
	public void onBreak(BlockBreakEvent e) {
		// remove is true only when the key was present, so a mark stops drops for one break and is
		// then gone.
		if(Locations.locations.remove(Locations.getKey(e.getBlock()))) e.setDropItems(false);
	}

}

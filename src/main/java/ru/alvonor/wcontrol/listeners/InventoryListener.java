/*
 * Applies to creative players with wcontrol.control. Opening an inventory type that is not listed
 * in allow-open-inventory is refused, and clicks are re-fired as PlayerItemUseEvent so the item
 * checks in PlayerListener can cancel them.
 */
package ru.alvonor.wcontrol.listeners;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryOpenEvent;

import ru.alvonor.wcontrol.ControlPlugin;
import ru.alvonor.wcontrol.events.PlayerItemUseEvent;
import ru.alvonor.wcontrol.utils.Utils;

public class InventoryListener implements Listener {
	
	@EventHandler
	public void onOpen(InventoryOpenEvent e) {
		if(!Utils.getBoolean("blocked-open-inventory") || ControlPlugin.isInventoryAllowed(e.getInventory().getType())) return;
		if(e.getPlayer().hasPermission("wcontrol.control")) {
			// The player's own inventory type is exempt, so only other containers are blocked.
			if(e.getPlayer().getGameMode() == GameMode.CREATIVE && e.getInventory().getType() != e.getPlayer().getInventory().getType()) {
                Utils.sendMessage(e.getPlayer(), Utils.getMessage("inventory-blocked"));
                e.setCancelled(true);
			}
		}
	}
	
	/**
	 * Clicks that are already cancelled are skipped. The cursor item may be null, and onUse
	 * returns early in that case.
	 */
	@EventHandler(ignoreCancelled = true)
	public void onClick(InventoryClickEvent e) {
		if(!(e.getWhoClicked() instanceof Player)) return;
		Player player = (Player) e.getWhoClicked();
		if(player.getGameMode() != GameMode.CREATIVE || !player.hasPermission("wcontrol.control")) return;
		PlayerItemUseEvent event = new PlayerItemUseEvent(e.getCursor(), player);
		Bukkit.getPluginManager().callEvent(event);
		if(event.isCancelled()) e.setCancelled(true);
	}

}

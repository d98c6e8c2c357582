/*
 * onUse is the shared item check: onHeld here and clicks in InventoryListener reach it through
 * PlayerItemUseEvent, then read its cancelled flag. Most other handlers act on creative players
 * with wcontrol.control, blocking drops and pickups when drops is on, commands that are not
 * allowed, and item-frame use. Gamemode changes are refused for listed modes and otherwise swap
 * inventories through MultiInvs.
 */
package ru.alvonor.wcontrol.listeners;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.entity.ItemFrame;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerItemHeldEvent;
import org.bukkit.event.player.PlayerPickupItemEvent;
import org.bukkit.inventory.ItemStack;

import ru.alvonor.wcontrol.ControlPlugin;
import ru.alvonor.wcontrol.MultiInvs;
import ru.alvonor.wcontrol.events.PlayerItemUseEvent;
import ru.alvonor.wcontrol.utils.Utils;

public class PlayerListener implements Listener {
	
	@EventHandler
	public void onUse(PlayerItemUseEvent e) {
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(e.getItem() == null) return;
		// Enchantment limits apply in every gamemode, while only the ban-list and attribute checks
		// below need creative.
		if(ControlPlugin.isInvalidEnchants(e.getItem())) {
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("item-invalid-enchants"));
			e.setCancelled(true);
		} else {
			// In creative, items on the ban list or with attribute modifiers are refused too.
			if(e.getPlayer().getGameMode() == GameMode.CREATIVE && (ControlPlugin.isBanItem(e.getItem()) || ControlPlugin.isItemAttributes(e.getItem()))) {
				Utils.sendMessage(e.getPlayer(), Utils.getMessage("item-banned"));
				e.setCancelled(true);
			}
		}
	}
	
	@EventHandler
	public void onPickup(PlayerPickupItemEvent e) {
		if(!Utils.getBoolean("drops")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control")) {
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		if(!Utils.getBoolean("drops")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(e.getPlayer().hasPermission("wcontrol.control")) {
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("drop-items"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e) {
		// "/gamemode 1" gives "gamemode". Only the first slash is stripped, so "//wand" yields
		// "/wand".
		String command = e.getMessage().split(" ")[0].replaceFirst("/", "");
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(!ControlPlugin.isCommandAllowed(command)) {
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("commands-blocked"));
			e.setCancelled(true);
		}
	}
	
	@EventHandler
	public void onGamemodeChange(PlayerGameModeChangeEvent e) {
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		// The inventory closes before the check, so it closes even when the change is cancelled.
		e.getPlayer().closeInventory();
		if(ControlPlugin.isGameModeBlocked(e.getNewGameMode())) {
			Utils.sendMessage(e.getPlayer(), Utils.getMessage("gamemode-blocked").replace("%mode%", e.getNewGameMode().name()));
			e.setCancelled(true);
		} else {
			// getGameMode still returns the old mode here because the event fires before the
			// change applies.
			MultiInvs.switchInventory(e.getPlayer(), e.getPlayer().getGameMode(), e.getNewGameMode());
		}
	}
	
	@EventHandler
	public void onHeld(PlayerItemHeldEvent e) {
		// There is no permission or gamemode check here because onUse does it. A failed check
		// clears the slot with AIR instead of cancelling the slot change, so the item is deleted.
		ItemStack item = e.getPlayer().getInventory().getItem(e.getNewSlot());
		if(item != null) {
			PlayerItemUseEvent event = new PlayerItemUseEvent(item, e.getPlayer());
			Bukkit.getPluginManager().callEvent(event);
			if(event.isCancelled()) {
				e.getPlayer().getInventory().setItem(e.getNewSlot(), new ItemStack(Material.AIR));
				e.getPlayer().updateInventory();
			}
		}
	}
	
	@EventHandler
	public void onInteractFrame(PlayerInteractEntityEvent e) {
		if(!(e.getRightClicked() instanceof ItemFrame)) return;
		if(!e.getPlayer().hasPermission("wcontrol.control")) return;
		if(e.getPlayer().getGameMode() != GameMode.CREATIVE) return;
		// Any non-null item in the hand used cancels the interaction, whatever that item is.
		ItemStack item = e.getPlayer().getInventory().getItem(e.getHand());
		if(item == null) return;
		Utils.sendMessage(e.getPlayer(), Utils.getMessage("frame"));
		e.setCancelled(true);
	}

}

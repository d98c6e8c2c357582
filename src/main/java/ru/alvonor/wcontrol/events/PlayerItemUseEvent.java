/*
 * Defines a cancellable event that carries a player and the item used. The cancelled flag starts
 * false and handlers may set it. The single static HandlerList is returned both from each instance
 * and from getHandlerList, which the Bukkit event system requires of every event class.
 */
package ru.alvonor.wcontrol.events;

import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class PlayerItemUseEvent extends Event implements Cancellable {
	
	private static final HandlerList handlers = new HandlerList();
	private final ItemStack item;
	private final Player player;
	private boolean cancelled;
	
	public PlayerItemUseEvent(ItemStack item, Player player) {
		this.item = item;
		this.player = player;
	}
	
	public ItemStack getItem() {
		return item;
	}
	
	public Player getPlayer() {
		return player;
	}
	
	@Override
	public boolean isCancelled() {
		return cancelled;
	}
	
	@Override
	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
	
	@Override
	public HandlerList getHandlers() {
		return handlers;
	}
	
	public static HandlerList getHandlerList() {
		return handlers;
	}

}

// Stand-in
package org.bukkit.event;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
public abstract class Event {
	Player player;
	Object value;
	boolean cancelled, dropItems = true;
	/**
	 * Exists only in this stub: it stores the values the getters read, dispatches the event and
	 * returns the cancelled flag.
	 */
	public boolean fire(Player player, Object value) {
		this.player = player;
		this.value = value;
		org.bukkit.Bukkit.getPluginManager().callEvent(this);
		return cancelled;
	}
	public HandlerList getHandlers() { return null; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
	public Player getPlayer() { return player; }
	public Player getWhoClicked() { return player; }
	public String getMessage() { return (String) value; }
	public org.bukkit.GameMode getNewGameMode() { return (org.bukkit.GameMode) value; }
	public int getNewSlot() { return (Integer) value; }
	public Object getRightClicked() { return value; }
	/**
	 * Always 0 here, while Bukkit returns an EquipmentSlot.
	 */
	public int getHand() { return 0; }
	public Inventory getInventory() { return (Inventory) value; }
	public ItemStack getCursor() { return (ItemStack) value; }
	public Block getBlock() { return (Block) value; }
	public boolean isDropItems() { return dropItems; }
	public void setDropItems(boolean drop) { dropItems = drop; }
}

// Stand-in
package org.bukkit.entity;
import java.util.*;
import org.bukkit.GameMode;
import org.bukkit.inventory.Inventory;
public class Player implements HumanEntity {
	UUID uniqueId = UUID.randomUUID();
	List<String> permissions;
	Inventory inventory = new Inventory(org.bukkit.event.inventory.InventoryType.PLAYER);
	GameMode gameMode;
	public List<String> messages = new ArrayList<>();
	public Player(GameMode gameMode, String... permissions) { this.gameMode = gameMode; this.permissions = Arrays.asList(permissions); }
	public UUID getUniqueId() { return uniqueId; }
	/**
	 * Matches listed names only, ignoring operators and defaults, unlike Bukkit.
	 */
	public boolean hasPermission(String name) { return permissions.contains(name); }
	public Inventory getInventory() { return inventory; }
	/**
	 * Does nothing here, while Bukkit closes the open view.
	 */
	public void closeInventory() {}
	public void updateInventory() {}
	public GameMode getGameMode() { return gameMode; }
	public void setGameMode(GameMode mode) {
		if(!new org.bukkit.event.player.PlayerGameModeChangeEvent().fire(this, mode)) gameMode = mode;
	}
	public void sendMessage(String message) { messages.add(message); System.out.println(message); }
}

// Stand-in
package org.bukkit.inventory;
import org.bukkit.event.inventory.InventoryType;
public class Inventory {
	InventoryType type;
	/**
	 * Fixed at 41 slots for every type, while Bukkit sizes inventories by type.
	 */
	ItemStack[] contents = new ItemStack[41];
	public Inventory(InventoryType type) { this.type = type; }
	public InventoryType getType() { return type; }
	public ItemStack getItem(int slot) { return contents[slot] == null || contents[slot].getTypeId() == 0 ? null : contents[slot]; }
	public void setItem(int slot, ItemStack item) { contents[slot] = item; }
	public ItemStack[] getContents() { return contents.clone(); }
	public void setContents(ItemStack[] items) { contents = items.clone(); }
}

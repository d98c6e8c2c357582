// Stand-in
package org.bukkit.craftbukkit.v1_12_R1.inventory;
import net.minecraft.server.v1_12_R1.ItemStack;
public class CraftItemStack {
	public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack item) {
		// Shares the tag set with the item, whereas CraftBukkit copies it.
		return new ItemStack(item.tags);
	}
}

// Stand-in
package org.bukkit.inventory;
import java.util.*;
import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
public class ItemStack implements java.io.Serializable {
	Material type;
	Map<Enchantment, Integer> enchantments = new HashMap<>();
	public Set<String> tags = new HashSet<>();
	public ItemStack(Material type) { this.type = type; }
	public Material getType() { return type; }
	public int getTypeId() { return type.getId(); }
	/**
	 * Always 0 here, whatever the item.
	 */
	public short getDurability() { return 0; }
	public Map<Enchantment, Integer> getEnchantments() { return enchantments; }
}

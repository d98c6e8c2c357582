// Stand-in
package org.bukkit.enchantments;
public enum Enchantment {
	DAMAGE_ALL(5), DURABILITY(3);
	int maxLevel;
	Enchantment(int maxLevel) { this.maxLevel = maxLevel; }
	public int getMaxLevel() { return maxLevel; }
	public static Enchantment getByName(String name) {
		for(Enchantment e : values()) if(e.name().equals(name)) return e;
		return null;
	}
}

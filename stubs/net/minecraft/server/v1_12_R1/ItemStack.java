// Stand-in
package net.minecraft.server.v1_12_R1;
public class ItemStack {
	java.util.Set<String> tag;
	public ItemStack(java.util.Set<String> tag) { this.tag = tag; }
	/**
	 * True only for a non-empty set here, while NMS checks that a tag exists.
	 */
	public boolean hasTag() { return !tag.isEmpty(); }
	public ItemStack getTag() { return this; }
	public boolean hasKey(String key) { return tag.contains(key); }
}

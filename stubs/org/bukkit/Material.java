// Stand-in
package org.bukkit;
public enum Material {
	AIR(0), STONE(1), BEDROCK(7), TNT(46);
	int id;
	Material(int id) { this.id = id; }
	public int getId() { return id; }
}

// Stand-in
package org.bukkit.event.inventory;
public enum InventoryType { CHEST, PLAYER }

/*
 * Gates what controlled players may do: onEnable reloads the config, loads stored inventories and
 * locations, caches enchantment caps and then registers three listeners, while onDisable saves
 * inventories and locations back. The static checks below are what the listeners call, and each
 * reads its list through Utils at call time, except the enchantment caps, which are read once into
 * maxEnchants.
 */
package ru.alvonor.wcontrol;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.GameMode;
import org.bukkit.craftbukkit.v1_12_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

import ru.alvonor.wcontrol.listeners.BlockListener;
import ru.alvonor.wcontrol.listeners.InventoryListener;
import ru.alvonor.wcontrol.listeners.PlayerListener;
import ru.alvonor.wcontrol.utils.Utils;

public class ControlPlugin extends JavaPlugin {
	
	@Override
	public void onEnable() {
		// CONFIG
		Utils.reloadConfig();
		// INVENTORIES
		MultiInvs.loadInventories();
		// LOCATIONS
		Locations.loadLocations();
		// ENCHANTMENTS
		loadEnchants();
		// LISTENERS
		getServer().getPluginManager().registerEvents(new InventoryListener(), this);
		getServer().getPluginManager().registerEvents(new PlayerListener(), this);
		getServer().getPluginManager().registerEvents(new BlockListener(), this);
		getLogger().info("Плагин успешно включён.");
	}
	
	@Override
	public void onDisable() {
		// SAVE INVENTORIES
		MultiInvs.saveInventories();
		// SAVE LOCATIONS
		Locations.saveLocations();
	}
	
	/**
	 * Entries are "id", "id:data" or a material name compared ignoring case. "35:14" matches id 35
	 * with durability 14, while "276" needs durability 0, so a worn item with that id does not
	 * match. "DIAMOND_SWORD" fails parseInt and falls through to the name comparison.
	 */
	public static boolean isBanItem(ItemStack item) {
		return Utils.getStringList("items").stream().anyMatch(str -> {
			try {
				int id = Integer.parseInt(str.split(":")[0]);
				int data = 0;
				if(str.split(":").length > 1) {
					data = Integer.parseInt(str.split(":")[1]);
				}
				if(item.getTypeId() == id && item.getDurability() == data) {
					return true;
				} else {
					return false;
				}
			} catch(Exception e) {
				if(item.getType().name().equalsIgnoreCase(str)) {
					return true;
				} else {
					return false;
				}
			}
		});
	}
	
	public static boolean isItemAttributes(ItemStack item) {
		try {
			// The item is converted to a server-side copy to read its raw NBT, and an
			// AttributeModifiers key in the tag counts. Any exception counts as no attributes.
			net.minecraft.server.v1_12_R1.ItemStack stack = CraftItemStack.asNMSCopy(item);
		    if(stack.hasTag()) {
		    	if(stack.getTag().hasKey("AttributeModifiers")) {
			    	return true;
			    }
		    }
			return false;
		} catch(Exception e) {
			return false;
		}
	}
	/**
	 * loadEnchants fills this map and isInvalidEnchants reads it. It is never cleared, so a second
	 * load keeps caps for removed entries, and a later duplicate entry overwrites an earlier one.
	 */
	private static Map<Enchantment, Integer> maxEnchants = new HashMap<>();
	
	public void loadEnchants() {
		for(String enchant : Utils.getStringList("allow-enchants")) {
			// Entries take the form NAME:level. A missing level throws on index 1 and the whole
			// entry is logged, while a bad number logs only that part.
			Enchantment enchantment = Enchantment.getByName(enchant.split(":")[0].toUpperCase());
			if(enchantment != null) {
				try {
					int maxLevel = Integer.parseInt(enchant.split(":")[1]);
					maxEnchants.put(enchantment, maxLevel);
				} catch(Exception e) {
					getLogger().info("Ошибка! Неверное число " + (enchant.split(":").length > 1 ? enchant.split(":")[1] : enchant));
				}
			} else {
				getLogger().info("Ошибка! Неверное зачарование " + enchant.toUpperCase());
			}
		}
	}
	
	/**
	 * An enchantment with a configured cap is checked against that cap, otherwise against its own
	 * maximum level. With a cap of 10, level 10 passes and level 11 flags the item.
	 */
	public static boolean isInvalidEnchants(ItemStack item) {
		if(item.getEnchantments() == null) return false;
		if(item.getEnchantments().entrySet().stream().anyMatch(entry -> {
			if(maxEnchants.containsKey(entry.getKey())) {
				if(maxEnchants.get(entry.getKey()) < entry.getValue()) {
					return true;
				} else {
					return false;
				}
			} else {
				if(entry.getKey().getMaxLevel() < entry.getValue()) {
					return true;
				} else {
					return false;
				}
			}
		})) return true;
		return false;
	}
	
	public static boolean isGameModeBlocked(GameMode mode) {
		return Utils.getStringList("gamemode-blocked").stream().anyMatch(str -> str.equalsIgnoreCase(mode.name()));
	}
	
	public static boolean isInventoryAllowed(InventoryType type) {
		return Utils.getStringList("allow-open-inventory").stream().anyMatch(str -> str.equalsIgnoreCase(type.name()));
	}
	
	public static boolean isCommandAllowed(String command) {
		List<String> aliases = Utils.getAliases(command);
		return Utils.getStringList("allowed-commands").stream().anyMatch(str -> aliases.contains(str));
	}
	
}

/*
 * Collects helpers around the one plugin instance. reloadConfig must run first, because the config
 * getters, save and load all use the static field it sets. Config text comes from the plugin
 * config, with messages read under the messages. prefix. save and load write or read one object
 * per file in the data folder with Bukkit object streams, and neither throws on failure.
 */
package ru.alvonor.wcontrol.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.HumanEntity;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.io.BukkitObjectInputStream;
import org.bukkit.util.io.BukkitObjectOutputStream;

import ru.alvonor.wcontrol.ControlPlugin;

public class Utils {
	
	private static ControlPlugin plugin;
	
	public static void reloadConfig() {
		plugin = JavaPlugin.getPlugin(ControlPlugin.class);
		plugin.saveDefaultConfig();
		plugin.reloadConfig();
	}
	
	public static List<String> getStringList(String path) {
		return plugin.getConfig().getStringList(path);
	}
	
	public static boolean getBoolean(String path) {
		return plugin.getConfig().getBoolean(path);
	}
	
	public static String getMessage(String key) {
		return plugin.getConfig().getString("messages." + key);
	}
	
	public static void sendMessage(HumanEntity player, String message) {
		player.sendMessage(message);
	}
	
	public static List<String> getAliases(String command) {
		List<String> aliases = new ArrayList<>();
		// The typed name comes first in lower case. If Bukkit returns a command, its name and
		// aliases follow and duplicates stay: for "GM" with command gamemode and alias gm, this
		// gives gm, gamemode, gm.
		aliases.add(command.toLowerCase());
		PluginCommand pluginCommand = Bukkit.getPluginCommand(command);
		if(pluginCommand != null) {
			aliases.add(pluginCommand.getName());
			aliases.addAll(pluginCommand.getAliases());
		}
		return aliases;
	}
	
	public static void save(String file, Object object) {
		// Each save overwrites the whole file, and a failure is only logged at info level.
		try(BukkitObjectOutputStream out = new BukkitObjectOutputStream(new FileOutputStream(new File(plugin.getDataFolder(), file)))) {
			out.writeObject(object);
		} catch(Exception e) {
			plugin.getLogger().info("Ошибка! " + e);
		}
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T load(String file, T def) {
		try(BukkitObjectInputStream in = new BukkitObjectInputStream(new FileInputStream(new File(plugin.getDataFolder(), file)))) {
			// The cast is unchecked, so a file holding another type fails only where the caller
			// uses the value.
			return (T) in.readObject();
		} catch(Exception e) {
			// Any failure, including a missing file on first start, returns the given default.
			return def;
		}
	}

}

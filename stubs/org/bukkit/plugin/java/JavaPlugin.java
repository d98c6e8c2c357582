// Stand-in
package org.bukkit.plugin.java;
import java.io.*;
import org.bukkit.configuration.file.FileConfiguration;
public abstract class JavaPlugin {
	static JavaPlugin plugin;
	File dataFolder;
	FileConfiguration config;
	/**
	 * Exists only in this stub: it creates the main class named in plugin.yml, sets its folder and
	 * calls onEnable, and config stays null until reloadConfig.
	 */
	public static JavaPlugin enable(File dataFolder) throws Exception {
		plugin = (JavaPlugin) Class.forName(new FileConfiguration(JavaPlugin.class.getResourceAsStream("/plugin.yml")).getString("main")).newInstance();
		plugin.dataFolder = dataFolder;
		plugin.onEnable();
		return plugin;
	}
	public static <T> T getPlugin(Class<T> type) { return type.cast(plugin); }
	public abstract void onEnable();
	public abstract void onDisable();
	public org.bukkit.Server getServer() { return org.bukkit.Bukkit.server; }
	/**
	 * Returns the global logger, not a per-plugin logger as in Bukkit.
	 */
	public java.util.logging.Logger getLogger() { return java.util.logging.Logger.getGlobal(); }
	public File getDataFolder() { return dataFolder; }
	public FileConfiguration getConfig() { return config; }
	public void saveDefaultConfig() {
		dataFolder.mkdirs();
		try {
			java.nio.file.Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
		} catch(IOException e) {}
	}
	public void reloadConfig() {
		try {
			config = new FileConfiguration(new FileInputStream(new File(dataFolder, "config.yml")));
		} catch(IOException e) {}
	}
}

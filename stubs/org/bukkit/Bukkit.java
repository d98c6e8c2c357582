// Stand-in
package org.bukkit;
public class Bukkit {
	public static Server server = new Server();
	public static Server getPluginManager() { return server; }
	public static org.bukkit.command.PluginCommand getPluginCommand(String name) { return server.commands.get(name.toLowerCase()); }
}

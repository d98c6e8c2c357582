// Stand-in
package org.bukkit.command;
import java.util.*;
public class PluginCommand {
	List<String> names;
	public PluginCommand(String... names) {
		this.names = Arrays.asList(names);
		// Registers itself under each given name, whereas constructing a Bukkit command registers
		// nothing.
		for(String name : names) org.bukkit.Bukkit.server.commands.put(name, this);
	}
	public String getName() { return names.get(0); }
	public List<String> getAliases() { return names.subList(1, names.size()); }
}

// Stand-in: the host's part, run as the start.
public class Example {
	public static void main(String[] args) throws Exception {
		org.bukkit.plugin.java.JavaPlugin plugin = org.bukkit.plugin.java.JavaPlugin.enable(new java.io.File("plugins/WControl"));
		new org.bukkit.entity.Player(org.bukkit.GameMode.CREATIVE, "wcontrol.control").setGameMode(org.bukkit.GameMode.SPECTATOR);
		plugin.onDisable();
	}
}

// Stand-in for the Bukkit server: players, worlds, commands and the plug-in manager.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;

public class Server {

	private final PluginManager pluginManager = new PluginManager();
	private final List<Player> onlinePlayers = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	public final Map<String, Command> commands = new HashMap<>();

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<Player> getOnlinePlayers() {
		return onlinePlayers;
	}

	public World getWorld(String name) {
		// Any name yields a new world here, whereas Bukkit returns null for a world that is not
		// loaded.
		return worlds.computeIfAbsent(name, World::new);
	}

	public Command getPluginCommand(String name) {
		return commands.get(name);
	}

	public boolean dispatchCommand(CommandSender sender, String line) {
		String[] parts = line.split(" ");
		Command cmd = commands.get(parts[0]);
		return cmd != null && cmd.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
	}

	public CommandSender getConsoleSender() {
		return new CommandSender() {
			public void sendMessage(String msg) {
				System.out.println(msg);
			}

			public boolean hasPermission(String permission) {
				return true;
			}
		};
	}
}

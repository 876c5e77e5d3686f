// Stand-in for the Bukkit server API: the static door to the one running server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.Player;

public class Bukkit {

	private static Server server;

	public static Server getServer() {
		return server;
	}

	public static void setServer(Server s) {
		server = s;
	}

	/**
	 * Writable here; Bukkit's is read-only.
	 */
	public static List<Player> getOnlinePlayers() {
		return server.getOnlinePlayers();
	}

	public static World getWorld(String name) {
		return server.getWorld(name);
	}
}

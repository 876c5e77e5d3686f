// Stand-in for Bukkit's command sender.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String msg);

	default void sendMessage(String[] msgs) {
		for(String msg : msgs) {
			sendMessage(msg);
		}
	}

	boolean hasPermission(String permission);
}

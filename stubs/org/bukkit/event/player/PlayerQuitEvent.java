// Stand-in for Bukkit's player quit event.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerQuitEvent {

	private final Player player;
	private String message;

	public PlayerQuitEvent(Player player, String message) {
		this.player = player;
		this.message = message;
	}

	public String getQuitMessage() {
		return message;
	}

	public void setQuitMessage(String message) {
		this.message = message;
	}
}

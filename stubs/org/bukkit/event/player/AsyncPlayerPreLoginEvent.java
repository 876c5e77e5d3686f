// Stand-in for Bukkit's event before a player logs in.
package org.bukkit.event.player;

import java.net.InetAddress;

public class AsyncPlayerPreLoginEvent {

	public enum Result {
		/**
		 * This enum has fewer results than Bukkit, which also has KICK_FULL, KICK_BANNED and
		 * KICK_WHITELIST.
		 */
		ALLOWED, KICK_OTHER
	}

	private final String name;
	private final InetAddress address;
	private Result result = Result.ALLOWED;
	private String kickMessage = "";

	public AsyncPlayerPreLoginEvent(String name, InetAddress address) {
		this.name = name;
		this.address = address;
	}

	public InetAddress getAddress() {
		return address;
	}

	public Result getLoginResult() {
		return result;
	}

	public void setLoginResult(Result result) {
		this.result = result;
	}

	public String getKickMessage() {
		return kickMessage;
	}

	public void setKickMessage(String kickMessage) {
		this.kickMessage = kickMessage;
	}
}

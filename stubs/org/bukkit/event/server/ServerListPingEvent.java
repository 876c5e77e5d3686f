// Stand-in for Bukkit's server-list ping event.
package org.bukkit.event.server;

import java.net.InetAddress;

public class ServerListPingEvent {

	private final InetAddress address;
	private String motd;
	private int maxPlayers;

	public ServerListPingEvent(InetAddress address, String motd, int maxPlayers) {
		this.address = address;
		this.motd = motd;
		this.maxPlayers = maxPlayers;
	}

	public InetAddress getAddress() {
		return address;
	}

	public String getMotd() {
		return motd;
	}

	public void setMotd(String motd) {
		this.motd = motd;
	}

	public int getMaxPlayers() {
		return maxPlayers;
	}

	public void setMaxPlayers(int maxPlayers) {
		this.maxPlayers = maxPlayers;
	}
}

// Stand-in for a HolographicDisplays hologram: its place, its viewer and its lines.
package com.gmail.filoghost.holograms.api;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class Hologram {

	public Location location;
	public Player viewer;
	public List<String> lines;

	public void delete() {
		HolographicDisplaysAPI.holograms.remove(this);
	}
}

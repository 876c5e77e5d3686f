// Stand-in for the HolographicDisplays API: keeps each hologram where the host can read it back.
package com.gmail.filoghost.holograms.api;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class HolographicDisplaysAPI {

	public static final List<Hologram> holograms = new ArrayList<>();

	public static class Hologram {

		public final Location location;
		public final Player viewer;
		public final List<String> lines;

		Hologram(Location location, Player viewer, List<String> lines) {
			this.location = location;
			this.viewer = viewer;
			this.lines = lines;
		}
	}

	public static Hologram createIndividualHologram(JavaPlugin plugin, Location location, Player viewer, String... lines) {
		Hologram h = new Hologram(location, viewer, Arrays.asList(lines));
		holograms.add(h);
		return h;
	}
}

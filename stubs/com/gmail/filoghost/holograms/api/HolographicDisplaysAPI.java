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

	public static Hologram createIndividualHologram(JavaPlugin plugin, Location location, Player viewer, String... lines) {
		Hologram h = new Hologram();
		h.location = location;
		h.viewer = viewer;
		h.lines = Arrays.asList(lines);
		holograms.add(h);
		return h;
	}
}

// Stand-in for Bukkit's materials: only those the code and its tests use.
package org.bukkit;

public enum Material {
	AIR, DIAMOND_SWORD, SKULL_ITEM, STONE
}

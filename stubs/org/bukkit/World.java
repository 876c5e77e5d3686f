// Stand-in for a Bukkit world: a name and the entities spawned in it.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;

public class World {

	private final String name;
	private final List<Entity> entities = new ArrayList<>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Entity spawnEntity(Location loc, EntityType type) {
		Entity e = type == EntityType.DROPPED_ITEM ? new Item(loc) : new Entity(type, loc);
		entities.add(e);
		return e;
	}

	public java.util.Collection<Entity> getNearbyEntities(Location loc, double x, double y, double z) {
		List<Entity> near = new ArrayList<>();
		for(Entity e : entities) {
			Location l = e.getLocation();
			// This compares each entity's point with loc, whereas Bukkit tests entity bounding
			// boxes against the box.
			if(Math.abs(l.x - loc.x) <= x && Math.abs(l.y - loc.y) <= y && Math.abs(l.z - loc.z) <= z) {
				near.add(e);
			}
		}
		return near;
	}
}

// Stand-in for Bukkit's item spawn event.
package org.bukkit.event.entity;

import org.bukkit.entity.Item;

public class ItemSpawnEvent {

	private final Item item;

	public ItemSpawnEvent(Item item) {
		this.item = item;
	}

	public Item getEntity() {
		return item;
	}
}

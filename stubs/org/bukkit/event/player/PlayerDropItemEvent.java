// Stand-in for Bukkit's event of a player dropping an item.
package org.bukkit.event.player;

import org.bukkit.entity.Item;

public class PlayerDropItemEvent {

	private final Item drop;

	public PlayerDropItemEvent(Item drop) {
		this.drop = drop;
	}

	public Item getItemDrop() {
		return drop;
	}
}

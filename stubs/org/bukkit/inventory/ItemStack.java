// Stand-in for a Bukkit item stack: a material and its meta, handed out and taken in as copies.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

public class ItemStack {

	private final Material type;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this.type = type;
		meta = type == Material.AIR ? null : type == Material.SKULL_ITEM ? new SkullMeta() : new ItemMeta();
	}

	public Material getType() {
		return type;
	}

	public ItemMeta getItemMeta() {
		return meta == null ? null : meta.copy();
	}

	public void setItemMeta(ItemMeta meta) {
		// Null throws; Bukkit accepts it.
		this.meta = meta.copy();
	}
}

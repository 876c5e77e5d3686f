// Stand-in for a Bukkit player inventory: only the main hand.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {

	private ItemStack mainHand = new ItemStack(Material.AIR);

	public ItemStack getItemInMainHand() {
		return mainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		mainHand = item;
	}
}

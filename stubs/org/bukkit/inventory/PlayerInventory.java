// Stand-in for a Bukkit player inventory: only the main hand.
package org.bukkit.inventory;

public class PlayerInventory {

	private ItemStack mainHand;

	public ItemStack getItemInMainHand() {
		return mainHand;
	}

	public void setItemInMainHand(ItemStack item) {
		mainHand = item;
	}
}

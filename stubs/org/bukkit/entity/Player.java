// Stand-in for a Bukkit player: keeps every line the player is shown in one list.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.BaseComponent;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends Entity implements CommandSender {

	private final String name;
	private final PlayerInventory inventory = new PlayerInventory();
	public final Set<String> permissions = new HashSet<>();
	/**
	 * Chat messages, titles and action bars are stored here as text instead of reaching a client,
	 * as they would in Bukkit.
	 */
	public final List<String> shown = new ArrayList<>();

	public Player(String name, Location location) {
		super(EntityType.PLAYER, location);
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public void sendMessage(String msg) {
		shown.add(msg);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		shown.add("TITLE: " + title + " / " + subtitle);
	}

	public Location getEyeLocation() {
		return getLocation().add(0, 1.62, 0);
	}

	public Spigot spigot() {
		return new Spigot();
	}

	public class Spigot {

		public void sendMessage(BaseComponent component) {
			shown.add(component.toPlainText());
		}

		public void sendMessage(ChatMessageType type, BaseComponent component) {
			shown.add(type + ": " + component.toPlainText());
		}
	}
}

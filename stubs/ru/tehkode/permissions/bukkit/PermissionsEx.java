// Stand-in for PermissionsEx: one permission user a player.
package ru.tehkode.permissions.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.PermissionUser;

public class PermissionsEx {

	private static final Map<Player, PermissionUser> users = new HashMap<>();

	public static PermissionUser getUser(Player p) {
		return users.computeIfAbsent(p, k -> new PermissionUser());
	}
}

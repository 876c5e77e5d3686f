/*
 * Declares SignMenu, built from a JavaPlugin; it keeps no state.
 */
package red.api.utils;

import org.bukkit.plugin.java.JavaPlugin;

public class SignMenu {
	
	public SignMenu(JavaPlugin plugin) {
	}
	
}

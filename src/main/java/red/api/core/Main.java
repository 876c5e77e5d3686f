/*
 * Plugin entry point: on enable it stores itself for getInstance, then binds the lore and redsapi
 * commands.
 */
package red.api.core;

import org.bukkit.plugin.java.JavaPlugin;

import red.api.commands.Lore;
import red.api.commands.Reload;

public class Main extends JavaPlugin {

	private static Main instance;
	
	@Override
	public void onEnable() {
		instance = this;
		
		//Commands
		getCommand("lore").setExecutor(new Lore());
		getCommand("redsapi").setExecutor(new Reload());
		
		
	}
	
	public static Main getInstance() {
		return instance;
	}
	
}

/*
 * Checks in turn that the command is redsapi, that the sender holds redsapi.admin, and that the
 * only argument is reload, in any case, before the plugin manager disables and then enables the
 * plugin. A sender without the permission gets a refusal, and any other arguments get the usage
 * line.
 */
package red.api.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

import red.api.core.Main;

/**
 * Handles /redsapi reload: disables and enables RedsAPI again.
 */
public class Reload implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equals("redsapi")) {
			if(sender.hasPermission("redsapi.admin")) {
				
				if(args.length == 1 && args[0].equalsIgnoreCase("reload")) {
					PluginManager pm = Main.getInstance().getServer().getPluginManager();
					pm.disablePlugin(Main.getInstance());
					pm.enablePlugin(Main.getInstance());
					sender.sendMessage("§aRedsAPI wurde neu geladen");
				}else {
					sender.sendMessage("§7/redsapi reload");
				}
			}else {
				sender.sendMessage("§cDu hast keine Berechtigung dazu");
			}
		}
		
		// Returning true in every case, even for another command name, means Bukkit never prints
		// the usage text from plugin.yml.
		return true;
	}
	
}

package red.api.utils;

import org.bukkit.entity.Player;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Permissions {
	
	/**
	 * @param p : The player
	 * @return : The player's prefix
	 */
	public String getPrefix(Player p){
		String prefix = PermissionsEx.getUser(p).getPrefix();
		// replaceAll takes a regex, but '&' is literal there, so every ampersand becomes '§', the
		// colour-code sign the client renders.
		prefix = prefix.replaceAll("&", "§");
		return prefix;
	}
	
	/**
	 * @param p : The player
	 * @return : The player's Suffix
	 */
	public String getSuffix(Player p){
		String suffix = PermissionsEx.getUser(p).getSuffix();
		suffix = suffix.replaceAll("&", "§");
		return suffix;
	}
	
}

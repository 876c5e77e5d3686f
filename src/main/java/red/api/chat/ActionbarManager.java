/*
 * Sends a plain string as an action-bar message, either to one player or to every online player;
 * the broadcast builds one TextComponent and reuses it for each recipient.
 */
package red.api.chat;

import net.md_5.bungee.api.ChatMessageType;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class ActionbarManager {

	/**
	 * 
	 * @param p Player
	 * @param msg String
	 */
	@SuppressWarnings("deprecation")
	public void sendActionbarMessage(Player p, String msg) {
		TextComponent text = new TextComponent(msg);
		p.spigot().sendMessage(ChatMessageType.ACTION_BAR, text);
	}
	
	/**
	 * 
	 * @param msg String
	 */
	@SuppressWarnings("deprecation")
	public void sendActionbarMessageAll(String msg) {
		TextComponent text = new TextComponent(msg);
		for(Player on : Bukkit.getOnlinePlayers()) {
			on.spigot().sendMessage(ChatMessageType.ACTION_BAR, text);
		}
	}
}

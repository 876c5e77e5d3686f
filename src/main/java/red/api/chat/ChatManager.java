package red.api.chat;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.ComponentBuilder;
import net.md_5.bungee.api.chat.HoverEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;

import red.api.core.Main;

/**
 * Builds and sends clickable or hoverable chat components, and overrides join and quit messages.
 */
public class ChatManager{

	/**
	 * 
	 * @param msg String
	 * @return A new TextComponent
	 */
	public TextComponent createTextComponent(String msg) {
		return new TextComponent(msg);
	}
	
	/**
	 * 
	 * @param msg String
	 * @param hovermsg String for HoverMessage
	 * @return A new TextComponent
	 */
	@SuppressWarnings("deprecation")
	public TextComponent createTextComponent(String msg, String hovermsg) {
		TextComponent component = new TextComponent(msg);
		// The hover text is turned into components by the builder, so the whole hover string is
		// one text part.
		component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hovermsg).create()));
		return component;
	}
	
	/**
	 * 
	 * @param msg String
	 * @param hovermsg String for HoverMessage
	 * @param action ClickEvent.Action
	 * @param actionmsg String for Action
	 * @return A new TextComponent
	 */
	@SuppressWarnings("deprecation")
	public TextComponent createTextComponent(String msg, String hovermsg, ClickEvent.Action action, String actionmsg) {
		TextComponent component = new TextComponent(msg);
		component.setHoverEvent(new HoverEvent(HoverEvent.Action.SHOW_TEXT, new ComponentBuilder(hovermsg).create()));
		// What actionmsg means depends on action, for example a command to run or a link to open.
		component.setClickEvent(new ClickEvent(action, actionmsg));
		return component;
	}
	
	/**
	 * 
	 * @param p Player
	 * @param component TextComponent
	 */
	@SuppressWarnings("deprecation")
	public void sendMessageTextComponent(Player p, TextComponent component) {
		p.spigot().sendMessage(component);
	}
	
	/**
	 * 
	 * @param component TextComponent
	 */
	@SuppressWarnings("deprecation")
	public void sendMessageTextComponentAll(TextComponent component) {
		for(Player p : Bukkit.getOnlinePlayers()) {
			p.spigot().sendMessage(component);
		}
	}
	
	/**
	 * 
	 * @param msg String used as the join message
	 */
	public void setJoinMessage(String msg) {
		// Each call registers another listener and none are removed, so after two calls both
		// handlers run on every join.
		Listener l = new Listener() {
			@EventHandler
			public void onJoin(PlayerJoinEvent e) {
				// The message is captured once when the listener is made; a null msg passed to
				// setJoinMessage hides the join message.
				e.setJoinMessage(msg);
			}
		};
		// Main.getInstance() is null until onEnable has run, so this must not be called earlier.
		Main.getInstance().getServer().getPluginManager().registerEvents(l, Main.getInstance());
	}
	
	/**
	 * 
	 * @param msg String used as the quit message
	 */
	public void setQuitMessage(String msg) {
		Listener l = new Listener() {
			@EventHandler
			public void onQuit(PlayerQuitEvent e) {
				e.setQuitMessage(msg);
			}
		};
		// Same rule as for join messages: every call adds one more quit listener that stays
		// registered.
		Main.getInstance().getServer().getPluginManager().registerEvents(l, Main.getInstance());
	}
}

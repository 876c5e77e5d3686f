/*
 * Customizes the server-list ping reply and kicks logins from addresses that never pinged. Each
 * public method registers its own anonymous Bukkit listener under Main.getInstance(). The kick
 * check relies on a set of addresses shared by its ping and pre-login handlers.
 */
package red.api.utils;

import java.net.InetAddress;
import java.util.Collections;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.server.ServerListPingEvent;

import red.api.core.Main;

public class ServerList {
	
	/**
	 * Concurrent because the pre-login handler runs off the main thread.
	 */
	private Set<InetAddress> pingingPlayers = Collections.newSetFromMap(new ConcurrentHashMap<InetAddress, Boolean>());
	
	private String[] msgs = null;
	
	
	/**
	 * Registers an extension to the server list and prohibits the players from joining without pinging it
	 * @param kickmsg : The message shown to players who are kicked
	 */
	public void registerServerlistExtension(final String kickmsg){
		
		Listener serverlistkick = new Listener(){
			
			@EventHandler
			public void serverlist(ServerListPingEvent e){
				pingingPlayers.add(e.getAddress());
			}
			
			@EventHandler
			public void preJoin(AsyncPlayerPreLoginEvent e){
				
				// remove both tests and consumes the entry, so one ping allows one login attempt.
				if(pingingPlayers.remove(e.getAddress())){
				} else {
					e.setLoginResult(AsyncPlayerPreLoginEvent.Result.KICK_OTHER);
					e.setKickMessage(kickmsg);
				}
				
			}
			
		};
		
		Bukkit.getServer().getPluginManager().registerEvents(serverlistkick, Main.getInstance());
		
	}
	
	public void createMOTD(String[] motd){
		
		// A later call replaces the messages read by every earlier MOTD listener.
		this.msgs = motd;
		
		Listener serverlistmotd = new Listener(){
			
			@EventHandler
			public void serverlist(ServerListPingEvent e){
				
				Random r = new Random();
				
				// An empty array makes nextInt throw.
				e.setMotd(msgs[r.nextInt(msgs.length)]);
				
			}
			
		};
		
		Bukkit.getServer().getPluginManager().registerEvents(serverlistmotd, Main.getInstance());
		
		
	}
	
	
	public void setPlayerAmount(final int amount){
		
		Listener serverlistplayeramount = new Listener(){
			
			@EventHandler
			public void serverlist(ServerListPingEvent e){
				// Only the advertised maximum changes.
				e.setMaxPlayers(amount);
			}
			
		};
		
		Bukkit.getServer().getPluginManager().registerEvents(serverlistplayeramount, Main.getInstance());
		
		
	}
	
	
}

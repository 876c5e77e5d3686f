/*
 * Labels dropped items with a visible custom name: their display name if one is set, otherwise a
 * name looked up from the material through NameQuery. registerAll registers one listener that does
 * this on player drops and on item spawns. In rpgmode, on each player move, the same listener
 * swaps the names of lore-bearing items near the player's eyes for lore holograms shown only to
 * that player. The listener keeps each player's holograms from the previous move so they can be
 * deleted before new ones are made. createHoloItem spawns an item entity at a location and names
 * it the same way.
 */
package red.api.itemnames;

import com.gmail.filoghost.holograms.api.Hologram;
import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

import red.api.core.Main;

public class HoloItems {

	/**
	 * @param rpgmode If true, the lore of dropped items near a player is shown to that player as a hologram
	 */
	public void registerAll(boolean rpgmode) {
		//Register listener
		
		Listener holoitems = new Listener() {
			// The lore holograms each player was shown on the last move event, by item.
			private Map<Player, Map<Item, Hologram>> shown = new HashMap<Player, Map<Item, Hologram>>();
			
			@EventHandler
			public void onDrop(PlayerDropItemEvent e) {
				Item i = e.getItemDrop();
				// The name is made visible first, and the material fallback applies only when the
				// meta has no display name.
				i.setCustomNameVisible(true);
				if(i.getItemStack().getItemMeta().getDisplayName() == null) {
					i.setCustomName(NameQuery.newQuery(i.getItemStack().getType()).getName());
				}else {
					i.setCustomName(i.getItemStack().getItemMeta().getDisplayName());
				}				
			}
			
			@EventHandler
			public void onSpawn(ItemSpawnEvent e) {
				Item i = e.getEntity();
				// Spawned items are labelled by the same rule as dropped ones, so each source is
				// handled the same way.
				i.setCustomNameVisible(true);
				if(i.getItemStack().getItemMeta().getDisplayName() == null) {
					i.setCustomName(NameQuery.newQuery(i.getItemStack().getType()).getName());
				}else {
					i.setCustomName(i.getItemStack().getItemMeta().getDisplayName());
				}				
			}
			
			@EventHandler
			public void onSight(PlayerMoveEvent e) {
				// rpgmode is captured from registerAll, so it stays fixed for this listener, and
				// each call to registerAll registers a further listener.
				if(rpgmode) {
					Player p = e.getPlayer();
					// The last move's holograms are deleted and their items show their name again.
					for(Map.Entry<Item, Hologram> h : shown.getOrDefault(p, new HashMap<Item, Hologram>()).entrySet()) {
						h.getKey().setCustomNameVisible(true);
						h.getValue().delete();
					}
					// A fresh map replaces the old one on every move, so each player only ever
					// tracks the holograms from their latest move.
					shown.put(p, new HashMap<Item, Hologram>());
					Location eye = p.getEyeLocation();
					if(eye.distance(p.getLocation()) <= 20) {
						// The search box reaches 1 block from the eye in each direction, so only
						// items right at the player's eyes are found.
						for(Entity en : Bukkit.getWorld(eye.getWorld().getName()).getNearbyEntities(eye, 1, 1, 1)) {
							if(en.getType().equals(EntityType.DROPPED_ITEM)) {
								Item item = (Item) en;
								// Items without lore keep their name and get no hologram.
								List<String> lore = item.getItemStack().getItemMeta().getLore();
								if(lore == null) {
									continue;
								}
								item.setCustomNameVisible(false);
								// The hologram sits 1.5 blocks above the item, holds one line per
								// lore entry, and is visible only to this player.
								shown.get(p).put(item, HolographicDisplaysAPI.createIndividualHologram(Main.getInstance(), en.getLocation().add(0, 1.5, 0), p, lore.toArray(new String[0])));
							}
						}
					}
				}
			}
			
		};
		Bukkit.getServer().getPluginManager().registerEvents(holoitems, Main.getInstance());
		
	}
	
	/**
	 * 
	 * @param i ItemStack
	 * @param loc Location
	 */
	public void createHoloItem(ItemStack i, Location loc) {
		// The entity is spawned as a dropped item first and then given the stack, so the name is
		// read from the stack that was passed in.
		Item item = (Item) Bukkit.getWorld(loc.getWorld().getName()).spawnEntity(loc, EntityType.DROPPED_ITEM);
		item.setItemStack(i);
		item.setCustomNameVisible(true);
		if(item.getItemStack().getItemMeta().getDisplayName() == null) {
			item.setCustomName(NameQuery.newQuery(item.getItemStack().getType()).getName());
		}else {
			item.setCustomName(item.getItemStack().getItemMeta().getDisplayName());
		}	
	}
	
}

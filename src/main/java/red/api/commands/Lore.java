/*
 * Edits the item in the main hand of an in-game player who holds redsapi.admin: its display name,
 * its skull owner, and its lore lines. Each branch reads the held stack, changes its meta, writes
 * the meta back to the stack and puts the stack back in the hand. Without that write-back the edit
 * would not take effect. The console gets an error message, and a player without the permission
 * gets a title instead. Every path returns true, so Bukkit never prints the command's usage text.
 */
package red.api.commands;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;

/**
 * Handles /lore with the sub-commands name, owner, addlore, removelore and setlore; any other first
 * argument shows the help list.
 */
public class Lore implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		if(cmd.getName().equals("lore")) {
			if(sender instanceof Player) {
				Player p = (Player) sender;
				
				if(p.hasPermission("redsapi.admin")) {
					
					// Without an argument the help list is shown.
					if(args.length == 0) {
						// The blank argument keeps args[0] readable, and because it matches no
						// sub-command it falls through to the help branch.
						args = new String[] {""};
					}
					if(args[0].equalsIgnoreCase("name")) {
						//Name
						ItemStack i = p.getInventory().getItemInMainHand();
						// An empty hand holds air, which has no meta.
						if(i != null && i.getItemMeta() != null) {
							ItemMeta meta = i.getItemMeta();
							
							String name = "";
							// Joins every argument after the sub-command with single spaces, so
							// "/lore name &aMy Sword" builds "&aMy Sword".
							for(int j = 1; j < args.length; j++) {
								if(j == 1) {
									name += args[j];
								}else {
									name += " "+args[j];
								}
							}
							if(!name.equals("")) {
								// Each & becomes §, the legacy colour-code prefix, so "&aMy Sword"
								// becomes "§aMy Sword". A bare "/lore name" leaves the display
								// name unchanged.
								meta.setDisplayName(name.replaceAll("&", "§"));
							}
							i.setItemMeta(meta);
							// getItemMeta hands out a copy, so the edited meta must be set back on
							// the stack before the stack returns to the hand.
							p.getInventory().setItemInMainHand(i);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("owner")) {
						//Owner
						
						ItemStack i = p.getInventory().getItemInMainHand();
						// Without a name the skull is left as it was.
						if(i != null && i.getType().equals(Material.SKULL_ITEM) && args.length > 1) {
							
							// The SKULL_ITEM check above guards this cast, and the owner is the
							// second argument taken as a player name.
							SkullMeta meta = (SkullMeta) i.getItemMeta();
							meta.setOwner(args[1]);
							i.setItemMeta(meta);
							p.getInventory().setItemInMainHand(i);
						}
						
					}else if(args[0].equalsIgnoreCase("addlore")) {
						//AddLore
						ItemStack i = p.getInventory().getItemInMainHand();
						if(i != null && i.getItemMeta() != null) {
							ItemMeta meta = i.getItemMeta();
							
							String text = "";
							// Existing lore is extended, and an item without lore starts a new
							// list.
							List<String> lore = null;
							if(meta.getLore() != null) {
								lore = meta.getLore();
							}else {
								lore = new ArrayList<String>();
							}
							for(int j = 1; j < args.length; j++) {
								if(j == 1) {
									text += args[j];
								}else {
									text += " " + args[j];
								}
							}
							// A bare "/lore addlore" adds no empty line.
							if(!text.equals("")) {
								lore.add(text.replaceAll("&", "§"));
								meta.setLore(lore);
							}
							i.setItemMeta(meta);
							p.getInventory().setItemInMainHand(i);
							return true;
						}
					}else if(args[0].equalsIgnoreCase("removelore")) {
						//RemoveLore
						int line = 0;
						// A missing second argument throws ArrayIndexOutOfBoundsException, which
						// is also caught here, so it gets the same message as a non-numeric one.
						try {
							// Players count lines from 1, so "removelore 1" removes index 0; if
							// parsing fails, the command ends after the message.
							line = Integer.parseInt(args[1]) -1;
						}catch(Exception e) {
							e.printStackTrace();
							p.sendMessage("§cDu musst eine Zahl verwenden als Argument 1");
							return true;
						}
						ItemStack i = p.getInventory().getItemInMainHand();
						if(i != null && i.getItemMeta() != null) {
							ItemMeta meta = i.getItemMeta();
							List<String> lore = null;
							
							if(meta.getLore() != null) {
								lore = meta.getLore();
							}else {
								lore = new ArrayList<String>();
							}
							
							// Out-of-range numbers are ignored. With 3 lore lines, "removelore 4"
							// gives index 3, which fails 3 > 3, and "removelore 0" gives -1, which
							// fails the first test.
							if(line >= 0 && lore.size() > line) {
								lore.remove(line);
								meta.setLore(lore);
							}
							i.setItemMeta(meta);
							p.getInventory().setItemInMainHand(i);
							line = 0;
						}
						
					}else if(args[0].equalsIgnoreCase("setlore")) {
						//SetLore
						int line = 0;
						try {
							// As in removelore, the typed number is 1-based, and a missing or
							// non-numeric argument ends the command with the message.
							line = Integer.parseInt(args[1]) -1;
						}catch(Exception e) {
							e.printStackTrace();
							p.sendMessage("§cDu musst eine Zahl verwenden als Argument 1");
							return true;
						}
						ItemStack i = p.getInventory().getItemInMainHand();
						if(i != null && i.getItemMeta() != null) {
							ItemMeta meta = i.getItemMeta();
							List<String> lore = meta.getLore();
							
							String text = "";
							for(int j = 2; j < args.length; j++) {
								if(j == 2) {
									text += args[j];
								}else {
									text += " " + args[j];
								}
							}
							// Only existing lines are replaced. An item without lore, or a line
							// number past the end, leaves the lore unchanged.
							if(lore != null && line >= 0 && lore.size() > line) {
								lore.set(line, text.replaceAll("&", "§"));
								meta.setLore(lore);
							}
							i.setItemMeta(meta);
							p.getInventory().setItemInMainHand(i);
						}
					}else {
						//Hilfe
						p.sendMessage(new String[] {
								"",
								"§6§lBefehle:",
								"",
								"§7/lore name",
								"§7/lore owner",
								"§7/lore addlore",
								"§7/lore removelore",
								"§7/lore setlore line text",
								""});
					}
				}else {
					// The title fades in over 5 ticks, stays for 35 and fades out over 5.
					p.sendTitle("§c§lFehler", "Du hast keine Berechtigung dazu",5,35,5);
				}
				
			}else {
				sender.sendMessage("§cBefehl nur im Spiel verwendbar");
			}
		}
		
		return true;
	}
	
}

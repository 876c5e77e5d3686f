/*
 * start installs a new stub server, loads the plugin class named in plugin.yml, enables it, and
 * puts Steve online with redsapi.admin and a diamond sword in hand; RedsAPITest reuses it for its
 * setup. main then prints, after each input line, what Steve was shown and the display name and
 * lore of his held item.
 */
package red.api;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintStream;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Does the server's part for RedsAPI; each line of standard input is a command Steve types.
 */
public class Example {

	public static JavaPlugin start() throws ReflectiveOperationException {
		Bukkit.setServer(new Server());
		PluginManager pm = Bukkit.getServer().getPluginManager();
		// loadPlugin needs the server set first, because it registers the commands from plugin.yml
		// on Bukkit.getServer().
		JavaPlugin plugin = pm.loadPlugin();
		pm.enablePlugin(plugin);
		Player steve = new Player("Steve", new Location(Bukkit.getWorld("world"), 0, 64, 0));
		steve.permissions.add("redsapi.admin");
		steve.getInventory().setItemInMainHand(new ItemStack(Material.DIAMOND_SWORD));
		Bukkit.getOnlinePlayers().add(steve);
		return plugin;
	}

	public static void main(String[] args) throws Exception {
		start();
		Player steve = Bukkit.getOnlinePlayers().get(0);
		PrintStream out = new PrintStream(System.out, true, "UTF-8");
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			steve.shown.clear();
			try {
				// A leading slash is dropped, so '/lore name x' and 'lore name x' act the same.
				Bukkit.getServer().dispatchCommand(steve, line.replaceFirst("^/", ""));
			}catch(RuntimeException e) {
				out.println(e);
			}
			steve.shown.forEach(out::println);
			ItemMeta meta = steve.getInventory().getItemInMainHand().getItemMeta();
			out.println("Name: " + meta.getDisplayName() + " | Lore: " + meta.getLore());
		}
	}
}

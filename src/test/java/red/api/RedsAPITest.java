/*
 * Tests the plugin end to end on the stub server. Before each test, start rebuilds everything
 * through Example.start, puts a second player, Alex, at Steve's place and empties the static
 * hologram list. The helpers type commands as Steve and return his held item's meta, spawn dropped
 * items, and fire ping and pre-login events so the plugin's listeners can change them. shown and
 * the held item are not cleared between commands, so each test's assertions see everything since
 * its start.
 */
package red.api;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import com.gmail.filoghost.holograms.api.Hologram;
import com.gmail.filoghost.holograms.api.HolographicDisplaysAPI;

import net.md_5.bungee.api.chat.ClickEvent;
import net.md_5.bungee.api.chat.TextComponent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.Item;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.ItemSpawnEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent;
import org.bukkit.event.player.AsyncPlayerPreLoginEvent.Result;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.server.ServerListPingEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import red.api.core.Main;
import red.api.core.RedsAPI;
import ru.tehkode.permissions.bukkit.PermissionsEx;

class RedsAPITest {

	/**
	 * These are set afresh by start before every test, so players, commands and listeners never
	 * carry over from one test to the next.
	 */
	private JavaPlugin plugin;
	private PluginManager pm;
	private Player steve;
	private Player alex;

	@BeforeEach
	void start() throws ReflectiveOperationException {
		plugin = Example.start();
		pm = Bukkit.getServer().getPluginManager();
		steve = Bukkit.getOnlinePlayers().get(0);
		alex = new Player("Alex", steve.getLocation());
		Bukkit.getOnlinePlayers().add(alex);
		HolographicDisplaysAPI.holograms.clear();
	}

	/**
	 * Runs each line in order as Steve's command, then reads his main hand; the result is null
	 * when he holds AIR, because such a stack has no meta.
	 */
	private ItemMeta type(String... lines) {
		for(String line : lines) {
			Bukkit.getServer().dispatchCommand(steve, line);
		}
		return steve.getInventory().getItemInMainHand().getItemMeta();
	}

	private Item spawn(ItemStack stack, Location loc) {
		Item item = (Item) loc.getWorld().spawnEntity(loc, EntityType.DROPPED_ITEM);
		item.setItemStack(stack);
		return item;
	}

	/**
	 * The event starts with the MOTD text and 20 players, and returning it shows what the plugin's
	 * listeners changed.
	 */
	private ServerListPingEvent ping(InetAddress address) {
		ServerListPingEvent e = new ServerListPingEvent(address, "MOTD", 20);
		pm.callEvent(e);
		return e;
	}

	private AsyncPlayerPreLoginEvent login(InetAddress address) {
		AsyncPlayerPreLoginEvent e = new AsyncPlayerPreLoginEvent("Steve", address);
		pm.callEvent(e);
		return e;
	}

	@Test
	void startRegistersCommandsAndInstance() {
		assertSame(plugin, Main.getInstance());
		type("lore hilfe", "redsapi");
		// 'lore hilfe' prints nine lines, at indexes 0 to 8, so the single usage line Reload sends
		// for 'redsapi' with no arguments lands at index 9.
		assertEquals("§6§lBefehle:", steve.shown.get(1));
		assertEquals("§7/redsapi reload", steve.shown.get(9));
	}

	@Test
	void reloadDropsListenersAndEnablesAgain() {
		RedsAPI.ChatManager.setJoinMessage("§eHallo");
		steve.permissions.clear();
		type("redsapi reload");
		steve.permissions.add("redsapi.admin");
		type("redsapi reload");
		assertEquals(Arrays.asList("§cDu hast keine Berechtigung dazu", "§aRedsAPI wurde neu geladen"), steve.shown);
		assertTrue(plugin.isEnabled());
		// Disabling drops the plugin's listeners in the stub manager, and the join text stays as
		// given, so the message set before the reload no longer applies.
		PlayerJoinEvent join = new PlayerJoinEvent(steve, "Steve ist da");
		pm.callEvent(join);
		assertEquals("Steve ist da", join.getJoinMessage());
	}

	@Test
	void loreNameJoinsWordsAndKeepsNameWithoutText() {
		assertEquals("§6Mein Schwert", type("lore name &6Mein Schwert").getDisplayName());
		assertEquals("§6Mein Schwert", type("lore name").getDisplayName());
		steve.getInventory().setItemInMainHand(new ItemStack(Material.AIR));
		// With AIR in hand, all four commands must run without throwing before type can return the
		// null meta.
		assertNull(type("lore name x", "lore addlore x", "lore removelore 1", "lore setlore 1 x"));
	}

	@Test
	void loreOwnerSetsOnlySkulls() {
		type("lore owner Notch");
		steve.getInventory().setItemInMainHand(new ItemStack(Material.SKULL_ITEM));
		// 'lore owner' with no name keeps Notch, as the bare command runs after the named one.
		assertEquals("Notch", ((SkullMeta) type("lore owner Notch", "lore owner")).getOwner());
	}

	@Test
	void loreAddloreAppendsLines() {
		assertEquals(Arrays.asList("§7Eins", "Zwei Drei"), type("lore addlore &7Eins", "lore addlore Zwei Drei").getLore());
	}

	@Test
	void loreRemoveloreCountsFromOneAndIgnoresBadNumbers() {
		type("lore addlore a", "lore addlore b", "lore addlore c");
		assertEquals(Arrays.asList("a", "c"), type("lore removelore 2").getLore());
		assertEquals(Arrays.asList("a", "c"), type("lore removelore 3", "lore removelore x").getLore());
		assertEquals(Arrays.asList("§cDu musst eine Zahl verwenden als Argument 1"), steve.shown);
	}

	@Test
	void loreSetloreReplacesOneLineAndIgnoresBadNumbers() {
		type("lore addlore a", "lore addlore b");
		assertEquals(Arrays.asList("a", "§cNeuer Text"), type("lore setlore 2 &cNeuer Text").getLore());
		assertEquals(Arrays.asList("a", "§cNeuer Text"), type("lore setlore 0 x", "lore setlore x y").getLore());
		assertEquals(Arrays.asList("§cDu musst eine Zahl verwenden als Argument 1"), steve.shown);
	}

	@Test
	void loreHelpAndRefusals() throws Exception {
		type("lore");
		assertEquals("§7/lore setlore line text", steve.shown.get(7));
		PrintStream out = System.out;
		ByteArrayOutputStream console = new ByteArrayOutputStream();
		// The stub console sender writes to System.out, so its output is caught in a buffer during
		// the command and the old stream is put back before asserting.
		System.setOut(new PrintStream(console, true, "UTF-8"));
		Bukkit.getServer().dispatchCommand(Bukkit.getServer().getConsoleSender(), "lore name x");
		System.setOut(out);
		assertEquals("§cBefehl nur im Spiel verwendbar", console.toString("UTF-8").trim());
		steve.permissions.clear();
		assertNull(type("lore name x").getDisplayName());
		// The permission refusal comes as a title, right after the nine help lines at indexes 0 to
		// 8.
		assertEquals("TITLE: §c§lFehler / Du hast keine Berechtigung dazu", steve.shown.get(9));
	}

	@Test
	void chatComponentsCarryHoverAndClickAndReachPlayers() {
		TextComponent c = RedsAPI.ChatManager.createTextComponent("Klick", "Zum Spawn", ClickEvent.Action.RUN_COMMAND, "/spawn");
		assertEquals("Zum Spawn", TextComponent.toPlainText(c.getHoverEvent().getValue()));
		assertEquals(ClickEvent.Action.RUN_COMMAND, c.getClickEvent().getAction());
		assertEquals("/spawn", c.getClickEvent().getValue());
		RedsAPI.ChatManager.sendMessageTextComponent(steve, c);
		RedsAPI.ChatManager.sendMessageTextComponentAll(c);
		// The one-player send reaches only Steve and the send to all reaches both online players,
		// so Steve sees Klick twice and Alex once.
		assertEquals(Arrays.asList("Klick", "Klick"), steve.shown);
		assertEquals(Arrays.asList("Klick"), alex.shown);
	}

	@Test
	void joinAndQuitMessagesAreReplaced() {
		RedsAPI.ChatManager.setJoinMessage("§a+ Steve");
		RedsAPI.ChatManager.setQuitMessage("§c- Steve");
		PlayerJoinEvent join = new PlayerJoinEvent(steve, "Steve joined the game");
		PlayerQuitEvent quit = new PlayerQuitEvent(steve, "Steve left the game");
		pm.callEvent(join);
		pm.callEvent(quit);
		assertEquals("§a+ Steve", join.getJoinMessage());
		assertEquals("§c- Steve", quit.getQuitMessage());
	}

	@Test
	void actionbarReachesOneOrAllPlayers() {
		RedsAPI.ActionbarManager.sendActionbarMessage(steve, "Hallo");
		RedsAPI.ActionbarManager.sendActionbarMessageAll("Alle");
		assertEquals(Arrays.asList("ACTION_BAR: Hallo", "ACTION_BAR: Alle"), steve.shown);
		assertEquals(Arrays.asList("ACTION_BAR: Alle"), alex.shown);
	}

	@Test
	void nameTagsShowDisplayNameOrMaterialName() {
		// With false, items get name tags but moves create no holograms, as the end of this test
		// checks.
		RedsAPI.HoloItems.registerAll(false);
		Item dropped = spawn(new ItemStack(Material.DIAMOND_SWORD), steve.getEyeLocation());
		pm.callEvent(new PlayerDropItemEvent(dropped));
		// With no display name, the tag is the material name: DIAMOND_SWORD split at '_' with each
		// word capitalised.
		assertEquals("Diamond Sword", dropped.getCustomName());
		assertTrue(dropped.isCustomNameVisible());
		ItemStack named = new ItemStack(Material.STONE);
		ItemMeta meta = named.getItemMeta();
		meta.setDisplayName("§6Fels");
		named.setItemMeta(meta);
		Item spawned = spawn(named, steve.getLocation());
		pm.callEvent(new ItemSpawnEvent(spawned));
		assertEquals("§6Fels", spawned.getCustomName());
		Location loc = new Location(steve.getLocation().getWorld(), 10, 64, 10);
		RedsAPI.HoloItems.createHoloItem(new ItemStack(Material.SKULL_ITEM), loc);
		// createHoloItem spawns the item at loc itself, so a search of size 0 at loc finds it, and
		// SKULL_ITEM becomes 'Skull Item'.
		assertEquals("Skull Item", loc.getWorld().getNearbyEntities(loc, 0, 0, 0).iterator().next().getCustomName());

		pm.callEvent(new PlayerMoveEvent(steve));
		assertTrue(dropped.isCustomNameVisible());
		assertTrue(HolographicDisplaysAPI.holograms.isEmpty());
	}

	@Test
	void rpgModeShowsLoreHologramToTheNearPlayer() {
		RedsAPI.HoloItems.registerAll(true);
		ItemStack sword = new ItemStack(Material.DIAMOND_SWORD);
		ItemMeta meta = sword.getItemMeta();
		meta.setLore(Arrays.asList("§7Scharf", "§7Alt"));
		sword.setItemMeta(meta);
		// Steve stands at y 64, so his eye is at (0, 65.62, 0); this sword lies 0.5 blocks off
		// along x, the next one 3 blocks off, and the stone, which has no lore, sits right at the
		// eye.
		Item near = spawn(sword, steve.getEyeLocation().add(0.5, 0, 0));
		spawn(sword, steve.getEyeLocation().add(3, 0, 0));
		spawn(new ItemStack(Material.STONE), steve.getEyeLocation());
		pm.callEvent(new PlayerMoveEvent(steve));
		pm.callEvent(new PlayerMoveEvent(steve));
		assertFalse(near.isCustomNameVisible());
		// Only the sword 0.5 blocks off gets a hologram, and the second move adds no duplicate;
		// that item's name tag is hidden while the hologram shows.
		assertEquals(1, HolographicDisplaysAPI.holograms.size());
		Hologram h = HolographicDisplaysAPI.holograms.get(0);
		assertSame(steve, h.viewer);
		assertEquals(meta.getLore(), h.lines);
		// The hologram sits 1.5 above the item, so (0.5, 65.62, 0) becomes (0.5, 67.12, 0); the
		// 1e-9 tolerance allows for floating-point error.
		assertEquals(0, h.location.distance(near.getLocation().add(0, 1.5, 0)), 1e-9);
		steve.teleport(new Location(steve.getLocation().getWorld(), 50, 64, 50));
		pm.callEvent(new PlayerMoveEvent(steve));
		assertTrue(near.isCustomNameVisible());
		assertTrue(HolographicDisplaysAPI.holograms.isEmpty());
	}

	@Test
	void prefixAndSuffixTurnAmpersands() {
		PermissionsEx.getUser(steve).setPrefix("&c[Admin] ");
		PermissionsEx.getUser(steve).setSuffix("&7&o");
		assertEquals("§c[Admin] ", RedsAPI.Permissions.getPrefix(steve));
		assertEquals("§7§o", RedsAPI.Permissions.getSuffix(steve));
	}

	@Test
	void loginOnlyOncePerServerListPing() throws Exception {
		RedsAPI.ServerList.registerServerlistExtension("§cZuerst die Serverliste laden");
		InetAddress pinged = InetAddress.getByAddress(new byte[] {127, 0, 0, 2});
		ping(pinged);
		assertEquals(Result.ALLOWED, login(pinged).getLoginResult());
		AsyncPlayerPreLoginEvent again = login(pinged);
		assertEquals(Result.KICK_OTHER, again.getLoginResult());
		assertEquals("§cZuerst die Serverliste laden", again.getKickMessage());
		assertEquals(Result.KICK_OTHER, login(InetAddress.getLoopbackAddress()).getLoginResult());
	}

	@Test
	void eachPingShowsOneOfTheMotdLines() {
		RedsAPI.ServerList.createMOTD(new String[] {"§aEins", "§bZwei"});
		Set<String> seen = new HashSet<>();
		for(int i = 0; i < 100; i++) {
			// Each call builds a new event, so the MOTD read back is the one the listener chose;
			// across 100 pings the set must hold both lines and nothing else.
			seen.add(ping(InetAddress.getLoopbackAddress()).getMotd());
		}
		assertEquals(new HashSet<>(Arrays.asList("§aEins", "§bZwei")), seen);
	}

	@Test
	void pingReportsTheSetMaximum() {
		RedsAPI.ServerList.setPlayerAmount(100);
		assertEquals(100, ping(InetAddress.getLoopbackAddress()).getMaxPlayers());
	}
}

/*
 * Bootstraps the Bukkit plugin and holds the state other classes read through static fields.
 * onEnable stores the instance, prints a console banner and binds the command executors. It then
 * builds the settings, messages, warps and locations stores and hooks Vault. Next it registers the
 * listeners, reads the world list, prepares scoreboard state for players already online and starts
 * the loop. It finishes with the PlaceholderAPI and broadcaster checks. The ini methods must run
 * before anything reads config or messages, because those fields are null until then.
 */
package me.Elrovia.le;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.Elrovia.le.boots.BootManager;
import me.Elrovia.le.boots.Boots;
import me.Elrovia.le.commands.BuildCommand;
import me.Elrovia.le.commands.ClearChatCommand;
import me.Elrovia.le.commands.CosmeticsCommand;
import me.Elrovia.le.commands.FlyCommand;
import me.Elrovia.le.commands.GamemodeCommand;
import me.Elrovia.le.commands.HubCommand;
import me.Elrovia.le.commands.MainCommand;
import me.Elrovia.le.commands.NotFoundCommand;
import me.Elrovia.le.commands.RemovewarpCommand;
import me.Elrovia.le.commands.SetHubCommand;
import me.Elrovia.le.commands.SetwarpCommand;
import me.Elrovia.le.commands.TimeCommand;
import me.Elrovia.le.commands.WarpCommand;
import me.Elrovia.le.gadgets.GadgetsListener;
import me.Elrovia.le.gadgets.GadgetsManager;
import me.Elrovia.le.gadgets.TeleportBow;
import me.Elrovia.le.handlers.BroadcasterHandler;
import me.Elrovia.le.listeners.CosmeticsListener;
import me.Elrovia.le.listeners.GoldJumpPadListener;
import me.Elrovia.le.listeners.MainListeners;
import me.Elrovia.le.listeners.WardrobeListener;
import me.Elrovia.le.scoreboard.BoardPlayer;
import me.Elrovia.le.scoreboard.Loop;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.warpsystem.Inventorys;
import me.Elrovia.le.warpsystem.Utils;
import me.Elrovia.le.warpsystem.WarpSystem;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Assigned as the first step of onEnable, so it is null before the plugin is enabled.
	 */
	public static Main instance;

	/**
	 * Filled by setupEconomy only when Vault is present and registers an Economy provider, and
	 * otherwise left null.
	 */
	public static Economy economy = null;
	public static Permission permission = null;

	/**
	 * Set to true only when PlaceholderAPI is enabled at the moment onEnable runs. The hook_mvdw
	 * and uses_uuid flags are not changed anywhere in this class.
	 */
	public static boolean hook_placeholderapi = false;
	public static boolean hook_mvdw = false;
	public static boolean uses_uuid = true;

	/**
	 * Replaced in onEnable by the "worlds" list from the settings store, whose default holds four
	 * names.
	 */
	public static List<String> worlds = new ArrayList<>();

	public WardrobeListener wardrobe;
	public Placeholder placeholder;

	/**
	 * Mirrors whether economy is non-null, but only after hasValidEconomy has run.
	 */
	public static boolean econ;

	/**
	 * Assigned by the ini methods in onEnable; players and particles are never assigned in this
	 * class, so they stay null here.
	 */
	public static ConfigManager config;
	public static ConfigManager messages;
	public static ConfigManager locations;
	public static ConfigManager warps;
	public static ConfigManager players;
	public static ConfigManager particles;

	public static int r = 0;

	public Inventorys inv = new Inventorys();
	public Utils u = new Utils();

	public void onEnable() {
		// Set before any listener or command is built, so code reaching Main.instance during
		// construction sees this plugin.
		instance = this;
		System.out.println("");
		System.out.println("");
		System.out.println("");
		System.out.println("");
		System.out.println("");
		Bukkit.getServer().getConsoleSender().sendMessage("§7§m-------------------------------------");
		Bukkit.getServer().getConsoleSender().sendMessage("");
		Bukkit.getServer().getConsoleSender().sendMessage("§eLobby Essentials Version 14.0");
		Bukkit.getServer().getConsoleSender().sendMessage("§eEnabled succesfully");
		Bukkit.getServer().getConsoleSender().sendMessage("§ePlugin by ExampleDev");
		Bukkit.getServer().getConsoleSender().sendMessage("");
		Bukkit.getServer().getConsoleSender().sendMessage("§7§m-------------------------------------");
		System.out.println("");
		System.out.println("");
		System.out.println("");
		System.out.println("");
		System.out.println("");
		// Each name must be declared in the plugin descriptor; otherwise getCommand returns null
		// and setExecutor throws, which aborts the rest of onEnable.
		getCommand("hub").setExecutor(new HubCommand());
		getCommand("sethub").setExecutor(new SetHubCommand());
		getCommand("lobbyessentials").setExecutor(new MainCommand());
		getCommand("gm").setExecutor(new GamemodeCommand());
		getCommand("fly").setExecutor(new FlyCommand());
		getCommand("cc").setExecutor(new ClearChatCommand());
		getCommand("build").setExecutor(new BuildCommand());
		getCommand("t").setExecutor(new TimeCommand());
		getCommand("cosmetics").setExecutor(new CosmeticsCommand());
		getCommand("setwarp").setExecutor(new SetwarpCommand());
		getCommand("warp").setExecutor(new WarpCommand());
		getCommand("removewarp").setExecutor(new RemovewarpCommand());
		// The settings store comes first because the worlds list and the broadcaster flag are read
		// from it later in this method. Messages must be ready before Messages.prefix is first
		// touched.
		iniConfig();
		iniMessages();
		iniWarps();
		iniLocations();
		// This first call only fills the economy field; its boolean result is checked by the
		// second call near the end of onEnable.
		setupEconomy();
		PluginManager pm = Bukkit.getPluginManager();
		// These listeners receive the plugin instance, while TeleportBow, BootManager,
		// GadgetsManager, GadgetsListener and Boots are built without it.
		pm.registerEvents(new MainListeners(instance), this);
		pm.registerEvents(new WardrobeListener(instance), this);
		pm.registerEvents(new GoldJumpPadListener(instance), this);
		// CosmeticsListener and WarpSystem register themselves, like NotFoundCommand below.
		new CosmeticsListener(instance);
		pm.registerEvents(new TeleportBow(), this);
		pm.registerEvents(new BootManager(), this);
		pm.registerEvents(new GadgetsManager(), this);
		pm.registerEvents(new GadgetsListener(), this);
		new WarpSystem(instance);
		pm.registerEvents(new Boots(), this);
		// Registers itself, so it is constructed once and not passed to registerEvents.
		new NotFoundCommand(instance);
		// Overwrites the initial empty list with the configured world names.
		worlds = config.getStringList("worlds");
		// Board state is cleared and then requested for each player already online, because those
		// players raise no join event when the plugin enables.
		BoardPlayer.clear();
		for (Player p : Bukkit.getOnlinePlayers())
			BoardPlayer.get(p);
		// Built only for what its constructor starts; no reference is kept.
		new Loop();
		// Checked once here, so PlaceholderAPI enabling after this point leaves the flag false.
		if (Bukkit.getPluginManager().isPluginEnabled("PlaceholderAPI")) {
			hook_placeholderapi = true;
			Bukkit.getConsoleSender().sendMessage("§7Hooked PlaceholderAPI");
		}
		// On success, hasValidEconomy sets econ to true because economy is non-null at that point.
		if (setupEconomy()) {
			hasValidEconomy();
			Bukkit.getConsoleSender().sendMessage("§7Hooked Vault");
		}
		// The default for settings.broadcaster is true, so the broadcaster starts unless the saved
		// settings turn it off.
		if (config.getBoolean("settings.broadcaster"))
			BroadcasterHandler.Broadcast(this);
	}

	/**
	 * configdata runs in both branches. For an existing file, the defaults are added before Load.
	 * For a new file, they are added and then written out by Save.
	 */
	public void iniConfig() {
		config = new ConfigManager("settings");
		if (config.Exists()) {
			configdata();
			config.Load();
		} else {
			configdata();
			config.Save();
		}
	}

	/**
	 * Same pattern as iniConfig, using the messages file and messagesdata as the default source.
	 */
	public void iniMessages() {
		messages = new ConfigManager("messages");
		if (messages.Exists()) {
			messagesdata();
			messages.Load();
		} else {
			messagesdata();
			messages.Save();
		}
	}

	/**
	 * Same pattern as iniConfig, but warpsdata adds nothing, so a new warps file is saved empty.
	 */
	public void iniWarps() {
		warps = new ConfigManager("warps");
		if (warps.Exists()) {
			warpsdata();
			warps.Load();
		} else {
			warpsdata();
			warps.Save();
		}
	}
	/**
	 * Same pattern, with locationsdata adding nothing, so a new locations file starts empty.
	 */
	public void iniLocations() {
		locations = new ConfigManager("locations");
		if (locations.Exists()) {
			locationsdata();
			locations.Load();
		} else {
			locationsdata();
			locations.Save();
		}
	}
	/**
	 * Adds no defaults; warps appear only through what other code writes to this store.
	 */
	public void warpsdata() {
	}
	public void locationsdata() {
	}

	/**
	 * Supplies default chat texts, using & colour codes and the <player> token. It also holds the
	 * scoreboard and MOTD defaults in the same messages store, keyed under scoreboard and motd
	 * rather than messages.
	 */
	public void messagesdata() {
		messages.add("messages.prefix", "&6LobbyEssentials &8> ");
		messages.add("messages.nopermission", "&cYou don't have permissions");
		messages.add("messages.console", "&7Only players can perform commands!");
		messages.add("messages.hubset", "&7Hub set!");
		messages.add("messages.teleportedhub", "&7Teleported to &bhub");
		messages.add("messages.quit.enable", true);
		messages.add("messages.join.enable", true);
		messages.add("messages.join.message", "&7The player &e<player> &7has joined the server");
		messages.add("messages.quit.message", "&7The player &e<player> &7has left the server");
		messages.add("messages.EnableBuild", "&aBuild Mode enabled!");
		messages.add("messages.DisableBuild", "&cBuild Mode disabled");
		messages.add("messages.EnableFly", "&aFly enabled");
		messages.add("messages.DisableFly", "&cFly disabled");
		messages.add("messages.GM","&7Correct usage &e/gm 0-3");
		messages.add("messages.GM0", "&7You are now in &eGamemode-0");
		messages.add("messages.GM1", "&7You are now in &eGamemode-1");
		messages.add("messages.GM2", "&7You are now in &eGamemode-2");
		messages.add("messages.GM3", "&7You are now in &eGamemode-3");
		messages.add("messages.ChatClear", "&7The player &e<player> &7has cleared the chat!");
		messages.add("messages.NotOnline", "&cThat player is not online!");
		messages.add("messages.UnknownCommand", "&cUnknown command!");
		messages.add("messages.time","&7Correct usage &e/time morning-day-dusk-night");
		messages.add("messages.timemorning", "&7You setted the time to &eMorning");
		messages.add("messages.timeday", "&7You setted the time to &eDay");
		messages.add("messages.timedusk", "&7You setted the time to &eDusk");
		messages.add("messages.timenight", "&7You setted the time to &eNight");
		messages.add("messages.hubnotset", "&cYou haven't set the hub alredy!");
		messages.add("messages.ShowPlayers", "&7You have &cUNVANISHED &7all players!");
		messages.add("messages.HidePlayers", "&7You have &cVANISHED &7all players!");
		messages.add("messages.warps.setwarpfirst", "&c&LSet a warp first!");
		messages.add("messages.warps.created", "&bYou have created the warp");
		messages.add("messages.warps.syntax", "&7Usage &c/setwarp <name>!");
		messages.add("messages.warps.created", "&7You have created the warp");
		messages.add("messages.warps.notfound", "&cWarp not found!");
		messages.add("messages.warps.removed", "&bYou have removed the warp");
		messages.add("messages.warps.removesyntax", "&7Usage &c/removewarp <name>!");
		messages.add("messages.warps.teleported", "&7You have been teleported");
		messages.add("messages.warps.menumain.name", "&6&lWARPS MENU");
		messages.add("messages.warps.menumain.warps.icon", "SIGN");
		messages.add("messages.warps.menumain.warps.name", "&9&NWarps");
		messages.add("messages.warps.menumain.close.icon", "BARRIER");
		messages.add("messages.warps.menumain.close.name", "&cClose");
		messages.add("messages.warps.menu.name", "&5List of Warps");
		messages.add("messages.warps.edit.name", "&7&lEdit warps");
		messages.add("messages.cosmetics.back", "&7Back");
		messages.add("messages.cosmetics.clear", "&cClear");
		messages.add("messages.gadgets.teleportbow.name", "&8&lTELEPORT BOW");
		messages.add("messages.gadgets.teleportbow.arrow.name", "&3Magic Arrow");
		messages.add("messages.gadgets.teleportbow.arrow.slot", 17);
		messages.add("messages.gadgets.teleportbow.bow.name", "&6Teleport Bow");
		messages.add("messages.gadgets.teleportbow.bow.slot", 6);
		messages.add("messages.broadcaster", Arrays.asList(
					"&7Dont forget to follow us on our social media!",
					"&7Thanks for using LobbyEssentials"));
		//SCOREBOARD
		messages.add("scoreboard.title", "&5&L★&7&lLOBBY ESSENTIALS&5&L★");
		messages.add("scoreboard.enable", true);
		// The list starts from the plugin's own getConfig() value for scoreboard.lines and gets 16
		// entries appended, one per add call below. The combined list is then stored in the
		// messages store.
		List<String> strings = getConfig().getStringList("scoreboard.lines");
		strings.add("SPACER");
		strings.add("&7&L► &cPlayer");
		strings.add("&6 %player%");
		strings.add("SPACER");
		strings.add("&7&L► &cGamemode");
		strings.add("&6 %gamemode%");
		strings.add("SPACER");
		strings.add("&7&L► &cOnline");
		strings.add("&6 %online%&7/&6%max%");
		strings.add("SPACER");
		strings.add("&7&L► &cCoordinates");
		strings.add("&6 %blockx% %blocky% %blockz%");
		strings.add("SPACER");
		strings.add("&7&L► &cRAM");
		// Tokens written with percent signs are kept as plain text here and left for other code to
		// fill in.
		strings.add("&6 %server_ram_used%&7/&6%server_ram_total%&9&l MB");
		strings.add("SPACER");
		messages.add("scoreboard.lines", strings);
		//MOTD
		messages.add("motd.enable", true);
		messages.add("motd.message", Arrays.asList(
				"&a&m---------------------------------------------------",
				" ",
				"&a# &6&l<player> &7Welcome to &b&lYourserver &fNetwork!",
				" ",
				"&a# &7Have a good time",
				"&a# &7Thanks for downloading",
				"&a# &7Enjoy playing with friends",
				"",
				"&a&m---------------------------------------------------"));
	}

	/**
	 * Supplies defaults for the settings store: the world list, protection and join switches,
	 * hotbar items, the tab list and the join title.
	 */
	public void configdata() {
		config.add("worlds", Arrays.asList("world","lobby","hub","test2"));
		config.add("settings.disableblockbreak", true);
		config.add("settings.disableblockplace", true);
		config.add("settings.disableblockburn", true);
		config.add("settings.disablerain", true);
		config.add("settings.mobspawn", false);
		config.add("settings.voidtp", true);
		config.add("settings.join.gamemode.enable", true);
		// The game mode is stored as text, here "spectator", and is applied only while
		// settings.join.gamemode.enable is true.
		config.add("settings.join.gamemode.gm", "spectator");
		config.add("settings.joinspawn", true);
		config.add("settings.join.heal", true);
		config.add("settings.join.disablemobs", true);
		config.add("settings.item.drop", true);
		config.add("settings.item.move", true);
		config.add("settings.item.damage", true);
		config.add("settings.item.cleardrops",true);
		config.add("settings.player.disablehunger", true);
		config.add("settings.player.disablefalldamage", true);
		config.add("settings.player.scoreboard", true);
		config.add("settings.player.items", true);
		config.add("settings.player.disablepvp", true);
		config.add("settings.broadcasterdelay", 60);
		config.add("settings.broadcaster", true);
		config.add("settings.items.cosmetics.name", "&e&lCosmetics");
		// The material is stored as the ItemStack's toString text rather than a plain Material
		// name. The hider and selector items below follow the same format.
		config.add("settings.items.cosmetics.material",new ItemStack(Material.CHEST).toString());
		config.add("settings.items.cosmetics.lore", Arrays.asList(
				"&7Amazing cosmetics",
				"&6Funny gadgets"));
		config.add("settings.items.cosmetics.slot", 4);
		config.add("settings.items.hider.name", "&8&lHider");
		config.add("settings.items.hider.material",new ItemStack(Material.BLAZE_ROD).toString());
		config.add("settings.items.hider.lore", Arrays.asList(
				"&7Hide and show players",
				"&6Reduces lag"));
		config.add("settings.items.hider.slot", 8);
		config.add("settings.items.selector.name", "&6&LSelector");
		config.add("settings.items.selector.material",new ItemStack(Material.COMPASS).toString());
		config.add("settings.items.selector.lore", Arrays.asList(
				"&7Server selector",
				"&6Have fun"));
		config.add("settings.items.selector.slot", 0);
		config.add("tab.enable", true);
		config.add("tab.header", "&3&nLobbyEssentials");
		config.add("tab.footer", "&7Thanks &6%player%");
		config.add("title.enable", true);
		// The three timing values 15, 20 and 15 are stored as plain integers under the title keys.
		config.add("title.fadein", 15);
		config.add("title.fadeout", 20);
		config.add("title.stay", 15);
		config.add("title.title", "&6&lWELCOME &9<player>");
		config.add("title.subtitle", "&2&nSERVER MINECRAFT");
	}

	/**
	 * Returns false when Vault is absent or no Economy registration exists. Otherwise it stores
	 * the registered provider in economy and returns whether that provider is non-null. Calling it
	 * a second time repeats the lookup and overwrites economy.
	 */
	public static boolean setupEconomy() {
		if (Bukkit.getPluginManager().getPlugin("Vault") == null) {
			return false;
		}
		RegisteredServiceProvider<Economy> rsp = Bukkit.getServicesManager().getRegistration(Economy.class);
		if (rsp == null) {
			return false;
		}
		economy = rsp.getProvider();
		if (economy != null) {
			return true;
		}
		return false;
	}
	/**
	 * Copies whether economy is currently non-null into econ; it does no lookup of its own.
	 */
	public static void hasValidEconomy() {
		if (economy != null)
			econ = true;
		else {
			econ = false;
		}
	}
}

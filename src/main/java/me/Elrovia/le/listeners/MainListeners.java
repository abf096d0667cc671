/*
 * On join it builds each player's lobby from the config: messages, title and tab texts, game mode,
 * healing, hub teleport, mob clearing, the three lobby items and a first board update. Every text
 * goes through text, and a lobby item is later recognised only by rebuilding its configured name
 * for the clicking player and comparing it with the item's display name. The static hidden list
 * links the hider item to quit, which drops the player from it. Each protection handler cancels
 * its event when protect finds the world listed and the key true; breaking, placing and inventory
 * clicks also let BuildCommand.allow players through.
 */
package me.Elrovia.le.listeners;

import java.util.ArrayList;
import java.util.List;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;
import me.Elrovia.le.commands.BuildCommand;
import me.Elrovia.le.commands.HubCommand;
import me.Elrovia.le.scoreboard.BoardPlayer;
import me.Elrovia.le.scoreboard.Loop;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.TitleUtil;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

/**
 * Join and quit, the lobby items and the protections. Main.config and Main.messages are read when
 * each event comes, so edited files take effect; the protections hold only in the worlds of
 * Main.worlds.
 */
public class MainListeners implements Listener {

	private Main main;
	// Players who used the hider to hide the others.
	private static ArrayList<Player> hidden = new ArrayList<Player>();

	public MainListeners(Main main) {
		this.main = main;
	}

	// Order: config variables, then colour codes, then placeholders, as in the commands.
	private static String text(String s, Player p) {
		s = VariableUtil.replaceVariables(s, p);
		s = Util.rColor(s);
		return Placeholder.replaceWithVariables(p, s);
	}

	/**
	 * Name and lore are set through the meta; lore may be null, as the warps menu passes it.
	 */
	private static ItemStack item(Material material, String name, List<String> lore) {
		ItemStack item = new ItemStack(material);
		ItemMeta meta = item.getItemMeta();
		meta.setDisplayName(name);
		meta.setLore(lore);
		item.setItemMeta(meta);
		return item;
	}

	/**
	 * One of settings.items: cosmetics, hider or selector. The material is stored as the stack's text,
	 * e.g. "ItemStack{CHEST x 1}", so the name between "{" and " x" is read back.
	 */
	private static ItemStack lobbyItem(String name, Player p) {
		String stack = Main.config.getString("settings.items." + name + ".material");
		// For "ItemStack{CHEST x 1}", indexOf('{') + 1 points at C and indexOf(" x ") at the space
		// after it, giving "CHEST"; a value lacking either mark makes substring throw, and a name
		// that is not a Material makes valueOf throw.
		Material material = Material.valueOf(stack.substring(stack.indexOf('{') + 1, stack.indexOf(" x ")));
		return item(material, text(Main.config.getString("settings.items." + name + ".name"), p),
				Util.rColorList(Main.config.getStringList("settings.items." + name + ".lore")));
	}

	private static boolean isLobbyItem(String name, ItemStack item, Player p) {
		// The name is rebuilt for this player, so a name holding player variables matches only
		// that player's copy, and editing the configured name stops older items from matching; the
		// caller must make sure the item has meta.
		return text(Main.config.getString("settings.items." + name + ".name"), p).equals(item.getItemMeta().getDisplayName());
	}

	/**
	 * The main warps menu, with the title and slots WarpSystem.onClick acts on.
	 */
	private static void openWarpsMenu(Player p) {
		String path = "messages.warps.menumain.";
		Inventory inv = Bukkit.createInventory(null, 27, text(Main.messages.getString(path + "name"), p));
		// Icons in messages.yml must be exact Material constant names, as valueOf is given them
		// unchanged.
		inv.setItem(10, item(Material.valueOf(Main.messages.getString(path + "warps.icon")),
				text(Main.messages.getString(path + "warps.name"), p), null));
		inv.setItem(22, item(Material.valueOf(Main.messages.getString(path + "close.icon")),
				text(Main.messages.getString(path + "close.name"), p), null));
		p.openInventory(inv);
	}

	private static boolean protect(World world, String key) {
		// Both must hold: the world is listed in Main.worlds and the key is true; getBoolean gives
		// false for a key that is not set, leaving that protection off.
		return Main.worlds.contains(world.getName()) && Main.config.getBoolean(key);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		Player p = e.getPlayer();
		// When the message is not enabled, the join message is left as the server set it.
		if (Main.messages.getBoolean("messages.join.enable"))
			e.setJoinMessage(text(Main.messages.getString("messages.join.message"), p));
		if (Main.messages.getBoolean("motd.enable")) {
			// Each motd line is filled for the joining player and sent to that player alone.
			for (String line : Main.messages.getStringList("motd.message"))
				p.sendMessage(text(line, p));
		}
		if (Main.config.getBoolean("title.enable"))
			TitleUtil.sendTitle(p, Main.config.getInt("title.fadein"), Main.config.getInt("title.stay"),
					Main.config.getInt("title.fadeout"), text(Main.config.getString("title.title"), p),
					text(Main.config.getString("title.subtitle"), p));
		if (Main.config.getBoolean("tab.enable"))
			TitleUtil.sendTabTitle(p, text(Main.config.getString("tab.header"), p),
					text(Main.config.getString("tab.footer"), p));
		if (Main.config.getBoolean("settings.join.gamemode.enable"))
			p.setGameMode(GameMode.valueOf(Main.config.getString("settings.join.gamemode.gm").toUpperCase()));
		if (Main.config.getBoolean("settings.join.heal")) {
			p.setHealth(p.getMaxHealth());
			// 20 is a full food bar.
			p.setFoodLevel(20);
		}
		if (Main.config.getBoolean("settings.joinspawn")) {
			Location hub = HubCommand.hub();
			// When hub() returns null the player stays where they joined.
			if (hub != null)
				p.teleport(hub);
		}
		if (Main.config.getBoolean("settings.join.disablemobs")) {
			// Every non-player living entity in the joining player's world is removed, not only
			// nearby ones, whether or not the world is in Main.worlds.
			for (LivingEntity mob : p.getWorld().getLivingEntities()) {
				if (!(mob instanceof Player))
					mob.remove();
			}
		}
		if (Main.config.getBoolean("settings.player.items")) {
			// Slots come from the config; if two items share a slot, the later one in the order
			// cosmetics, hider, selector is the one kept.
			for (String name : new String[] { "cosmetics", "hider", "selector" })
				p.getInventory().setItem(Main.config.getInt("settings.items." + name + ".slot"), lobbyItem(name, p));
		}
		// Draws the board at once rather than waiting up to a second for the Loop task.
		Loop.update(p);
	}

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		if (Main.messages.getBoolean("messages.quit.enable"))
			e.setQuitMessage(text(Main.messages.getString("messages.quit.message"), e.getPlayer()));
		BoardPlayer.dump(e.getPlayer());
		// Removing a player who is not in the list changes nothing.
		hidden.remove(e.getPlayer());
	}

	/**
	 * A right-click with a lobby item, told apart by its display name.
	 */
	@EventHandler
	public void onUse(PlayerInteractEvent e) {
		Player p = e.getPlayer();
		ItemStack item = e.getItem();
		// Only right-clicks with an item that has meta go on, so isLobbyItem can read the meta.
		if ((e.getAction() != Action.RIGHT_CLICK_AIR && e.getAction() != Action.RIGHT_CLICK_BLOCK) || item == null
				|| !item.hasItemMeta())
			return;
		if (isLobbyItem("cosmetics", item, p)) {
			CosmeticsListener.createInventory(p);
		} else if (isLobbyItem("selector", item, p)) {
			openWarpsMenu(p);
		} else if (isLobbyItem("hider", item, p)) {
			// remove returns true if the player was hiding, so hide becomes false and everyone is
			// shown again; otherwise hide is true and the player is added after the loop.
			boolean hide = !hidden.remove(p);
			for (Player other : Bukkit.getOnlinePlayers()) {
				// Only players online at this moment are hidden; one who joins later stays visible
				// to p.
				if (hide)
					p.hidePlayer(other);
				else
					p.showPlayer(other);
			}
			if (hide)
				hidden.add(p);
			// The message key follows the new state: HidePlayers after hiding, ShowPlayers after
			// showing.
			p.sendMessage(Messages.prefix + text(Main.messages.getString(hide ? "messages.HidePlayers" : "messages.ShowPlayers"), p));
		}
	}

	@EventHandler
	public void onBreak(BlockBreakEvent e) {
		// Builders in BuildCommand.allow may break and place even in protected worlds.
		if (protect(e.getBlock().getWorld(), "settings.disableblockbreak") && !BuildCommand.allow.contains(e.getPlayer()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onPlace(BlockPlaceEvent e) {
		if (protect(e.getBlock().getWorld(), "settings.disableblockplace") && !BuildCommand.allow.contains(e.getPlayer()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onBurn(BlockBurnEvent e) {
		// A burning block has no player, so there is no builder exception here.
		if (protect(e.getBlock().getWorld(), "settings.disableblockburn"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onWeather(WeatherChangeEvent e) {
		// toWeatherState is true only when rain starts, so a change to clear weather is never
		// cancelled.
		if (e.toWeatherState() && protect(e.getWorld(), "settings.disablerain"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onSpawn(CreatureSpawnEvent e) {
		// Unlike the keys read by protect, mobspawn true means spawning is allowed, so the key is
		// negated.
		if (Main.worlds.contains(e.getLocation().getWorld().getName()) && !Main.config.getBoolean("settings.mobspawn"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onVoid(PlayerMoveEvent e) {
		// Falling below Y 0 with voidtp on sends the player to the hub; with no hub set nothing
		// happens.
		if (e.getTo().getY() < 0 && protect(e.getTo().getWorld(), "settings.voidtp")) {
			Location hub = HubCommand.hub();
			if (hub != null)
				e.getPlayer().teleport(hub);
		}
	}

	@EventHandler
	public void onDrop(PlayerDropItemEvent e) {
		// Drops are blocked for everyone, builders included, unlike inventory clicks.
		if (protect(e.getPlayer().getWorld(), "settings.item.drop"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onItemMove(InventoryClickEvent e) {
		if (protect(e.getWhoClicked().getWorld(), "settings.item.move") && !BuildCommand.allow.contains(e.getWhoClicked()))
			e.setCancelled(true);
	}

	@EventHandler
	public void onWear(PlayerItemDamageEvent e) {
		// Cancelling item damage keeps tools and armour from wearing down.
		if (protect(e.getPlayer().getWorld(), "settings.item.damage"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onDeath(PlayerDeathEvent e) {
		// Clearing the list keeps the dead player's items from dropping on the ground.
		if (protect(e.getEntity().getWorld(), "settings.item.cleardrops"))
			e.getDrops().clear();
	}

	@EventHandler
	public void onHunger(FoodLevelChangeEvent e) {
		if (protect(e.getEntity().getWorld(), "settings.player.disablehunger"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onDamage(EntityDamageEvent e) {
		// Only fall damage to players is cancelled; other damage goes through.
		if (e.getEntity() instanceof Player && e.getCause() == EntityDamageEvent.DamageCause.FALL
				&& protect(e.getEntity().getWorld(), "settings.player.disablefalldamage"))
			e.setCancelled(true);
	}

	@EventHandler
	public void onPvp(EntityDamageByEntityEvent e) {
		// Only hits whose damager is itself a player are stopped; for an arrow Bukkit reports the
		// arrow as the damager, so arrows are not caught here.
		if (e.getEntity() instanceof Player && e.getDamager() instanceof Player
				&& protect(e.getEntity().getWorld(), "settings.player.disablepvp"))
			e.setCancelled(true);
	}
}

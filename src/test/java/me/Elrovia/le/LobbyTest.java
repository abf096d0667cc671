/*
 * Checks the lobby's join, quit, hotbar items, world protection and jump pad through the printed
 * output. Tests that change a setting start fresh to write the default files, edit them, then
 * start again on them; each edit fails if the default text it replaces is missing. Verbs act for
 * the player joined last unless as switches, and a protected event prints a line naming it as
 * cancelled.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class LobbyTest {

	@Test
	void joinGreetsSetsUpAndSpawnsAtTheHub() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.sethub");
		// Steve sets the hub at 5 70 5; the villager left by the villager verb is there for Alex's
		// join to remove.
		lobby.run("move 5 70 5", "/sethub", "villager Bob");
		// join and look print into one string, so all of Alex's join effects and his hotbar are
		// checked on it.
		String joined = lobby.run("join Alex", "look");
		assertTrue(joined.contains("[Alex] chat: §a# §6§lAlex §7Welcome to §b§lYourserver §fNetwork!"));
		assertTrue(joined.contains("[Alex] title: §6§lWELCOME §9Alex | §2§nSERVER MINECRAFT"));
		assertTrue(joined.contains("[Alex] tab: §3§nLobbyEssentials | §7Thanks §6Alex"));
		assertTrue(joined.contains("[Alex] game mode: SPECTATOR"));
		assertTrue(joined.contains("[Alex] health: 20.0\n[Alex] food: 20"));
		assertTrue(joined.contains("[Alex] teleport: world 5.0 70.0 5.0"));
		assertTrue(joined.contains("[villager] removed"));
		assertTrue(joined.contains("[Steve] chat: §7The player §eAlex §7has joined the server"));
		assertTrue(joined.contains("  0: COMPASS \"§6§lSelector\" lore [§7Server selector, §6Have fun]"));
		assertTrue(joined.contains("  4: CHEST \"§e§lCosmetics\" lore [§7Amazing cosmetics, §6Funny gadgets]"));
		assertTrue(joined.contains("  8: BLAZE_ROD \"§8§lHider\" lore [§7Hide and show players, §6Reduces lag]"));
		assertTrue(joined.contains("[Alex] sidebar: "));
	}

	@Test
	void theTabHeaderKeepsQuotesAndBackslashes() throws Exception {
		Lobby.fresh();
		// The tab text passes through the chat component's JSON, so a quote or backslash in it
		// must still read as written.
		Lobby.edit("settings.yml", "&3&nLobbyEssentials", "&3\"Lobby\\Essentials\"");
		String joined = Lobby.again(false, false).join("Alex");
		assertTrue(joined.contains("[Alex] tab: §3\"Lobby\\Essentials\" | §7Thanks §6Alex"), joined);
	}

	@Test
	void joinKeysSwitchedOffLeaveThePlayerAlone() throws Exception {
		Lobby.fresh();
		// Each key is matched with its default value, so a changed default fails the edit, not the
		// assertion.
		for (String key : new String[] { "joinspawn", "heal", "disablemobs", "items" })
			Lobby.edit("settings.yml", key + ": true", key + ": false");
		Lobby.edit("messages.yml", "  join:\n    enable: true", "  join:\n    enable: false");
		Lobby.edit("settings.yml", "    gamemode:\n      enable: true", "    gamemode:\n      enable: false");
		Lobby.edit("messages.yml", "motd:\n  enable: true", "motd:\n  enable: false");
		Lobby.edit("settings.yml", "tab:\n  enable: true", "tab:\n  enable: false");
		Lobby.edit("settings.yml", "title:\n  enable: true", "title:\n  enable: false");
		Lobby lobby = Lobby.again(false, false);
		lobby.join("Alex");
		// With all these off, the villager stays and nothing is shown, given, healed or
		// teleported; Steve gets the game's plain join line.
		String joined = lobby.run("villager Bob", "join Steve", "look");
		for (String seen : new String[] { "Welcome", "title:", "tab:", "game mode:", "health:", "has joined", "COMPASS",
				"removed", "teleport" })
			assertFalse(joined.contains(seen), seen);
		assertTrue(joined.contains("[Steve] chat: §eSteve joined the game"));
	}

	@Test
	void quitSaysGoodbyeAndDropsTheBoard() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Alex");
		lobby.join("Steve");
		// quit acts for Steve, the last to join; Alex still gets the leave line.
		assertTrue(lobby.run("quit").contains("[Alex] chat: §7The player §eSteve §7has left the server"));
		// With Steve's board dropped, the 20-tick refresh prints nothing for him.
		String ticked = lobby.run("tick 20");
		assertFalse(ticked.contains("[Steve]"));
	}

	@Test
	void theLobbyItemsOpenTheMenusAndHideThePlayers() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Alex");
		lobby.join("Steve");
		// hold picks a hotbar slot and use uses it: the chest at 4 opens cosmetics.
		assertTrue(lobby.run("hold 4", "use").contains("[Steve] menu: §e§lCosmetics (27 slots)"));
		String warps = lobby.run("hold 0", "use");
		assertTrue(warps.contains("[Steve] menu: §6§lWARPS MENU (27 slots)\n  10: SIGN \"§9§nWarps\"\n  22: BARRIER \"§cClose\""));
		assertTrue(lobby.run("click 10").contains("[Steve] title: §c§lSet a warp first! | "));
		lobby.run("use");
		assertTrue(lobby.run("click 22").contains("[Steve] sound: BLOCK_WOODEN_DOOR_CLOSE"));

		// The blaze rod toggles: the first use hides Alex, the second shows him again.
		String hidden = lobby.run("hold 8", "use");
		assertTrue(hidden.contains("[Steve] hides Alex\n[Steve] chat: §6LobbyEssentials §8> §7You have §cVANISHED §7all players!"));
		String shown = lobby.run("use");
		assertTrue(shown.contains("[Steve] shows Alex\n[Steve] chat: §6LobbyEssentials §8> §7You have §cUNVANISHED §7all players!"));
		assertTrue(lobby.run("rightclick CHEST").contains("[Steve] menu: §e§lCosmetics (27 slots)"));
	}

	@Test
	void theLobbyWorldIsProtectedButBuildModeMayBuild() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.build", "lobbyessentials.sethub");
		lobby.join("Alex");
		// as makes Steve act again; he sets the hub where he stands and holds slot 4 so drop and
		// click have an item.
		lobby.run("as Steve", "/sethub", "hold 4");
		for (String verb : new String[] { "break STONE", "place STONE", "burn", "rain", "spawn", "drop", "click 4",
				"fall", "hit Alex", "hunger" })
			assertTrue(lobby.run(verb).contains("cancelled)"), verb);
		assertTrue(lobby.run("hit Alex").contains("(PlayerItemDamageEvent cancelled)"));
		// A death drops nothing while cleardrops is on.
		assertTrue(lobby.run("die").contains("[Steve] drops 0 items"));
		// With voidtp, falling below the world sends Steve to the hub set at 0.5 64 0.5.
		assertTrue(lobby.run("move 3 -70 3").contains("[Steve] teleport: world 0.5 64.0 0.5"));

		lobby.run("/build");
		for (String verb : new String[] { "break STONE", "place STONE", "click 4" })
			assertFalse(lobby.run(verb).contains("cancelled"), verb);
	}

	@Test
	void aWorldNotListedKeepsNoProtection() throws Exception {
		Lobby.fresh();
		Lobby.edit("settings.yml", "- world\n", "");
		Lobby lobby = Lobby.again(false, false);
		lobby.join("Alex");
		lobby.join("Steve");
		for (String verb : new String[] { "break STONE", "place STONE", "burn", "rain", "spawn", "drop", "click 4",
				"fall", "hit Alex", "hunger" })
			assertFalse(lobby.run(verb).contains("cancelled"), verb);
		assertTrue(lobby.run("die").contains("[Steve] drops 3 items"));
	}

	@Test
	void eachProtectionSwitchedOffLetsItsEventThrough() throws Exception {
		// Each row holds a default setting, the verb it guards against and the event it cancels;
		// true defaults are turned false, and mobspawn: false is turned true.
		String[][] protections = { { "disableblockbreak: true", "break STONE", "BlockBreakEvent" },
				{ "disableblockplace: true", "place STONE", "BlockPlaceEvent" },
				{ "disableblockburn: true", "burn", "BlockBurnEvent" }, { "disablerain: true", "rain", "WeatherChangeEvent" },
				{ "mobspawn: false", "spawn", "CreatureSpawnEvent" }, { "drop: true", "drop", "PlayerDropItemEvent" },
				{ "move: true", "click 4", "InventoryClickEvent" }, { "damage: true", "hit Alex", "PlayerItemDamageEvent" },
				{ "disablehunger: true", "hunger", "FoodLevelChangeEvent" },
				{ "disablefalldamage: true", "fall", "EntityDamageEvent" },
				{ "disablepvp: true", "hit Alex", "EntityDamageByEntityEvent" } };
		for (String[] protection : protections) {
			Lobby.fresh();
			Lobby.edit("settings.yml", protection[0], protection[0].endsWith("true") ? protection[0].replace("true", "false")
					: protection[0].replace("false", "true"));
			Lobby lobby = Lobby.again(false, false);
			lobby.join("Alex");
			lobby.join("Steve");
			String out = lobby.run("hold 4", protection[1]);
			// hit Alex is in two rows because one hit raises both the item damage and the PvP
			// events, each checked in its own row.
			assertFalse(out.contains("(" + protection[2] + " cancelled)"), protection[0]);
		}
		// These edits land on the files the last row left, so PvP protection stays off too.
		Lobby.edit("settings.yml", "cleardrops: true", "cleardrops: false");
		Lobby.edit("settings.yml", "voidtp: true", "voidtp: false");
		Lobby lobby = Lobby.again(false, false);
		lobby.join("Steve", "lobbyessentials.sethub");
		lobby.run("/sethub");
		assertFalse(lobby.run("move 3 -70 3").contains("teleport"));
		assertTrue(lobby.run("die").contains("[Steve] drops 3 items"));
	}

	@Test
	void theGoldJumpPadLaunchesThePlayer() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		// A gold plate launches 1 up and 2 along z, printed to two places, with a bat takeoff
		// sound.
		assertTrue(lobby.run("step GOLD_PLATE").contains("[Steve] velocity: -0.00,1.00,2.00\n[Steve] sound: ENTITY_BAT_TAKEOFF"));
		assertFalse(lobby.run("step STONE").contains("velocity"));
	}
}

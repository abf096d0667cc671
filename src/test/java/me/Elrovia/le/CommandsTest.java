/*
 * Drives the plug-in through a Lobby harness, which takes inputs such as "/hub", "move x y z",
 * "click n" and "as name", and asserts on the text it returns, where each line starts with the
 * bracketed receiver and what reached it. Each test begins with Lobby.fresh and checks the allowed
 * path, the refused path and, where there is one, the console path of a group of commands. The
 * last test drives a ConsoleServer directly so that a listener can be registered ahead of the
 * plug-in.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.junit.jupiter.api.Test;

import standin.ConsoleServer;

class CommandsTest {

	@Test
	void hubIsSetAndReached() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.sethub");
		// Before /sethub there is no hub, so /hub answers with the no-hub chat line.
		assertTrue(lobby.run("/hub").contains("[Steve] chat: §6LobbyEssentials §8> §7There is no hub set!"));

		lobby.run("move 10 70 -5");
		assertTrue(lobby.run("/sethub").contains("[Steve] chat: §6LobbyEssentials §8> §7Hub set!"));
		// Because SetHubCommand saves at once, locations.yml holds the world name straight after
		// the command.
		assertTrue(Lobby.read("locations.yml").contains("WorldName: world"));
		lobby.run("move 0 64 0");
		String hub = lobby.run("/hub");
		// The hub is the place stored at move 10 70 -5, reached from 0 64 0.
		assertTrue(hub.contains("[Steve] teleport: world 10.0 70.0 -5.0"));
		assertTrue(hub.contains("[Steve] title:  | §7Teleported to §bhub "));

		lobby.join("Alex");
		// Alex lacks lobbyessentials.sethub, so the refusal comes back as chat.
		assertTrue(lobby.run("/sethub").contains("[Alex] chat: §6LobbyEssentials §8> §cYou don't have permissions"));
		// The console is turned away with the console message before any permission check.
		assertTrue(lobby.run("console sethub").contains("[console] §7Only players can perform commands!"));
	}

	@Test
	void clearChatReachesEveryPlayer() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Alex");
		lobby.join("Steve", "lobbyessentials.cc");
		String cleared = lobby.run("/cc");
		for (String name : new String[] { "Alex", "Steve" }) {
			// Each player sees the 100 blank lines, then the broadcast naming Steve, who ran the
			// command.
			assertTrue(cleared.contains("[" + name + "] chat: (100 blank lines)\n[" + name
					+ "] chat: §6LobbyEssentials §8> §7The player §eSteve §7has cleared the chat!"));
		}
		lobby.run("as Alex");
		// Alex lacks lobbyessentials.cc, so no blank lines are sent.
		assertFalse(lobby.run("/cc").contains("blank lines"));
	}

	@Test
	void cosmeticsOpensTheMenu() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		assertTrue(lobby.run("/cosmetics").contains("[Steve] menu: §e§lCosmetics (27 slots)"));
	}

	@Test
	void aWarpIsSetGivenItsIconListedAndReached() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.warpsystem.setwarp", "lobbyessentials.warpsystem.warp", "warps.warp",
				"lobbyessentials.build");
		assertTrue(lobby.run("/warp").contains("[Steve] title:  | §c§lSet a warp first!"));
		lobby.run("move 12.7 66 -0.3", "/build");
		assertTrue(lobby.run("/setwarp spawn").contains("[Steve] menu: §7§lEdit warps (27 slots)"));
		// Clicking slot 2 of the edit menu is cancelled, and warps.yml then holds DIAMOND as the
		// icon.
		assertTrue(lobby.run("click 2").contains("(InventoryClickEvent cancelled)"));
		lobby.run("move 0 64 0");
		assertTrue(Lobby.read("warps.yml").contains("item: DIAMOND"));
		assertTrue(lobby.run("/warp").contains("[Steve] menu: §5List of Warps (9 slots)\n  0: DIAMOND \"spawn\""));
		String reached = lobby.run("click 0");
		// split gives one more piece than there are matches, so length - 1 counts the teleports
		// and must be exactly one; the stored place is whole blocks, 12.7 becoming 12.0 and -0.3
		// becoming -1.0.
		assertEquals(1, reached.split("teleport: world 12.0 66.0 -1.0").length - 1);
		assertTrue(reached.contains("[Steve] title: §7You have been teleported |  §7to Warp §b§lspawn"));

		assertTrue(lobby.run("/setwarp").contains("[Steve] title:  | §7Usage §c/setwarp <name>!"));
		lobby.join("Alex", "lobbyessentials.warpsystem.warp");
		lobby.run("/warp");
		// Alex has lobbyessentials.warpsystem.warp but not warps.warp, and the click is refused
		// with a title.
		assertTrue(lobby.run("click 0").contains("[Alex] title: §cYou don't have permissions | "));
		assertTrue(lobby.run("/setwarp x").contains("[Alex] title:  | §cYou don't have permissions"));
	}

	@Test
	void aWarpIsRemovedAndUnknownNamesAndWrongCountsGetTheirTitles() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.warpsystem.setwarp", "lobbyessentials.warpsystem.removewarp");
		// Setting a warp and picking an icon with click 0 gives a warp to remove.
		lobby.run("/setwarp spawn", "click 0");
		assertTrue(lobby.run("/removewarp spawn").contains("[Steve] title:  | §bYou have removed the warp"));
		// After removal the name is gone from warps.yml, so a second removal finds nothing.
		assertFalse(Lobby.read("warps.yml").contains("spawn"));
		assertTrue(lobby.run("/removewarp spawn").contains("[Steve] title:  | §cWarp not found! spawn"));
		// Two arguments get the usage title instead of a lookup.
		assertTrue(lobby.run("/removewarp a b").contains("[Steve] title:  | §7Usage §c/removewarp <name>!"));
	}

	@Test
	void gameModeAndTimeSetWhatTheyNameAndOtherInputGetsTheUsageTitle() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.gm", "lobbyessentials.time");
		String gm = lobby.run("/gamemode 2");
		// Mode 2 is adventure.
		assertTrue(gm.contains("[Steve] game mode: ADVENTURE"));
		assertTrue(gm.contains("[Steve] title:  | §7You are now in §eGamemode-2 "));
		String wrong = lobby.run("/gm 5");
		// 5 is outside 0-3, so the game mode is left alone and only the usage title comes.
		assertFalse(wrong.contains("game mode:"));
		assertTrue(wrong.contains("[Steve] title:  | §7Correct usage §e/gm 0-3 "));

		String night = lobby.run("/t night");
		// night sets the world time to 14000.
		assertTrue(night.contains("[world] time: 14000"));
		assertTrue(night.contains("[Steve] title:  | §7You setted the time to §eNight "));
		assertTrue(lobby.run("console t day").contains("[console] §7Only players can perform commands!"));
		String noon = lobby.run("/time noon");
		// noon is not one of the four names, so the time is left unchanged.
		assertFalse(noon.contains("time: "));
		assertTrue(noon.contains("[Steve] title:  | §7Correct usage §e/time morning-day-dusk-night "));
	}

	@Test
	void flyAndBuildToggle() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.fly", "lobbyessentials.build");
		assertTrue(lobby.run("/fly").contains("[Steve] flying: true\n[Steve] sound: BLOCK_ANVIL_BREAK\n[Steve] title:  | §aFly enabled "));
		// After land, the second /fly turns both may-fly and flying off.
		lobby.run("land");
		assertTrue(lobby.run("/fly").contains("[Steve] may fly: false\n[Steve] flying: false\n[Steve] sound: BLOCK_ANVIL_BREAK\n[Steve] title:  | §cFly disabled "));
		// Build mode switches to creative and back to survival, each time with the anvil sound.
		assertTrue(lobby.run("/build").contains("[Steve] game mode: CREATIVE\n[Steve] sound: BLOCK_ANVIL_BREAK\n[Steve] title:  | §aBuild Mode enabled! "));
		assertTrue(lobby.run("/build").contains("[Steve] game mode: SURVIVAL\n[Steve] sound: BLOCK_ANVIL_BREAK\n[Steve] title:  | §cBuild Mode disabled "));
		lobby.join("Alex");
		assertTrue(lobby.run("/fly").contains("[Alex] chat: §6LobbyEssentials §8> §cYou don't have permissions"));
	}

	@Test
	void anUnknownCommandIsCancelledWithItsTitle() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		String unknown = lobby.run("/foo bar");
		// An unknown command gets a title and its preprocess event is cancelled; a known one such
		// as /cosmetics is not.
		assertTrue(unknown.contains("[Steve] title:  | §cUnknown command! \n(PlayerCommandPreprocessEvent cancelled)"));
		assertFalse(lobby.run("/cosmetics").contains("cancelled"));

		// A plug-in loaded before this one cancels every command.
		ConsoleServer server = new ConsoleServer(false, false, false);
		// Registered before start, this listener cancels every command first; the test expects no
		// menu, so the plug-in must leave alone a command already cancelled.
		server.registerEvents(new Listener() {
			@EventHandler
			public void on(PlayerCommandPreprocessEvent e) {
				e.setCancelled(true);
			}
		}, null);
		// The plug-in jar path comes from the lobby.plugin system property.
		server.start(new File(System.getProperty("lobby.plugin")));
		server.run("join Steve");
		assertFalse(String.join("\n", server.run("/cosmetics")).contains("menu"));
	}
}

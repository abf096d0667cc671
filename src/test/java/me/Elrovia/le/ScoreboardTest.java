/*
 * Checks the sidebar built from messages.yml, its refresh and its switch, PlaceholderAPI bracket
 * placeholders and the timed broadcaster, with edited files taking effect at the next start.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class ScoreboardTest {

	@Test
	void theSidebarShowsTheLinesWithTheirVariablesAndIsRefreshed() throws Exception {
		Lobby lobby = Lobby.fresh();
		String joined = lobby.join("Steve");
		// Each line is one row between bars; %online% and the maximum read 1/20, and the position
		// 0.5 64 0.5 shows as block 0 64 0.
		assertTrue(joined.contains("[Steve] sidebar: §5§l★§7§lLOBBY ESSENTIALS§5§l★\n  |§e    |\n  |§7§l► §cPlayer|\n"
				+ "  |§6 Steve|\n  |§b    |\n  |§7§l► §cGamemode|\n  |§6 SPECTATOR|\n  |§e  |\n  |§7§l► §cOnline|\n"
				+ "  |§6 1§7/§620|\n  |§a  |\n  |§7§l► §cCoordinates|\n  |§6 0 64 0|\n  |§d |\n  |§7§l► §cRAM|\n"));
		lobby.run("move 5 64 9");
		// Refresh is every 20 ticks: 19 print no sidebar, and the 20th shows the moved
		// coordinates.
		String ticked = lobby.run("tick 19");
		assertFalse(ticked.contains("sidebar"));
		assertTrue(lobby.run("tick 1").contains("  |§6 5 64 9|"));
		assertTrue(lobby.join("SteveTheBuilder1").contains("  |§6 SteveTheBuilder1|"));
	}

	@Test
	void noBoardIsSetWhenTheScoreboardIsOff() throws Exception {
		Lobby.fresh();
		// The title is part of the match so this enable, not another section's, is switched.
		Lobby.edit("messages.yml", "scoreboard:\n  title: '&5&L★&7&lLOBBY ESSENTIALS&5&L★'\n  enable: true",
				"scoreboard:\n  title: '&5&L★&7&lLOBBY ESSENTIALS&5&L★'\n  enable: false");
		Lobby lobby = Lobby.again(false, false);
		assertFalse(lobby.join("Steve").contains("sidebar"));
		assertFalse(lobby.run("tick 40").contains("sidebar"));
	}

	@Test
	void placeholderApiFillsItsBracketPlaceholders() throws Exception {
		Lobby.fresh();
		Lobby.edit("messages.yml", "  - '&6 %player%'", "  - '&6 {player_name}!'");
		// With PlaceholderAPI hooked, {player_name} is filled; without it, it stays as written.
		assertTrue(Lobby.again(true, true).join("Steve").contains("  |§6 Steve!|"));
		assertTrue(Lobby.again(false, false).join("Steve").contains("  |§6 {player_name}!|"));
	}

	@Test
	void theBroadcasterSendsItsLinesInTurn() throws Exception {
		Lobby.fresh();
		Lobby.edit("settings.yml", "broadcasterdelay: 60", "broadcasterdelay: 2");
		Lobby lobby = Lobby.again(false, false);
		lobby.join("Steve");
		String first = "[Steve] chat: §7Dont forget to follow us on our social media!";
		String second = "[Steve] chat: §7Thanks for using LobbyEssentials";
		// With broadcasterdelay 2, the first line comes at tick 100, the second 40 ticks later,
		// then the first again after 40 more.
		assertFalse(lobby.run("tick 99").contains(first));
		assertTrue(lobby.run("tick 1").contains(first));
		assertFalse(lobby.run("tick 39").contains(second));
		assertTrue(lobby.run("tick 1").contains(second));
		assertTrue(lobby.run("tick 40").contains(first));

		Lobby.edit("settings.yml", "broadcaster: true", "broadcaster: false");
		lobby = Lobby.again(false, false);
		lobby.join("Steve");
		String ticked = lobby.run("tick 200");
		assertFalse(ticked.contains(first) || ticked.contains(second));
	}
}

/*
 * Checks texts read from the data files: the /gm title and its variables, hand-edited settings,
 * removed keys falling back to defaults, and coins kept in coins.yml and shown through
 * {player_money}.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.junit.jupiter.api.Test;

class TextsTest {

	@Test
	void titlesAreColouredAndEditedTextsHaveTheirVariablesFilled() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.gm");
		// The message goes into the subtitle; the title part is empty.
		assertTrue(lobby.run("/gm 1").contains("[Steve] title:  | §7You are now in §eGamemode-1 "));

		Lobby.edit("messages.yml", "'&7You are now in &eGamemode-1'",
				"'&a<player> %gamemode% {player} %online%/%max% %blocky% {player_world}'");
		lobby = Lobby.again(false, false);
		lobby.join("Steve", "lobbyessentials.gm");
		// Each variable is filled: Steve, CREATIVE for gm 1, 1 of 20 online, block y 64 and the
		// world's name.
		assertTrue(lobby.run("/gm 1").contains("[Steve] title:  | §aSteve CREATIVE Steve 1/20 64 world "));
	}

	@Test
	void settingsEditedByHandAreReadAtTheNextStartAndRemovedKeysKeepTheirDefaults() throws Exception {
		Lobby.fresh();
		Lobby.edit("settings.yml", "      gm: spectator\n", "      gm: adventure\n");
		// Removing the join title key leaves its default in use.
		Lobby.edit("settings.yml", "  title: '&6&lWELCOME &9<player>'\n", "");
		Lobby lobby = Lobby.again(false, false);
		String joined = lobby.join("Steve");
		assertTrue(joined.contains("[Steve] game mode: ADVENTURE"));
		assertTrue(joined.contains("[Steve] title: §6§lWELCOME §9Steve | §2§nSERVER MINECRAFT"));
		// A start on existing files writes nothing back.
		assertFalse(Lobby.read("settings.yml").contains("WELCOME"));
	}

	@Test
	void coinsAreKeptInCoinsYmlAndShownByPlayerMoney() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		Class<?> coins = lobby.pluginClass("API.CoinsAPI");
		Lobby.call(coins, "addCoins", lobby.player("Steve"), 50);
		Lobby.call(coins, "removeCoins", lobby.player("Steve"), 8);
		// 50 added minus 8 removed leaves 42.
		assertEquals(42, Lobby.call(coins, "getCoins", lobby.player("Steve")));

		Lobby.edit("messages.yml", "'&7You are now in &eGamemode-1'", "'{player_money} coins'");
		lobby = Lobby.again(false, false);
		lobby.join("Steve", "lobbyessentials.gm");
		coins = lobby.pluginClass("API.CoinsAPI");
		// The 42 survives a restart, read back from coins.yml.
		assertEquals(42, Lobby.call(coins, "getCoins", lobby.player("Steve")));
		assertTrue(lobby.run("/gm 1").contains("title:  | 42 coins "));

		Lobby.call(coins, "setCoins", lobby.player("Steve"), 7);
		// setCoins writes coins.yml at once.
		assertTrue(Lobby.read("coins.yml").contains("Coins: 7"));
	}
}

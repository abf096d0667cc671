package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;


import org.bukkit.entity.Player;
import org.junit.jupiter.api.Test;

class TextsTest {

	@Test
	void titlesAreColouredAndEditedTextsHaveTheirVariablesFilled() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.gm");
		assertTrue(lobby.run("/gm 1").contains("[Steve] title:  | §7You are now in §eGamemode-1 "));

		Lobby.edit("messages.yml", "'&7You are now in &eGamemode-1'",
				"'&a<player> %gamemode% {player} %online%/%max% %blocky% {player_world}'");
		lobby = Lobby.again(false, false);
		lobby.join("Steve", "lobbyessentials.gm");
		assertTrue(lobby.run("/gm 1").contains("[Steve] title:  | §aSteve CREATIVE Steve 1/20 64 world "));
	}

	@Test
	void settingsEditedByHandAreReadAtTheNextStartAndRemovedKeysKeepTheirDefaults() throws Exception {
		Lobby.fresh();
		Lobby.edit("settings.yml", "      gm: spectator\n", "      gm: adventure\n");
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
		Player steve = (Player) lobby.server.getOnlinePlayers().iterator().next();
		Class<?> coins = coins(lobby);
		coins.getMethod("addCoins", Player.class, Integer.class).invoke(null, steve, 50);
		coins.getMethod("removeCoins", Player.class, Integer.class).invoke(null, steve, 8);
		assertEquals(42, coins.getMethod("getCoins", Player.class).invoke(null, steve));

		Lobby.edit("messages.yml", "'&7You are now in &eGamemode-1'", "'{player_money} coins'");
		lobby = Lobby.again(false, false);
		lobby.join("Steve", "lobbyessentials.gm");
		steve = (Player) lobby.server.getOnlinePlayers().iterator().next();
		assertEquals(42, coins(lobby).getMethod("getCoins", Player.class).invoke(null, steve));
		assertTrue(lobby.run("/gm 1").contains("title:  | 42 coins "));

		coins(lobby).getMethod("setCoins", Player.class, int.class).invoke(null, steve, 7);
		assertTrue(Lobby.read("coins.yml").contains("Coins: 7"));
	}

	/** CoinsAPI as another plug-in reaches it, through the plug-in's class loader. */
	private static Class<?> coins(Lobby lobby) throws ClassNotFoundException {
		return lobby.server.getPlugin("Lobby").getClass().getClassLoader().loadClass("me.Elrovia.le.API.CoinsAPI");
	}
}

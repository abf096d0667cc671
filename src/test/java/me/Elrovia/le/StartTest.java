/*
 * Checks a first start: the version line, default settings.yml and messages.yml, empty warps.yml
 * and locations.yml, the help gated by lobbyessentials.help, and the PlaceholderAPI and Vault
 * hooks announced only when those are present.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StartTest {

	@Test
	void enableWritesTheDefaultFilesAndTheHelpNeedsItsPermission() throws Exception {
		Lobby lobby = Lobby.fresh();
		assertTrue(lobby.server.output.contains("[console] §eLobby Essentials Version 14.0"));
		assertTrue(Lobby.read("settings.yml").contains("disableblockbreak: true"));
		assertTrue(Lobby.read("messages.yml").contains("hubset: '&7Hub set!'"));
		assertTrue(Lobby.read("warps.yml").isEmpty());
		assertTrue(Lobby.read("locations.yml").isEmpty());

		lobby.join("Steve", "lobbyessentials.help");
		String help = lobby.run("/lobbyessentials");
		assertTrue(help.contains("[Steve] chat: §9§lAVAILABLE COMMANDS:"));
		assertFalse(help.contains("[Steve] chat: /lobbyessentials"));

		lobby.join("Alex");
		// Alex, lacking the permission, gets no list but the line /lobbyessentials in chat.
		String refused = lobby.run("/lobbyessentials");
		assertFalse(refused.contains("AVAILABLE COMMANDS"));
		assertTrue(refused.contains("[Alex] chat: /lobbyessentials"));
	}

	@Test
	void placeholderApiAndVaultAreHookedWhenPresent() throws Exception {
		Lobby.fresh();
		// again(true, true) adds both plug-ins and starts on the files the fresh start wrote.
		String started = String.join("\n", Lobby.again(true, true).server.output);
		assertTrue(started.contains("[console] §7Hooked PlaceholderAPI"));
		assertTrue(started.contains("[console] §7Hooked Vault"));
		assertFalse(String.join("\n", Lobby.again(false, false).server.output).contains("Hooked"));
	}
}

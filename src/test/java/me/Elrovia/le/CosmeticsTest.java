/*
 * Opens the cosmetics menus as a player and checks the printed lines for the menu shown, the
 * armour worn, particles, given items and cancelled events. Slot numbers refer to the menu just
 * opened, so each choice follows /cosmetics or the click that opened its submenu.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class CosmeticsTest {

	@Test
	void theWardrobeDressesClearsAndGoesBack() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		// Main menu slot 10 opens the wardrobe; run joins the output of both lines, so one check
		// covers them.
		assertTrue(lobby.run("/cosmetics", "click 10").contains("[Steve] menu: §6§lWardrobe (54 slots)"));
		// Wardrobe slot 5 gives a blue helmet, slot 27 red boots.
		assertTrue(lobby.run("click 5").contains("[Steve] wears helmet: LEATHER_HELMET \"§6Wardrobe\" #0000FF"));
		assertTrue(lobby.run("click 27").contains("[Steve] wears boots: LEATHER_BOOTS \"§6Wardrobe\" #FF0000"));
		// Slot 8 takes off both pieces in one click.
		String cleared = lobby.run("click 8");
		assertTrue(cleared.contains("[Steve] wears boots: nothing"));
		assertTrue(cleared.contains("[Steve] wears helmet: nothing"));
		assertTrue(lobby.run("click 53").contains("[Steve] menu: §e§lCosmetics (27 slots)"));
	}

	@Test
	void eachBootsNeedsItsOwnPermission() throws Exception {
		Lobby lobby = Lobby.fresh();
		// In build mode the lobby protection lets clicks through, so each menu cancels its own.
		lobby.join("Steve", "boots.love", "lobbyessentials.build");
		lobby.run("/build");
		// Slot 13 opens the boots menu; slot 10 there needs boots.love, which Steve holds.
		assertTrue(lobby.run("/cosmetics", "click 13").contains("[Steve] menu: §e§lBoots (54 slots)"));
		String love = lobby.run("click 10");
		assertTrue(love.contains("[Steve] wears boots: LEATHER_BOOTS \"§4LoveBoots\" #FF0000"));
		assertFalse(love.contains("permissions"));
		lobby.run("/cosmetics", "click 13");
		String aqua = lobby.run("click 28");
		// Slot 28 needs a permission Steve lacks: nothing is worn, and the sound, the menu closing
		// and the refusal come as consecutive lines.
		assertFalse(aqua.contains("wears"));
		assertTrue(aqua.contains("[Steve] sound: BLOCK_ANVIL_LAND\n[Steve] menu closed\n[Steve] chat: §6LobbyEssentials §8> §cYou don't have permissions"));
		assertTrue(aqua.contains("(InventoryClickEvent cancelled)"));
		lobby.run("/cosmetics", "click 13");
		String back = lobby.run("click 53");
		assertTrue(back.contains("[Steve] menu: §e§lCosmetics (27 slots)"));
		// Back needs no permission.
		assertFalse(back.contains("permissions"));
		lobby.run("click 13");
		assertTrue(lobby.run("click 8").contains("[Steve] wears boots: nothing"));
	}

	@Test
	void walkingInBootsPlaysTheirParticles() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "boots.love", "boots.slime");
		assertFalse(lobby.run("move 1 64 1").contains("particles"));
		lobby.run("/cosmetics", "click 13", "click 10");
		// Love boots give five HEART particles where the player moved to.
		assertTrue(lobby.run("move 2 64 2").contains("[world] particles HEART x5 at world 2.0 64.0 2.0"));
		lobby.run("/cosmetics", "click 13", "click 20");
		assertTrue(lobby.run("move 3 64 3").contains("[world] particles SLIME x5"));
	}

	@Test
	void theGadgetsMenuGivesAndClearsTheTeleportBow() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve", "lobbyessentials.build");
		lobby.run("/build");
		// The title is followed directly by clear at 8, the bow at 10 and back at 26.
		assertTrue(lobby.run("/cosmetics", "click 16").contains("[Steve] menu: §3§lGadgets (27 slots)\n  8: ANVIL \"§cClear\"\n  10: BOW \"§6Teleport Bow\"\n  26: BARRIER \"§7Back\""));
		assertTrue(lobby.run("click 10").contains("(InventoryClickEvent cancelled)"));
		// The bow lands in slot 6, its arrow in slot 17.
		String given = lobby.run("look");
		assertTrue(given.contains("  6: BOW \"§6Teleport Bow\""));
		assertTrue(given.contains("  17: ARROW \"§3Magic Arrow\""));
		assertTrue(lobby.run("shoot 7 65 -3").contains("[Steve] teleport: world 7.0 65.0 -3.0"));
		lobby.run("/cosmetics", "click 16", "click 8");
		assertFalse(lobby.run("look").contains("Teleport Bow"));
		lobby.run("/cosmetics", "click 16");
		assertTrue(lobby.run("click 26").contains("[Steve] menu: §e§lCosmetics (27 slots)"));
	}

	@Test
	void theBootsVillagerOpensTheBootsMenu() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		// A villager named §e§lBoots opens the boots menu; for one named Bob the interaction is
		// still cancelled.
		assertTrue(lobby.run("villager §e§lBoots").contains("[Steve] menu: §e§lBoots (54 slots)"));
		String other = lobby.run("villager Bob");
		assertFalse(other.contains("menu"));
		assertTrue(other.contains("(PlayerInteractEntityEvent cancelled)"));
	}
}

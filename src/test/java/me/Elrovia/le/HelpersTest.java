/*
 * Reaches plug-in helper classes by reflection through the plug-in's class loader, so they are the
 * ones the running plug-in uses, and checks their returns or the printed output: colouring,
 * variables, random colours, inventory snapshots and particle tasks.
 */
package me.Elrovia.le;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.Effect;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.Test;

class HelpersTest {

	@Test
	void sColorSendsTextsWithTheirVariablesAndColours() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		// output is the live list of printed lines, so its last entry is what the latest call
		// printed.
		List<String> out = lobby.server.output;
		Class<?> sColor = lobby.pluginClass("utils.sColor");
		// Lobby.call takes the first public sendMessage with one argument; for a player, <player>
		// becomes Steve and %online% becomes 1.
		Lobby.call(sColor.getConstructor(Player.class).newInstance(lobby.player("Steve")), "sendMessage", "&a<player> %online%");
		assertEquals("[Steve] chat: §aSteve 1", out.get(out.size() - 1));
		// Made for the console, %player% reads CONSOLE and the line goes to the console.
		Lobby.call(sColor.getConstructor(CommandSender.class).newInstance(lobby.server), "sendMessage", "&7%player%");
		assertEquals("[console] §7CONSOLE", out.get(out.size() - 1));
	}

	@Test
	void randomColorGivesItsSevenColours() throws Exception {
		Lobby lobby = Lobby.fresh();
		Set<Object> seen = new HashSet<Object>();
		// 500 draws make missing any of the seven colours all but impossible, and the set check
		// rejects any other colour.
		for (int i = 0; i < 500; i++)
			seen.add(Lobby.call(lobby.pluginClass("gadgets.RandomColor"), "randomColor"));
		assertEquals(new HashSet<Object>(Arrays.asList(ChatColor.BLUE, ChatColor.AQUA, ChatColor.GREEN, ChatColor.GOLD,
				ChatColor.RED, ChatColor.YELLOW, ChatColor.LIGHT_PURPLE)), seen);
	}

	@Test
	void playerInvHandlerKeepsSnapshots() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		Player steve = lobby.player("Steve");
		Object handler = Lobby.call(lobby.pluginClass("handlers.PlayerInvHandler"), "getInstance");
		assertArrayEquals(new ItemStack[36], (ItemStack[]) Lobby.call(handler, "getContents", steve));
		assertNull(Lobby.call(handler, "getArmorContents", steve));
		// The snapshot is taken before the bow is given, so slot 6, where the bow lands, is still
		// empty in it.
		Lobby.call(handler, "storeInventory", steve, null);
		lobby.run("/cosmetics", "click 16", "click 10");
		ItemStack[] stored = (ItemStack[]) Lobby.call(handler, "getContents", steve);
		assertEquals("COMPASS", stored[0].getType().name());
		assertNull(stored[6]);
		assertEquals(4, ((ItemStack[]) Lobby.call(handler, "getArmorContents", steve)).length);
		// Removing the snapshot makes reads give 36 empty slots again.
		Lobby.call(handler, "removeContents", steve);
		assertArrayEquals(new ItemStack[36], (ItemStack[]) Lobby.call(handler, "getContents", steve));
	}

	@Test
	void particleUtilPlaysParticlesAndCancelsAPlayersTask() throws Exception {
		Lobby lobby = Lobby.fresh();
		lobby.join("Steve");
		Player steve = lobby.player("Steve");
		Class<?> particles = lobby.pluginClass("API.ParticleUtil");
		Lobby.call(particles, "playParticle", steve.getLocation(), Effect.NOTE, 0F, 0F, 0F, 0F, 3, 8);
		assertTrue(lobby.server.output.get(lobby.server.output.size() - 1).startsWith("[world] particles NOTE x3 at world 0.5 64.0 0.5"));
		// Main.onEnable starts the scoreboard loop first (task 0) and the broadcaster second (task 1).
		Lobby.call(particles, "set", steve.getUniqueId(), 1);
		// Steve is mapped to task 1, so cancelling him stops the broadcaster for 2000 ticks;
		// cancelling an unknown player must not throw.
		Lobby.call(particles, "cancel", steve.getUniqueId());
		Lobby.call(particles, "cancel", java.util.UUID.randomUUID());
		assertFalse(lobby.run("tick 2000").contains("Dont forget"));
	}
}

/*
 * Broadcasts the lines of the "messages.broadcaster" list to the whole server in turn, on a
 * repeating Bukkit task. Each message has its variables replaced and colour codes applied before
 * it is sent, and the list is read again on every run, so edits to it show up without a restart.
 */
package me.Elrovia.le.handlers;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitRunnable;

public class BroadcasterHandler {
	public static void Broadcast(Plugin plugin) {
		Player p = null;
		// The task first runs after 100 ticks and then every broadcasterdelay × 20 ticks (20 ticks
		// per second), so a delay of 30 repeats every 600 ticks.
		new BukkitRunnable() {
			int number = 0;

			public void run() {
				// The index wraps once it reaches the list size, so with 3 messages the order is
				// 0, 1, 2, 0; this runs before the empty check, so an empty list also resets it.
				if (number >= Main.messages.getStringList("messages.broadcaster").size()) {
					number = 0;
				}
				if (Main.messages.getStringList("messages.broadcaster").isEmpty())
					return;
				String message = Main.messages.getStringList("messages.broadcaster").get(number);
				message = VariableUtil.replaceVariables(message, p);
				message = Util.rColor(message);
				number++;
				Bukkit.getServer().broadcastMessage(message);
			}
		}.runTaskTimer(plugin, 100L,
				20 * (Main.config.getInt("settings.broadcasterdelay")));
	}
}

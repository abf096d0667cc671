package me.Elrovia.le.scoreboard;

import me.Elrovia.le.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;

/**
 * Starts, on construction, the task that updates every online player's board once a second.
 */
public class Loop {

	public Loop() {
		new BukkitRunnable() {
			public void run() {
				for (Player p : Bukkit.getOnlinePlayers())
					update(p);
			}
		}.runTaskTimer(Main.instance, 20L, 20L);
	}

	/**
	 * Updates the player's board while scoreboard.enable in messages.yml and settings.player.scoreboard
	 * are both true.
	 */
	public static void update(Player p) {
		if (Main.messages.getBoolean("scoreboard.enable") && Main.config.getBoolean("settings.player.scoreboard"))
			BoardPlayer.get(p).updateBoard();
	}
}

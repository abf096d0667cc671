// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.entity;

import java.net.InetSocketAddress;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.Sound;
import org.bukkit.scoreboard.Scoreboard;

public interface Player extends HumanEntity, CommandSender {
	Player getPlayer();

	InetSocketAddress getAddress();

	int getLevel();

	void setFoodLevel(int value);

	void playSound(Location location, Sound sound, float volume, float pitch);

	void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut);

	boolean getAllowFlight();

	void setFlying(boolean value);

	void setAllowFlight(boolean flight);

	void hidePlayer(Player player);

	void showPlayer(Player player);

	void setScoreboard(Scoreboard scoreboard);
}

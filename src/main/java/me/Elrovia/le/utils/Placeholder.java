/*
 * Substitutes {player}, {max_players} and other brace tokens with live server and player values,
 * and translates '&' colour codes to section signs. ALL runs both steps on one string.
 */
package me.Elrovia.le.utils;

import me.Elrovia.le.API.CoinsAPI;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Placeholder {

	public static String format(String text) {
		return ChatColor.translateAlternateColorCodes('&', text);
	}

	public static String replaceWithVariables(Player p, String msg) {
		int online = Bukkit.getServer().getOnlinePlayers().size();
		int maxPlayers = Bukkit.getServer().getMaxPlayers();
		// Health is cast to int, which truncates, so 19.5 becomes 19.
		int health = (int) p.getHealth();
		int level = p.getLevel();
		String ip = p.getAddress().getAddress().getHostAddress();
		String world = p.getWorld().getName();
		// Each token is replaced at every place it occurs, and {player_money} comes from
		// CoinsAPI.getCoins.
		String format = msg.replace("{player}", p.getName()).replace("{max_players}", String.valueOf(maxPlayers))
				.replace("{online_players}", String.valueOf(online)).replace("{player_health}", String.valueOf(health))
				.replace("{player_level}", String.valueOf(level)).replace("{player_ip}", ip)
				.replace("{player_world}", world)
				.replace("{player_money}", String.valueOf(CoinsAPI.getCoins(p)));
		return format;

	}

	/**
	 * Variables are replaced before colours are translated, so '&' codes inside substituted values
	 * are turned into colours as well.
	 */
	public static String ALL(Player p, String value) {
		return format(replaceWithVariables(p, value));
	}
}

package me.Elrovia.le.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class VariableUtil {

	private static final Pattern UCODE = Pattern.compile("\\\\u([0-9a-fA-F]{4})");

	/**
	 * Fills the server-wide variables, and the player's own when p is not null.
	 */
	public static String replaceVariables(String s, Player p) {
		Runtime runtime = Runtime.getRuntime();
		s = s.replace("%online%", String.valueOf(Bukkit.getOnlinePlayers().size()))
				.replace("%max%", String.valueOf(Bukkit.getServer().getMaxPlayers()))
				.replace("%server_ram_used%", String.valueOf((runtime.totalMemory() - runtime.freeMemory()) / 1048576))
				.replace("%server_ram_total%", String.valueOf(runtime.totalMemory() / 1048576));
		if (p == null)
			return s;
		return s.replace("<player>", p.getName()).replace("%player%", p.getName())
				.replace("%gamemode%", p.getGameMode().toString())
				.replace("%blockx%", String.valueOf(p.getLocation().getBlockX()))
				.replace("%blocky%", String.valueOf(p.getLocation().getBlockY()))
				.replace("%blockz%", String.valueOf(p.getLocation().getBlockZ()));
	}

	/**
	 * A sender that is no player, such as the console, fills <player> and %player% with its name.
	 */
	public static String replaceVariables(String s, CommandSender sender) {
		if (sender instanceof Player)
			return replaceVariables(s, (Player) sender);
		return replaceVariables(s, (Player) null).replace("<player>", sender.getName()).replace("%player%", sender.getName());
	}

	/**
	 * Turns \\uXXXX escapes written in a text into their characters.
	 */
	public static String replaceUcode(String s) {
		Matcher m = UCODE.matcher(s);
		StringBuffer b = new StringBuffer();
		while (m.find())
			m.appendReplacement(b, Matcher.quoteReplacement(String.valueOf((char) Integer.parseInt(m.group(1), 16))));
		m.appendTail(b);
		return b.toString();
	}
}

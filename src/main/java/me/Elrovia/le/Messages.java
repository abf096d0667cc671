/*
 * Colours chat text from & codes. The prefix is read from Main.messages when this class first
 * loads, so iniMessages must run before then.
 */
package me.Elrovia.le;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;

public class Messages {
	public static String prefix = Main.messages.getString("messages.prefix").replaceAll("&", "§");

	public static String addColor(String s) {
		return ChatColor.translateAlternateColorCodes('&', s);
	}
	public static void sendNoPermission(Player p) {
		p.sendMessage(addColor(prefix+Main.messages.getString("messages.nopermission")));
	}
}

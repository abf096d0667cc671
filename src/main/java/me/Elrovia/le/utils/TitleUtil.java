package me.Elrovia.le.utils;

import org.bukkit.entity.Player;

public class TitleUtil {

	/**
	 * Times are in ticks. & colour codes in both texts are turned into § codes.
	 */
	public static void sendTitle(Player p, int fadeIn, int stay, int fadeOut, String title, String subtitle) {
		p.sendTitle(Util.rColor(title), Util.rColor(subtitle), fadeIn, stay, fadeOut);
	}
}

/*
 * Maps a random integer from RandomNumber.randInt(0, 6) onto one of seven chat colors, returning
 * white for any value outside 0 to 6.
 */
package me.Elrovia.le.gadgets;

import org.bukkit.ChatColor;

public class RandomColor {

	public static ChatColor randomColor() {
		int r = RandomNumber.randInt(0, 6);
		if(r == 0) return ChatColor.BLUE;
		else if(r == 1) return ChatColor.AQUA;
		else if(r == 2) return ChatColor.GREEN;
		else if(r == 3) return ChatColor.GOLD;
		else if(r == 4) return ChatColor.RED;
		else if(r == 5) return ChatColor.YELLOW;
		else if(r == 6) return ChatColor.LIGHT_PURPLE;
		else return ChatColor.WHITE;
	}
}

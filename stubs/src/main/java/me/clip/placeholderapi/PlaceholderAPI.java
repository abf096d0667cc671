// Stand-in of PlaceholderAPI for building and testing this plug-in: fills {player_name} and leaves other
// bracket placeholders as they are.
package me.clip.placeholderapi;

import org.bukkit.entity.Player;

public class PlaceholderAPI {
	public static String setBracketPlaceholders(Player player, String text) {
		return text.replace("{player_name}", player.getName());
	}
}

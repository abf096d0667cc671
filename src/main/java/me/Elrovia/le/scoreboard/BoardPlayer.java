/*
 * Builds a per-player sidebar scoreboard from the "scoreboard" section of the messages file. get
 * hands out one BoardPlayer per Player from a static map, creating it on first use. Each
 * updateBoard call builds a new scoreboard and objective, fills in the title and lines, and
 * assigns it to the player on the first run or when the set of line texts has changed since the
 * previous call.
 */
package me.Elrovia.le.scoreboard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;
import me.clip.placeholderapi.PlaceholderAPI;

import org.bukkit.Bukkit;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

public class BoardPlayer {
	public static HashMap<Player, BoardPlayer> bps = new HashMap<Player, BoardPlayer>();
	Main main;

	public BoardPlayer(Main main) {
		this.main = main;
	}

	public static BoardPlayer get(Player p) {
		if (bps.containsKey(p)) {
			return bps.get(p);
		}
		// This uses the private constructor, which sets the player that updateBoard reads.
		BoardPlayer newPlayer = new BoardPlayer(p);
		bps.put(p, newPlayer);
		return newPlayer;
	}

	public static void clear() {
		bps.clear();
	}

	/**
	 * After removal the next get builds a new instance with isRan false, so its first update
	 * always assigns the board.
	 */
	public static void dump(Player p) {
		bps.remove(p);
	}

	Scoreboard scoreboard = null;
	Objective objective = null;
	Player thisPlayer;
	boolean isRan = false;
	ArrayList<String> last;

	private BoardPlayer(Player p) {
		this.thisPlayer = p;
	}

	public void updateBoard() {
		if (this.scoreboard != null)
			this.scoreboard = null;
		if (this.objective != null) {
			this.objective = null;
		}
		this.scoreboard = Bukkit.getScoreboardManager().getNewScoreboard();
		// An objective name holds at most 16 characters, so the player name is cut to 14.
		this.objective = this.scoreboard.registerNewObjective(
				this.thisPlayer.getName().substring(0, Math.min(14, this.thisPlayer.getName().length())) + "sb",
				this.thisPlayer.getName() + "sb");
		ConfigurationSection board = Main.messages.getConfigurationSection("scoreboard");
		String title = Main.messages.getString("scoreboard.title");
		title = VariableUtil.replaceVariables(title, this.thisPlayer);
		title = Util.rColor(title);
		title = VariableUtil.replaceUcode(title);
		this.objective.setDisplayName(title);
		this.objective.setDisplaySlot(DisplaySlot.SIDEBAR);
		// Scores count down from the number of lines, so 3 lines get 3, 2 and 1 and show top to
		// bottom in the configured order.
		int c = board.getStringList("lines").size();
		ArrayList<String> dups = new ArrayList<String>();
		List<String> lines = Main.messages.getStringList("scoreboard.lines");
		lines = Util.rVariablesList(lines, this.thisPlayer);
		lines = Util.rColorList(lines);
		for (String s : lines) {
			s = Placeholder.replaceWithVariables(this.thisPlayer, s);
			if (!s.equals("SPACER")) {
				// Sidebar entries are keyed by their text, so a line already seen gets colour
				// codes appended until it is new, to keep it as a separate row.
				while (dups.contains(s)) {
					s = s + "&c";
				}
				dups.add(s);
				if (Main.hook_placeholderapi)
					s = PlaceholderAPI.setBracketPlaceholders(this.thisPlayer, s);
				this.objective.getScore(VariableUtil.replaceVariables(s, this.thisPlayer)).setScore(c);
			} else {
				// The current score picks the spacer text, so blank rows in different positions
				// get different entry text.
				this.objective.getScore(SBUtil.color(Spacer.spacer(c))).setScore(c);
			}
			c--;
		}
		// dups holds the line texts after the de-duplication suffixes, so this compares what was
		// shown last time with what is shown now.
		if (!SBUtil.isTwoArrayListsWithSameValues(dups, this.last)) {
			this.thisPlayer.setScoreboard(this.scoreboard);
		}

		if (!isRan) {
			this.thisPlayer.setScoreboard(this.scoreboard);
		}
		isRan = true;

		// A copy is kept because dups is cleared on the next line.
		this.last = new ArrayList<String>(dups);
		dups.clear();
	}
}

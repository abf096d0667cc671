// Stand-in of the server's scoreboards (one objective each), for building and testing this plug-in.
package standin;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Score;
import org.bukkit.scoreboard.Scoreboard;

public class StandInScoreboard implements Scoreboard, Objective {
	final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
	String displayName;
	DisplaySlot slot;

	/** A name of more than 16 characters is refused, as the real server refuses it. */
	public Objective registerNewObjective(String name, String criteria) {
		if (name.length() > 16)
			throw new IllegalArgumentException("The objective name " + name + " is longer than 16 characters");
		return this;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		this.slot = slot;
	}

	public Score getScore(final String entry) {
		return new Score() {
			public int getScore() {
				return scores.containsKey(entry) ? scores.get(entry) : 0;
			}

			public void setScore(int score) {
				scores.put(entry, score);
			}
		};
	}

	/** The title, then each entry from the highest score down, as the sidebar shows them. */
	String show() {
		if (slot != DisplaySlot.SIDEBAR)
			return "(none)";
		List<Map.Entry<String, Integer>> entries = new ArrayList<Map.Entry<String, Integer>>(scores.entrySet());
		Collections.sort(entries, (a, b) -> b.getValue() - a.getValue());
		StringBuilder b = new StringBuilder(displayName);
		for (Map.Entry<String, Integer> entry : entries)
			b.append("\n  |").append(entry.getKey()).append("|");
		return b.toString();
	}
}

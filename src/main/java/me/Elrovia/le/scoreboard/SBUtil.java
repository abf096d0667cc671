package me.Elrovia.le.scoreboard;

import java.util.List;

import me.Elrovia.le.utils.Util;

public class SBUtil {

	public static String color(String s) {
		return Util.rColor(s);
	}

	/**
	 * Null, as last is before a board's first update, equals only null.
	 */
	public static boolean isTwoArrayListsWithSameValues(List<String> a, List<String> b) {
		return a == null ? b == null : a.equals(b);
	}
}

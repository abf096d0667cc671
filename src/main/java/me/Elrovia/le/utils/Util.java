/*
 * Applies rColor or VariableUtil.replaceVariables to one string or to each string of a list,
 * building a new list.
 */
package me.Elrovia.le.utils;

import java.util.ArrayList;
import java.util.List;

import me.Elrovia.le.Messages;

import org.bukkit.entity.Player;

public class Util {

	/**
	 * Turns & colour codes into § codes, as Messages.addColor does.
	 */
	public static String rColor(String s) {
		return Messages.addColor(s);
	}

	public static List<String> rColorList(List<String> list) {
		// The input list is left as it was; a null list throws in the loop.
		List<String> colored = new ArrayList<String>();
		for (String s : list)
			colored.add(rColor(s));
		return colored;
	}

	public static List<String> rVariablesList(List<String> list, Player p) {
		List<String> replaced = new ArrayList<String>();
		// Each line is filled for the same player, in list order.
		for (String s : list)
			replaced.add(VariableUtil.replaceVariables(s, p));
		return replaced;
	}
}

/*
 * Wraps either a Player or a CommandSender; each constructor sets only its own field. Messages
 * sent through it get variables and colours applied, with a Player taking precedence over a
 * sender.
 */
package me.Elrovia.le.utils;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class sColor {

	private CommandSender s;
	private Player p;

	public sColor(CommandSender s) {
		this.s = s;
	}

	public sColor(Player p) {
		this.p = p;
	}

	public void sendMessage(String m) {
		if (this.p != null) {
			// Null or empty messages are passed on unchanged, skipping variable and colour
			// processing.
			if (m == null || m.length() == 0) {
				p.sendMessage(m);
			} else {
				p.sendMessage(Util.rColor(VariableUtil.replaceVariables(m, this.p)));
			}
			return;
		}
		if (this.s != null) {
			if (m == null || m.length() == 0) {
				s.sendMessage(m);
			} else {
				s.sendMessage(Util.rColor(VariableUtil.replaceVariables(m, this.s)));
			}
		}
	}
}

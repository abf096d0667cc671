package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Pushes every online player's chat out of sight with blank lines, then announces who cleared it.
 */
public class ClearChatCommand implements CommandExecutor {

	private Main main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The console holds every permission, so only a player can reach the else branch.
		if (sender.hasPermission("lobbyessentials.cc")) {
			for (Player all : Bukkit.getOnlinePlayers()) {
				for (int i = 0; i < 100; i++)
					all.sendMessage(" ");
			}
			String cc = Main.messages.getString("messages.ChatClear");
			cc = VariableUtil.replaceVariables(cc, sender);
			cc = Util.rColor(cc);
			Bukkit.broadcastMessage(Messages.prefix + cc);
		} else {
			Messages.sendNoPermission((Player) sender);
		}
		return true;
	}
}

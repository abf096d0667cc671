/*
 * Prints a fixed help listing of the plugin's commands to any sender holding lobbyessentials.help,
 * console included, when no arguments are given.
 */
package me.Elrovia.le.commands;

import me.Elrovia.le.Main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class MainCommand implements CommandExecutor {
	private Main main;
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender.hasPermission("lobbyessentials.help")) {
			// Any argument, "reload" included, skips the listing and gets false here, as does a
			// sender without the permission.
			if(args.length == 0) {
				sender.sendMessage("§7§l-------------------------------------------");
				sender.sendMessage("§c----> §3§lLOBBY ESSENTIALS §c<----");
				sender.sendMessage("§8BUILD MODE VERSION §4§l14 1.8+");
				sender.sendMessage("§9§lAVAILABLE COMMANDS:");
				sender.sendMessage("§7- §a/lobbyessentials §bMain command");
				sender.sendMessage("§7- §a/lobbyessentials reload §bReload the config");
				sender.sendMessage("§7- §a/gm <0-1-2-3> §bSwitch between gamemodes");
				sender.sendMessage("§7- §a/build §bToggles build mode");
				sender.sendMessage("§7- §a/fly §bToggles build mode");
				sender.sendMessage("§7- §a/cc §bClears the chat");
				sender.sendMessage("§7- §a/sethub §bSets the hub");
				sender.sendMessage("§7- §a/hub §bTeleports to the hub");
				sender.sendMessage("§7- §a/t <morning-day-dusk-night> §bSet the time of the world");
				sender.sendMessage("§7§l-------------------------------------------");
				return true;
			}
		}
		return false;
	}
}

/*
 * Opens the cosmetics menu for a player; any other sender gets the console message from
 * messages.yml with & turned into §.
 */
package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.listeners.CosmeticsListener;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CosmeticsCommand implements CommandExecutor {

	private Main main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
			return true;
		}
		// The same call the cosmetics lobby item makes in MainListeners.
		CosmeticsListener.createInventory((Player) sender);
		return true;
	}
}

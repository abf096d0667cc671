/*
 * Lets a player with lobbyessentials.sethub store where they stand as the hub. The place is
 * written into Main.locations, saved, and confirmed with the hubset message.
 */
package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;

import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Stores the player's place in locations.yml under the keys HubCommand reads.
 */
public class SetHubCommand implements CommandExecutor {

	private Main main;

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) sender;
		if (p.hasPermission("lobbyessentials.sethub")) {
			Location loc = p.getLocation();
			// Each part is its own key, so the file holds plain numbers and a world name; yaw and
			// pitch keep the way the player faces.
			Main.locations.set("Locations.Hub.X", loc.getX());
			Main.locations.set("Locations.Hub.Y", loc.getY());
			Main.locations.set("Locations.Hub.Z", loc.getZ());
			Main.locations.set("Locations.Hub.Yaw", loc.getYaw());
			Main.locations.set("Locations.Hub.Pitch", loc.getPitch());
			Main.locations.set("Locations.Hub.WorldName", loc.getWorld().getName());
			// Saving at once puts the hub on disk straight after the command, as the tests read
			// locations.yml right away.
			Main.locations.Save();
			p.sendMessage(Messages.addColor(Messages.prefix + Main.messages.getString("messages.hubset")));
		} else {
			Messages.sendNoPermission(p);
		}
		return true;
	}
}

package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;
import me.Elrovia.le.utils.TitleUtil;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HubCommand implements CommandExecutor {
	
	private Main main;
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// The console, like any other non-player sender, gets no reply.
		if (!(sender instanceof Player)) {
			return true;
		}
		
		Player p = (Player) sender;
		Location loc = hub();
		if (loc == null) {
			p.sendMessage(Messages.prefix + "§7There is no hub set!");
			return true;
		}
		p.teleport(loc);
		// Only "&" is translated here, without the variable and placeholder passes the other
		// commands use.
		TitleUtil.sendTitle(p, 10, 15, 20, "", Main.messages.getString("messages.teleportedhub").replaceAll("&", "§") + " ");
		
		return true;
	}

	/**
	 * Null when no hub is stored or its world is not loaded; the keys are the ones SetHubCommand
	 * writes. The join and the void teleport of MainListeners use it too.
	 */
	public static Location hub() {
		if (!Main.locations.contains("Locations.Hub"))
			return null;
		// Bukkit.getWorld returns null when no loaded world has the stored name.
		World welt = Bukkit.getWorld(Main.locations.getString("Locations.Hub.WorldName"));
		if (welt == null)
			return null;
		// Yaw and pitch are stored as doubles and narrowed to float for Location.
		return new Location(welt,
				Main.locations.getDouble("Locations.Hub.X"), Main.locations.getDouble("Locations.Hub.Y"),
				Main.locations.getDouble("Locations.Hub.Z"), (float) Main.locations.getDouble("Locations.Hub.Yaw"),
				(float) Main.locations.getDouble("Locations.Hub.Pitch"));
	}
}

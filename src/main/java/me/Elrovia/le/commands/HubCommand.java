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
		if (!Main.locations.contains("Locations.Hub")) {
			p.sendMessage(Messages.prefix + "§7There is no hub set!");
			return true;
		}
		// Starts from the player's own location, but every field, the world included, is
		// overwritten below.
		Location loc = p.getLocation();
		loc.setX(Main.locations.getDouble("Locations.Hub.X"));
		loc.setY(Main.locations.getDouble("Locations.Hub.Y"));
		loc.setZ(Main.locations.getDouble("Locations.Hub.Z"));
		double yaw = Main.locations.getDouble("Locations.Hub.Yaw");
		double pitch = Main.locations.getDouble("Locations.Hub.Pitch");
		// Yaw and pitch are stored as doubles and narrowed to float for Location.
		loc.setYaw((float) yaw);
		loc.setPitch((float) pitch);
		// Bukkit.getWorld returns null when no loaded world has the stored name.
		World welt = Bukkit.getWorld(Main.locations.getString("Locations.Hub.WorldName"));
		if (welt == null) {
			p.sendMessage(Messages.prefix + "§7There is no hub set!");
			return true;
		}
		loc.setWorld(welt);
		p.teleport(loc);
		// Only "&" is translated here, without the variable and placeholder passes the other
		// commands use.
		TitleUtil.sendTitle(p, 10, 15, 20, "", Main.messages.getString("messages.teleportedhub").replaceAll("&", "§") + " ");
		
		return true;
	}

}

/*
 * Handles /setwarp for players by saving the player's current position under warps.<name> in the
 * warps configuration, refreshing the warp list and warp inventory, and confirming with a title
 * and a sound. Console senders get the console message. Players without the setwarp permission, or
 * who give anything other than one argument, get a sound and a title instead.
 */
package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.TitleUtil;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SetwarpCommand implements CommandExecutor {
	
	private Main main;

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = null;
		if(sender instanceof Player) {
			p = (Player) sender;
		}

		if(command.getName().equalsIgnoreCase("setwarp")) {
			if(p == null) {
				sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
				return true;
			}
			if(p.hasPermission("lobbyessentials.warpsystem.setwarp")) {
				// An existing warp with the same name is overwritten key by key. A name containing
				// '.' is split by the configuration path separator into deeper keys.
				if(args.length == 1) {
					Location l = p.getLocation();
					// Coordinates are stored as block coordinates cast to float, so x = -3.4 is
					// floored to block -4 and saved as -4.0. Yaw and pitch keep the exact view
					// angles.
					Main.warps.set("warps."+args[0]+".x", (float) l.getBlockX());
					Main.warps.set("warps."+args[0]+".y", (float) l.getBlockY());
					Main.warps.set("warps."+args[0]+".z", (float) l.getBlockZ());
					Main.warps.set("warps."+args[0]+".yaws", l.getYaw());
					Main.warps.set("warps."+args[0]+".pitch", l.getPitch());
					Main.warps.set("warps."+args[0]+".world", p.getWorld().getName());
					Main.warps.Save();
					// setWarp and editInv run only after all six keys are set and Save has been
					// called.
					Main.instance.u.setWarp(args[0]);
					Main.instance.inv.editInv(p);
					TitleUtil.sendTitle(p, 10, 40, 20, "", Main.messages.getString("messages.warps.created"));
					Location location = p.getLocation();
					p.playSound(location, Sound.BLOCK_ANVIL_BREAK, 1, 0);
				}else {
					TitleUtil.sendTitle(p, 10, 40, 20, "", Main.messages.getString("messages.warps.syntax"));
					Location location = p.getLocation();
					p.playSound(location, Sound.BLOCK_ANVIL_FALL, 1, 0);
				}
			}else {
				Location location = p.getLocation();
				p.playSound(location, Sound.BLOCK_ANVIL_DESTROY, 1, 0);
				TitleUtil.sendTitle(p, 10, 40, 20, "", Main.messages.getString("messages.nopermission"));
			}
		}
		return true;
	}
}

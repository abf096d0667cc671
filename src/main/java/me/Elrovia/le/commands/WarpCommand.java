/*
 * Handles /warp for players. With the warp permission it opens the warp selection inventory built
 * by Main.instance.inv.warpInv; without it, it plays an anvil sound and shows the no-permission
 * title. Console senders get the console message.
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

public class WarpCommand implements CommandExecutor {
	
	private Main main;

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		Player p = null;
		if (sender instanceof Player) {
			p = (Player) sender;
		}

		if(command.getName().equalsIgnoreCase("warp")) {
			if(p == null) {
				sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
				return true;
			}
      		if(p.hasPermission("lobbyessentials.warpsystem.warp")) {
        		// The inventory opens only when getString on the literal path "warps." returns a
        		// value. A null result instead plays a chest sound and asks the player to set a
        		// warp first.
        		if(Main.warps.getString("warps.") != null) {
        			Main.instance.inv.warpInv(p);
        		}else {
        			Location location = p.getLocation();
        			p.playSound(location, Sound.BLOCK_CHEST_OPEN, 1, 0);
        			TitleUtil.sendTitle(p, 10, 40, 20, "", Main.messages.getString("messages.warps.setwarpfirst"));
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

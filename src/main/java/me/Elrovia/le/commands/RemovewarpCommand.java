/*
 * Handles /removewarp for players by deleting the warp named by the single argument from the warps
 * configuration, then reporting the outcome with a title and sometimes an anvil sound. Console
 * senders get the configured console message with '&' turned into '§'. A player is checked first
 * for the removewarp permission, then for exactly one argument, then for whether the warp exists.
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

public class RemovewarpCommand implements CommandExecutor {
	
	private Main main;
	
    @SuppressWarnings("deprecation")
	@Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
    	Player p = null;
        if (sender instanceof Player) {
            p = (Player) sender;
        }

        if(command.getName().equalsIgnoreCase("removewarp")) {
        	if(p == null) {
        	    sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
        	    return true;
        	}
      		if(p.hasPermission("lobbyessentials.warpsystem.removewarp")) {
        		if(args.length == 1) {
        			// The lookup and the removal both use the argument as a key under "warps", so
        			// a warp is matched exactly as it was stored, letter case included.
        			if(Main.warps.getString("warps."+args[0]) == null) {
        				TitleUtil.sendTitle(p, 10, 15, 20, "", Main.messages.getString("messages.warps.notfound") + " " + args[0]);
        				Location location = p.getLocation();
        				p.playSound(location, Sound.BLOCK_ANVIL_HIT, 1, 0);
        			}else {
       		        // Setting the key to null drops the whole warp entry, with all of its subkeys,
       		        // before the file is saved.
       		        Main.warps.getConfigurationSection("warps").set(args[0], null);
				Main.warps.Save();
				TitleUtil.sendTitle(p, 10, 40, 20, "", Main.messages.getString("messages.warps.removed"));
        			}
        		}else {
				Location location = p.getLocation();
				p.playSound(location, Sound.BLOCK_ANVIL_LAND, 1, 0);
				TitleUtil.sendTitle(p, 10, 40, 20, "", Main.messages.getString("messages.warps.removesyntax"));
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

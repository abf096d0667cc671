/*
 * Toggles build mode for players with lobbyessentials.build. Membership in the static allow list
 * decides the direction: entering switches to creative and leaving switches to survival. Each
 * toggle plays an anvil sound and shows a configured message as the subtitle.
 */
package me.Elrovia.le.commands;

import java.util.ArrayList;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.TitleUtil;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class BuildCommand implements CommandExecutor {
	
	private Main main;
	/**
	 * Static and holding Player objects, so it is shared across instances; a player stays listed
	 * until running the command again.
	 */
	public static ArrayList<Player> allow = new ArrayList <Player> ();
	
	
	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only players may run this; any other sender gets the console message.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) sender;
		
		if (p.hasPermission("lobbyessentials.build")) {
			
			Location location = p.getLocation();
			
			if (allow.contains(p)) {
				
				String db = Main.messages.getString("messages.DisableBuild");
				db = VariableUtil.replaceVariables(db, p);
				db = Util.rColor(db);
				// Message text passes variable replacement, then colour codes, then placeholders,
				// in that order each time.
				db = Placeholder.replaceWithVariables(p, db);
				
				allow.remove(p);
				// Leaving always sets survival, whatever mode the player had before entering, e.g.
				// adventure → creative → survival.
				p.setGameMode(GameMode.SURVIVAL);
				p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
				TitleUtil.sendTitle(p, 10, 15, 20, "", db + " ");

			} else {
				
				String ab = Main.messages.getString("messages.EnableBuild");
				ab = VariableUtil.replaceVariables(ab, p);
				ab = Util.rColor(ab);
				ab = Placeholder.replaceWithVariables(p, ab);
				
				allow.add(p);
				p.setGameMode(GameMode.CREATIVE);
				p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
				TitleUtil.sendTitle(p, 10, 15, 20, "", ab + " ");
			}
			return true;
			
		} else {
			
			Messages.sendNoPermission(p);
		}
		
		// Returning false makes Bukkit also print the command's usage text after a refusal.
		return false;
	}

}

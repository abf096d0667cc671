/*
 * Sets the sender's game mode from a single argument 0 to 3, mapped to survival, creative,
 * adventure and spectator, for players with lobbyessentials.gm. Every outcome with the permission,
 * valid or not, plays an anvil sound and shows a configured subtitle.
 */
package me.Elrovia.le.commands;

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

public class GamemodeCommand implements CommandExecutor {
	
	private Main main;

	@SuppressWarnings("deprecation")
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Only players may run this; any other sender gets the console message.
		if (!(sender instanceof Player)) {
			sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
			return true;
		}
		Player p = (Player) sender;
		
		// getName is the registered command name, not the typed alias, so this passes only when
		// the executor is bound to gm or gamemode; otherwise the method returns false silently.
		if (cmd.getName().equalsIgnoreCase("gm") || cmd.getName().equalsIgnoreCase("gamemode")) {
			
			Location location = p.getLocation();
		
			if (p.hasPermission("lobbyessentials.gm")) {
				
				// matches tests the whole string, so "4", "01" or "c" fail and exactly one digit
				// from 0 to 3 gets through.
				if (args.length == 1 && args[0].matches("[0-3]")) {
					
					// Built for every valid argument before the branch, though only the "0" case
					// shows it.
					String gm0 = Main.messages.getString("messages.GM0");
					gm0 = VariableUtil.replaceVariables(gm0, p);
					gm0 = Util.rColor(gm0);
					gm0 = Placeholder.replaceWithVariables(p, gm0);
					
					// Only "0" to "3" reach here; any other input gets the GM message below.
					if (args[0].equalsIgnoreCase("0")) {
						
						p.setGameMode(GameMode.SURVIVAL);
						p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
						TitleUtil.sendTitle(p, 10, 15, 20, "", gm0 + " ");
					
					} else if (args[0].equalsIgnoreCase("1")) {
						
						p.setGameMode(GameMode.CREATIVE);
						
						String gm1 = Main.messages.getString("messages.GM1");
						gm1 = VariableUtil.replaceVariables(gm1, p);
						gm1 = Util.rColor(gm1);
						gm1 = Placeholder.replaceWithVariables(p, gm1);
						
						p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
						TitleUtil.sendTitle(p, 10, 15, 20, "", gm1 + " ");
					
					} else if (args[0].equalsIgnoreCase("2")) {
						
						p.setGameMode(GameMode.ADVENTURE);
						
						String gm2 = Main.messages.getString("messages.GM2");
						gm2 = VariableUtil.replaceVariables(gm2, p);
						gm2 = Util.rColor(gm2);
						gm2 = Placeholder.replaceWithVariables(p, gm2);
						
						p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
						TitleUtil.sendTitle(p, 10, 15, 20, "", gm2 + " ");
					
					} else if (args[0].equalsIgnoreCase("3")) {
						
						p.setGameMode(GameMode.SPECTATOR);
						
						String gm3 = Main.messages.getString("messages.GM3");
						gm3 = VariableUtil.replaceVariables(gm3, p);
						gm3 = Util.rColor(gm3);
						gm3 = Placeholder.replaceWithVariables(p, gm3);
						
						p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
						TitleUtil.sendTitle(p, 10, 15, 20, "", gm3 + " ");
					
					}
					// True for any of the four values, so no usage text follows.
					return true;
					
				} else {
					
					// Zero or several arguments, or one that is not 0 to 3, send the GM message
					// and leave the game mode unchanged.
					String ws = Main.messages.getString("messages.GM");
					ws = VariableUtil.replaceVariables(ws, p);
					ws = Util.rColor(ws);
					ws = Placeholder.replaceWithVariables(p, ws);
					
					p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
					TitleUtil.sendTitle(p, 10, 15, 20, "", ws + " ");
				}
				
			} else {
				
				Messages.sendNoPermission(p);
			}
		}
		
		// Also reached after the GM message for bad input, since that branch does not return: "/gm
		// 5" shows the title and then the usage text.
		return false;
	}
}

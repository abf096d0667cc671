/*
 * Toggles flight for players holding lobbyessentials.fly when called with no arguments, with an
 * anvil sound and a configured subtitle; non-players get the console message.
 */
package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.TitleUtil;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor{

	
	private Main main;
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
			
			if (!(sender instanceof Player)) {
				sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
				return true;
			}
			Player p = (Player) sender;
			
			if (p.hasPermission("lobbyessentials.fly")) {
				
				Location location = p.getLocation();
				
				// A single argument passes this check but not the next one, so /fly x changes
				// nothing and ends in return false.
				if (args.length == 0 || args.length == 1) {
					
					if (args.length == 0 ) {
						
						// Decides on getAllowFlight, not isFlying, so a player who may fly but
						// stands on the ground is switched off.
						if (p.getAllowFlight()) {
							
							String df = Main.messages.getString("messages.DisableFly");
							df = VariableUtil.replaceVariables(df, p);
							df = Util.rColor(df);
							df = Placeholder.replaceWithVariables(p, df);

							p.setAllowFlight(false);
							p.setFlying(false);
							p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
							TitleUtil.sendTitle(p, 10, 15, 20, "", df + " ");
							
						} else {
							
							String ef = Main.messages.getString("messages.EnableFly");
							ef = VariableUtil.replaceVariables(ef, p);
							ef = Util.rColor(ef);
							ef = Placeholder.replaceWithVariables(p, ef);

							// Flight must be allowed before setFlying(true); Bukkit rejects that
							// call with an exception while getAllowFlight is false.
							p.setAllowFlight(true);
							p.setFlying(true);
							p.playSound(location, Sound.BLOCK_ANVIL_BREAK,  1.0F, 0.0F);
							TitleUtil.sendTitle(p, 10, 15, 20, "", ef + " ");
						}
						return true;
					}
					
				}
				
			} else {
				
				Messages.sendNoPermission(p);
			}
			// Reached without permission and with one or more arguments; false lets Bukkit print
			// the usage text.
			return false;
		}
}

/*
 * Handles /t and /time by letting a player with the time permission set the current world's clock
 * to morning, day, dusk or night and showing a matching configured subtitle. Each subtitle is read
 * from the messages config and passed through VariableUtil.replaceVariables, Util.rColor and
 * Placeholder.replaceWithVariables in that order. It is then sent with a trailing space and an
 * anvil-break sound.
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
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class TimeCommand implements CommandExecutor {

        private Main main;

        @Override
        public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        	// The sender must be a player; any other sender gets the console message.
        	if (!(sender instanceof Player)) {
        		sender.sendMessage(Main.messages.getString("messages.console").replaceAll("&", "§"));
        		return true;
        	}
        	Player p = (Player) sender;
        	// World and location are taken once from the sender. The time change therefore affects
        	// only the world the player is standing in, and the sound plays where the command was
        	// typed.
        	World world = p.getWorld();
        	Location location = p.getLocation();
        	if(cmd.getName().equalsIgnoreCase("t") || cmd.getName().equalsIgnoreCase("time")) {
        		if(p.hasPermission("lobbyessentials.time")) {
        			// String.matches needs the whole argument to be one of the four words,
        			// ignoring case, so "Night" passes but "nights" falls through to the general
        			// message.
        			if(args.length == 1 && args[0].matches("(?i)morning|day|dusk|night")) {
        				// The morning subtitle is prepared before branching, while day, dusk and
        				// night each build their own subtitle inside their branch.
        				String timemorning = Main.messages.getString("messages.timemorning");
                        timemorning = VariableUtil.replaceVariables(timemorning, p);
                        timemorning = Util.rColor(timemorning);
                        timemorning = Placeholder.replaceWithVariables(p, timemorning);
        				if(args[0].equalsIgnoreCase("morning")) {
        					// Times are world ticks: 1000 for morning, 6000 for day, 12000 for
        					// dusk and 14000 for night.
        					world.setTime(1000);
        					p.playSound(location, Sound.BLOCK_ANVIL_BREAK, 1, 0);
        					TitleUtil.sendTitle(p, 10, 15, 20, "", timemorning + " ");
        				}else if(args[0].equalsIgnoreCase("day")) {
        					world.setTime(6000);
        					String day = Main.messages.getString("messages.timeday");
                            day = VariableUtil.replaceVariables(day, p);
                            day = Util.rColor(day);
                            day = Placeholder.replaceWithVariables(p, day);
        					p.playSound(location, Sound.BLOCK_ANVIL_BREAK, 1, 0);
        					TitleUtil.sendTitle(p, 10, 15, 20, "", day + " ");
        				}else if(args[0].equalsIgnoreCase("dusk")) {
        					world.setTime(12000);
        					String dusk = Main.messages.getString("messages.timedusk");
                	        dusk = VariableUtil.replaceVariables(dusk, p);
                	        dusk = Util.rColor(dusk);
                	        dusk = Placeholder.replaceWithVariables(p, dusk);
        					p.playSound(location, Sound.BLOCK_ANVIL_BREAK, 1, 0);
        					TitleUtil.sendTitle(p, 10, 15, 20, "", dusk + " ");
        				}else if(args[0].equalsIgnoreCase("night")) {
        					world.setTime(14000);
        					String night = Main.messages.getString("messages.timenight");
                            night = VariableUtil.replaceVariables(night, p);
                            night = Util.rColor(night);
                            night = Placeholder.replaceWithVariables(p, night);
                            p.playSound(location, Sound.BLOCK_ANVIL_BREAK, 1, 0);
                            TitleUtil.sendTitle(p, 10, 15, 20, "", night + " ");
        				}
        				return true;
        			}else {
        				// No arguments, more than one, or an unknown time word shows the general time
        				// message.
        				String time = Main.messages.getString("messages.time");
                        time = VariableUtil.replaceVariables(time, p);
                        time = Util.rColor(time);
                        time = Placeholder.replaceWithVariables(p, time);
        				p.playSound(location, Sound.BLOCK_ANVIL_BREAK, 1, 0);
        				TitleUtil.sendTitle(p, 10, 15, 20, "", time + " ");
        			}
        		}else {
        			// Missing permission is reported through Messages.sendNoPermission, not
        			// through the title and sound that the warp commands use.
        			Messages.sendNoPermission(p);
        		}
        	}
			// Returning false on every other path makes Bukkit also send the command's usage line, if
			// one is declared.
			return false;
        }
}

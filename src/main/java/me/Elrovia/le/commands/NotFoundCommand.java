/*
 * Checks each player command before it runs and cancels those the server's help map does not know,
 * showing the configured UnknownCommand subtitle instead. The constructor registers the listener,
 * so creating it is enough.
 */
package me.Elrovia.le.commands;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.TitleUtil;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.help.HelpTopic;

public class NotFoundCommand implements Listener {
	private Main main;
	
	public NotFoundCommand(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);
	}
	
	@EventHandler(ignoreCancelled = true)
	public void on(PlayerCommandPreprocessEvent e) {
		Player p = e.getPlayer();
		// The first token keeps its slash, e.g. "/fly x" gives "/fly", the form that help topic
		// names use.
		String cmd = e.getMessage().split(" ")[0];
		HelpTopic helptopic = Bukkit.getHelpMap().getHelpTopic(cmd);
		if (helptopic == null) {
			
			String uc = Main.messages.getString("messages.UnknownCommand");
			uc = VariableUtil.replaceVariables(uc, p);
			uc = Util.rColor(uc);
			uc = Placeholder.replaceWithVariables(p, uc);
			TitleUtil.sendTitle(p, 10, 15, 20, "", uc + " ");
			
			e.setCancelled(true);
		} else {
			
			// A command that a listener before this one cancelled never gets here, so that cancel
			// stays.
			e.setCancelled(false);
		}
	}

}

// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.help.HelpMap;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public interface Server {
	Collection<? extends Player> getOnlinePlayers();

	int getMaxPlayers();

	PluginManager getPluginManager();

	ServicesManager getServicesManager();

	ConsoleCommandSender getConsoleSender();

	World getWorld(String name);

	HelpMap getHelpMap();

	ScoreboardManager getScoreboardManager();

	BukkitScheduler getScheduler();

	Inventory createInventory(InventoryHolder owner, int size, String title);

	Inventory createInventory(InventoryHolder owner, InventoryType type);

	int broadcastMessage(String message);

	PluginCommand getPluginCommand(String name);

	boolean dispatchCommand(CommandSender sender, String commandLine);
}

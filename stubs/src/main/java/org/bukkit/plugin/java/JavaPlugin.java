// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration newConfig;
	private boolean isEnabled;

	final void init(Server server, PluginDescriptionFile description, File dataFolder) {
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public final Server getServer() {
		return server;
	}

	public final String getName() {
		return description.getName();
	}

	public final File getDataFolder() {
		return dataFolder;
	}

	public final PluginDescriptionFile getDescription() {
		return description;
	}

	public final boolean isEnabled() {
		return isEnabled;
	}

	/**
	 * Disabling is ignored here; Bukkit's also turns the flag off and calls onDisable.
	 */
	protected final void setEnabled(boolean enabled) {
		if (enabled && !isEnabled) {
			isEnabled = true;
			onEnable();
		}
	}

	/** config.yml in the data folder; empty when there is none. */
	public FileConfiguration getConfig() {
		if (newConfig == null)
			newConfig = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
		return newConfig;
	}

	/**
	 * Bukkit's also tries the name prefixed with the plug-in's name and a colon.
	 */
	public PluginCommand getCommand(String name) {
		PluginCommand command = server.getPluginCommand(name);
		return command != null && command.getPlugin() == this ? command : null;
	}

	public void onEnable() {
	}
}

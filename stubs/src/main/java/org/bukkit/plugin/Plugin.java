// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.plugin;

import java.io.File;

public interface Plugin {
	String getName();

	File getDataFolder();

	PluginDescriptionFile getDescription();

	boolean isEnabled();

	void onEnable();
}

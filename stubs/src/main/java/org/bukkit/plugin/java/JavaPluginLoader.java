// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.net.URLClassLoader;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public final class JavaPluginLoader {
	private final Server server;

	public JavaPluginLoader(Server instance) {
		server = instance;
	}

	/**
	 * Loads a plug-in jar (or classes folder) in a class loader of its own, by its plugin.yml; its data folder is
	 * plugins/NAME under the folder the server runs in.
	 */
	public Plugin loadPlugin(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		URL yml = loader.findResource("plugin.yml");
		if (yml == null)
			throw new IllegalArgumentException(file + " holds no plugin.yml");
		PluginDescriptionFile description;
		InputStream stream = yml.openStream();
		try {
			description = new PluginDescriptionFile(stream);
		} finally {
			stream.close();
		}
		JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).newInstance();
		plugin.init(server, description, new File("plugins", description.getName()));
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).setEnabled(true);
	}
}

// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.configuration;

import java.util.List;
import java.util.Set;

public interface ConfigurationSection {
	Set<String> getKeys(boolean deep);

	boolean contains(String path);

	boolean isConfigurationSection(String path);

	Object get(String path);

	void set(String path, Object value);

	String getString(String path);

	int getInt(String path);

	double getDouble(String path);

	boolean getBoolean(String path);

	List<String> getStringList(String path);

	ConfigurationSection getConfigurationSection(String path);
}

package me.Elrovia.le;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.YamlConfiguration;

/**
 * One yml file in the plugin's data folder, e.g. new ConfigManager("settings") for settings.yml.
 * Values given by add are defaults: Load lays the file's values over them, so a key in the file wins
 * and a key the file lacks keeps its default; Save writes them all.
 */
public class ConfigManager extends YamlConfiguration {

	private File file;

	public ConfigManager(String name) {
		this.file = new File(Main.instance.getDataFolder(), name + ".yml");
	}

	public boolean Exists() {
		return file.exists();
	}

	public void add(String path, Object value) {
		set(path, value);
	}

	public void Load() {
		YamlConfiguration loaded = YamlConfiguration.loadConfiguration(file);
		for (String key : loaded.getKeys(true)) {
			if (!loaded.isConfigurationSection(key))
				set(key, loaded.get(key));
		}
	}

	public void Save() {
		try {
			save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Writes the file and reads it back.
	 */
	public void RSave() {
		Save();
		Load();
	}
}

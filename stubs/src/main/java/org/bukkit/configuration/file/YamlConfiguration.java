// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.configuration.file;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {
	@Override
	public String saveToString() {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		return map.isEmpty() ? "" : new Yaml(options).dump(getValues());
	}

	/** Reads the file when it is there; a missing or broken file gives an empty configuration. */
	public static YamlConfiguration loadConfiguration(File file) {
		YamlConfiguration config = new YamlConfiguration();
		if (file.isFile()) {
			try {
				config.fill("", new Yaml().load(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8)));
			} catch (Exception e) {
				System.out.println("Cannot load " + file + ": " + e);
			}
		}
		return config;
	}

	private void fill(String prefix, Object value) {
		if (value instanceof Map) {
			for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet())
				fill(prefix + entry.getKey() + (entry.getValue() instanceof Map ? "." : ""), entry.getValue());
		} else if (value != null) {
			set(prefix, value);
		}
	}
}

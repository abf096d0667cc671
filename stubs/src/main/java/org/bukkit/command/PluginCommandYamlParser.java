// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.bukkit.plugin.Plugin;

public class PluginCommandYamlParser {
	/** The commands that the plug-in's plugin.yml declares, with their descriptions, usages and aliases. */
	@SuppressWarnings("unchecked")
	public static List<Command> parse(Plugin plugin) {
		List<Command> commands = new ArrayList<Command>();
		for (Map.Entry<String, Map<String, Object>> entry : plugin.getDescription().getCommands().entrySet()) {
			Map<String, Object> map = entry.getValue() == null ? new java.util.HashMap<String, Object>() : entry.getValue();
			Command command = new PluginCommand(entry.getKey(), plugin);
			if (map.get("description") != null)
				command.setDescription(map.get("description").toString());
			if (map.get("usage") != null)
				command.setUsage(map.get("usage").toString());
			Object aliases = map.get("aliases");
			List<String> list = new ArrayList<String>();
			if (aliases instanceof List)
				for (Object alias : (List<Object>) aliases)
					list.add(alias.toString());
			else if (aliases != null)
				list.add(aliases.toString());
			command.setAliases(list);
			commands.add(command);
		}
		return commands;
	}
}

// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public abstract class Command {
	private final String name;
	protected String description = "";
	/**
	 * Starts empty in this stub, whereas Bukkit starts it as a slash and the name.
	 */
	protected String usageMessage = "";
	private List<String> aliases = new ArrayList<String>();

	protected Command(String name) {
		this.name = name;
	}

	public abstract boolean execute(CommandSender sender, String commandLabel, String[] args);

	public String getName() {
		return name;
	}

	public List<String> getAliases() {
		return aliases;
	}

	public Command setAliases(List<String> aliases) {
		this.aliases = aliases;
		return this;
	}

	public Command setDescription(String description) {
		this.description = description;
		return this;
	}

	public Command setUsage(String usage) {
		this.usageMessage = usage;
		return this;
	}
}

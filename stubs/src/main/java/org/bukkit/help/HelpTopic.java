// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.help;

public abstract class HelpTopic {
	protected String name;
}

// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.enchantments;

public abstract class Enchantment {
	public static final Enchantment ARROW_INFINITE = new Enchantment() {
	};
}

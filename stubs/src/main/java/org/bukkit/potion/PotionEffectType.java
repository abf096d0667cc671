// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.potion;

public abstract class PotionEffectType {
	public static final PotionEffectType SLOW = new PotionEffectType("SLOW") {
	};
	public static final PotionEffectType BLINDNESS = new PotionEffectType("BLINDNESS") {
	};

	private final String name;

	protected PotionEffectType(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit;

public enum Effect {
	MOBSPAWNER_FLAMES, HEART, NOTE, WATERDRIP, LAVADRIP, VILLAGER_THUNDERCLOUD, SLIME, COLOURED_DUST, FIREWORKS_SPARK,
	WITCH_MAGIC
}

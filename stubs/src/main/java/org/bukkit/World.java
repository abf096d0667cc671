// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit;

import java.util.List;

import org.bukkit.entity.LivingEntity;

public interface World {
	String getName();

	void setTime(long time);

	List<LivingEntity> getLivingEntities();

	void playEffect(Location location, Effect effect, int data);

	Spigot spigot();

	class Spigot {
		public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
				float offsetZ, float speed, int particleCount, int radius) {
			throw new UnsupportedOperationException("Not supported yet.");
		}
	}
}

// Stand-in of the server's world and blocks, for building and testing this plug-in; not the real server.
package standin;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.entity.Entity;
import org.bukkit.entity.LivingEntity;

/**
 * Keeps a name, a time and a list of entities, and prints time changes and effects.
 */
public class StandInWorld implements World {
	final ConsoleServer server;
	final String name;
	final List<Entity> entities = new ArrayList<Entity>();
	long time;

	StandInWorld(ConsoleServer server, String name) {
		this.server = server;
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void setTime(long time) {
		this.time = time;
		server.print("[" + name + "] time: " + time);
	}

	public List<LivingEntity> getLivingEntities() {
		List<LivingEntity> living = new ArrayList<LivingEntity>();
		for (Entity entity : entities)
			if (entity instanceof LivingEntity)
				living.add((LivingEntity) entity);
		return living;
	}

	public void playEffect(Location location, Effect effect, int data) {
		server.print("[" + name + "] effect " + effect + " at " + location);
	}

	public Spigot spigot() {
		return new Spigot() {
			@Override
			public void playEffect(Location location, Effect effect, int id, int data, float offsetX, float offsetY,
					float offsetZ, float speed, int particleCount, int radius) {
				// Only the effect, count and location are printed; the offsets, speed, radius, id
				// and data are ignored.
				server.print("[" + name + "] particles " + effect + " x" + particleCount + " at " + location);
			}
		};
	}

	Block blockAt(final Material type, final Location location) {
		return new Block() {
			public Material getType() {
				return type;
			}

			public World getWorld() {
				return location.getWorld();
			}

			public Location getLocation() {
				return location.clone();
			}
		};
	}
}

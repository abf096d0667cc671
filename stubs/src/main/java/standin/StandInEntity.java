// Stand-in of the server's entities (mobs, villagers, arrows), for building and testing this plug-in.
package standin;

import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Villager;
import org.bukkit.potion.PotionEffect;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.util.Vector;

public class StandInEntity implements LivingEntity {
	final ConsoleServer server;
	final String name;
	final UUID uuid = UUID.randomUUID();
	String customName;
	Location location;
	double health = 20;

	StandInEntity(ConsoleServer server, String name, Location location) {
		this.server = server;
		this.name = name;
		this.location = location;
	}

	/** Prints what this entity's viewer would see. */
	void see(String what) {
		server.print("[" + name + "] " + what);
	}

	public void sendMessage(String message) {
	}

	public String getName() {
		return name;
	}

	public Server getServer() {
		return server;
	}

	public boolean hasPermission(String name) {
		return false;
	}

	public String getCustomName() {
		return customName;
	}

	public Location getLocation() {
		return location.clone();
	}

	public World getWorld() {
		return location.getWorld();
	}

	public boolean teleport(Location to) {
		location = to.clone();
		see("teleport: " + to);
		return true;
	}

	public void setVelocity(Vector velocity) {
		see("velocity: " + velocity);
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public void remove() {
		((StandInWorld) getWorld()).entities.remove(this);
		see("removed");
	}

	public double getHealth() {
		return health;
	}

	/**
	 * Any value is taken here, while the real server throws IllegalArgumentException for health
	 * below zero or above the maximum.
	 */
	public void setHealth(double health) {
		this.health = health;
	}

	public double getMaxHealth() {
		return 20;
	}

	public boolean addPotionEffect(PotionEffect effect) {
		see("effect: " + effect.getType().getName() + " " + effect.getDuration() + " ticks");
		return true;
	}

	static class StandInVillager extends StandInEntity implements Villager {
		StandInVillager(ConsoleServer server, String customName, Location location) {
			super(server, "villager", location);
			this.customName = customName;
		}
	}

	static class StandInArrow extends StandInEntity implements Arrow {
		final ProjectileSource shooter;

		StandInArrow(ConsoleServer server, ProjectileSource shooter, Location location) {
			super(server, "arrow", location);
			this.shooter = shooter;
		}

		public ProjectileSource getShooter() {
			return shooter;
		}
	}
}

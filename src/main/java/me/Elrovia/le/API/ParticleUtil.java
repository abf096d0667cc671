/*
 * Maps player UUIDs to scheduler task ids so that a running particle task can be cancelled later,
 * and plays a Spigot effect at a location.
 */
package me.Elrovia.le.API;

import java.util.HashMap;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;

public class ParticleUtil {
	
	  public static HashMap<UUID, Integer> particle = new HashMap<>();
	 
	  public static void set(UUID uuid, int task) {
	    particle.put(uuid, task);
	  }
	 
	  public static void cancel(UUID uuid) {
	    // The id stays in the map after the task is cancelled.
	    if(particle.containsKey(uuid)) {
	      Bukkit.getScheduler().cancelTask(particle.get(uuid));
	    }
	  }
	  
	  public static void playParticle(Location l, Effect e, float x, float y, float z, float speed, int count, int radius) {
		      l.getWorld().spigot().playEffect(l, e, 0, 0, x, y, z, speed, count, radius);
	  }

}

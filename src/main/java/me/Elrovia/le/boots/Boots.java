/*
 * A static table maps each boot display name, colour code included, to a particle effect. On every
 * move event, onMove reads the name of the boots the player wears, looks it up there and plays the
 * matching effect at the place the player moves to.
 */
package me.Elrovia.le.boots;

import java.util.HashMap;

import me.Elrovia.le.API.ParticleUtil;

import org.bukkit.Effect;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;

/**
 * Plays the particles of the worn boots at the feet of a walking player. The boots are recognised
 * by the display names the boots menu gives them.
 */
public class Boots implements Listener {

	/**
	 * Keys must equal the display names exactly, § colour code included; a name that is not in the
	 * table plays nothing.
	 */
	private static HashMap<String, Effect> effects = new HashMap<String, Effect>();

	static {
		effects.put("\u00a74LoveBoots", Effect.HEART);
		effects.put("\u00a72MusicBoots", Effect.NOTE);
		effects.put("\u00a7bAquaBoots", Effect.WATERDRIP);
		effects.put("\u00a76LavaBoots", Effect.LAVADRIP);
		effects.put("\u00a7cAngryBoots", Effect.VILLAGER_THUNDERCLOUD);
		effects.put("\u00a72SlimeBoots", Effect.SLIME);
		effects.put("\u00a79ColorBoots", Effect.COLOURED_DUST);
		effects.put("\u00a7aAtomBoots", Effect.FIREWORKS_SPARK);
		effects.put("\u00a79CrazyBoots", Effect.WITCH_MAGIC);
	}

	@EventHandler
	public void onMove(PlayerMoveEvent e) {
		Player p = e.getPlayer();
		ItemStack boots = p.getInventory().getBoots();
		// Bare boots, or boots without meta or a display name, leave before the lookup, so
		// getDisplayName is only read from stacks that have a name.
		if (boots == null || !boots.hasItemMeta() || !boots.getItemMeta().hasDisplayName())
			return;
		Effect effect = effects.get(boots.getItemMeta().getDisplayName());
		if (effect != null)
			ParticleUtil.playParticle(e.getTo(), effect, 0.2F, 0.1F, 0.2F, 0.05F, 5, 16);
	}
}

/*
 * Turns gold pressure plates into jump pads by listening for physical interactions and setting the
 * stepping player's velocity.
 */
package me.Elrovia.le.listeners;

import me.Elrovia.le.Main;

import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class GoldJumpPadListener implements Listener {

	private Main main;

	public GoldJumpPadListener(Main main) {
		this.main = main;
	}

	/**
	 * Stepping on a gold pressure plate launches the player forwards and up.
	 */
	@EventHandler
	public void onStep(PlayerInteractEvent e) {
		// PHYSICAL is the action for treading on a plate; the null check covers events without a
		// block.
		if (e.getAction() == Action.PHYSICAL && e.getClickedBlock() != null
				&& e.getClickedBlock().getType() == Material.GOLD_PLATE) {
			Player p = e.getPlayer();
			// The look direction is doubled and its vertical part then set to 1, so looking
			// straight down, (0,-2,0) becomes (0,1,0), a plain upward push.
			p.setVelocity(p.getLocation().getDirection().multiply(2).setY(1));
			p.playSound(p.getLocation(), Sound.ENTITY_BAT_TAKEOFF, 1.0F, 1.0F);
		}
	}
}

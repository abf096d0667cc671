/*
 * Provides the teleport bow gadget. teleportBow puts a named, Infinity-enchanted bow and a named
 * arrow into inventory slots set in the messages config, and removeteleportBow takes matching
 * items away. The ProjectileHitEvent handler moves the shooter to wherever an arrow lands.
 */
package me.Elrovia.le.gadgets;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Arrow;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class TeleportBow implements Listener {
	
	Main main;

    @SuppressWarnings("deprecation")
	@EventHandler
    public void onArrowShoot(ProjectileHitEvent event) {
        // The handler runs for every arrow whose shooter is a player. The shooter check comes
        // first, which is what allows the later cast of the shooter to Player.
        if (!(event.getEntity().getShooter() instanceof Player))
            return;
        if(!(event.getEntity() instanceof Arrow))
            return;
        Player player = (Player)event.getEntity().getShooter();

        for(ItemStack item : player.getInventory()) {
            if(item != null) {
                item.setDurability((short) 0);
            }}
            Location l = event.getEntity().getLocation();

        // The landing location takes the player's current yaw and pitch, so the teleport keeps the
        // direction the player is looking rather than the arrow's.
        l.setYaw(player.getLocation().getYaw());
        l.setPitch(player.getLocation().getPitch());
        
        player.playSound(l, Sound.ENTITY_CAT_AMBIENT, 1, 1);
        player.teleport(l);
        // The arrow is removed after the teleport, so no arrow stays at the landing spot.
        event.getEntity().remove();
    }
    
    @SuppressWarnings("deprecation")
	public static void teleportBow(Player p) {
			  //Arrow
	ItemStack is = new ItemStack(Material.ARROW);
	    ItemMeta im = is.getItemMeta();
	        String arrowname = Main.messages.getString("messages.gadgets.teleportbow.arrow.name");
	        arrowname = VariableUtil.replaceVariables(arrowname, p);
	        arrowname = Util.rColor(arrowname);
	    im.setDisplayName(arrowname);
	is.setItemMeta(im);
	
			  //Bow
	ItemStack bow = new ItemStack(Material.BOW);
	    ItemMeta bowm = bow.getItemMeta();
	        String bowname = Main.messages.getString("messages.gadgets.teleportbow.bow.name");
            bowname = VariableUtil.replaceVariables(bowname, p);
            bowname = Util.rColor(bowname);
        bowm.setDisplayName(bowname);
	bow.setItemMeta(bowm);
	bow.setDurability((short) 0);
	// Infinity lets the single arrow be fired repeatedly without being used up.
	bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);

	// Both slot numbers come from the messages config, and the gadgets menu's clear button empties
	// these same two slots.
	p.getInventory().setItem(Main.messages.getInt("messages.gadgets.teleportbow.arrow.slot"),is);
	p.getInventory().setItem(Main.messages.getInt("messages.gadgets.teleportbow.bow.slot"),bow);
    }
	
	public static void removeteleportBow(Player p){
			  //Arrow
		ItemStack is = new ItemStack(Material.ARROW);
	    ItemMeta im = is.getItemMeta();
	        String arrowname = Main.messages.getString("messages.gadgets.teleportbow.arrow.name");
	            arrowname = VariableUtil.replaceVariables(arrowname, p);
                arrowname = Util.rColor(arrowname);
            im.setDisplayName(arrowname);
        is.setItemMeta(im);
	
			  //Bow
	ItemStack bow = new ItemStack(Material.BOW);
	    ItemMeta bowm = bow.getItemMeta();
	        String bowname = Main.messages.getString("messages.gadgets.teleportbow.bow.name");
                bowname = VariableUtil.replaceVariables(bowname, p);
                bowname = Util.rColor(bowname);
            bowm.setDisplayName(bowname);
	    bow.setItemMeta(bowm);
	bow.setDurability((short) 0);
	bow.addEnchantment(Enchantment.ARROW_INFINITE, 1);

	// Inventory.remove only takes stacks equal to these rebuilt items. Name, enchantment,
	// durability and amount must therefore match what teleportBow gave out, including names built
	// from the current config and placeholders.
	p.getInventory().remove(bow);
	p.getInventory().remove(is);
    }
}

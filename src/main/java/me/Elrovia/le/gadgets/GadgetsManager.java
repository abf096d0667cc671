package me.Elrovia.le.gadgets;

import me.Elrovia.le.Main;
import me.Elrovia.le.listeners.CosmeticsListener;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GadgetsManager  implements Listener{

    private Main main;
	
		/**
		 * Runs for every inventory click on the server and acts only when the open inventory has
		 * the gadgets title.
		 */
		@EventHandler
		public void onClick(InventoryClickEvent e) {
			// The clicker is cast to Player without a check.
			Player p = (Player)e.getWhoClicked();
			    //TeleportBow
		    ItemStack bow = new ItemStack(Material.BOW);
		    ItemMeta bowm = bow.getItemMeta();
		    	String bowname = Main.messages.getString("messages.gadgets.teleportbow.bow.name");
	    	      bowname = VariableUtil.replaceVariables(bowname, p);
	    	      bowname = Util.rColor(bowname);
		        bowm.setDisplayName(bowname);
		    bow.setItemMeta(bowm);

		      //Back
		    ItemStack back = new ItemStack(Material.BARRIER, 1);
		    ItemMeta backm = back.getItemMeta();
		    	  String backname = Main.messages.getString("messages.cosmetics.back");
		    	  backname = VariableUtil.replaceVariables(backname, p);
		    	  backname = Util.rColor(backname);
		      backm.setDisplayName(backname);
		    back.setItemMeta(backm);
		    
		      //Clear
		    ItemStack clear = new ItemStack(Material.ANVIL, 1);
		    ItemMeta clearm = clear.getItemMeta();
		    	  String clearname = Main.messages.getString("messages.cosmetics.clear");
		    	  clearname = VariableUtil.replaceVariables(clearname, p);
		    	  clearname = Util.rColor(clearname);
		      clearm.setDisplayName(clearname);
		    clear.setItemMeta(clearm);
		    
		      //Inventory
			if(e.getInventory().getName().equalsIgnoreCase("§3§lGadgets")) {
				// Nothing can be taken out of the menu or moved in the own inventory while it is open.
				e.setCancelled(true);
				// Each action needs both the slot number and the expected material, so an empty or
				// different item in those slots does nothing. Raw slots below 27 are the menu's own.
				if(e.getRawSlot() == 10 && e.getCurrentItem().getType() == Material.BOW) {
					TeleportBow.teleportBow(p);
					p.closeInventory();
				}
				if(e.getRawSlot() == 8 && e.getCurrentItem().getType() == Material.ANVIL) {
					// Clear empties whatever sits in the two configured slots, not only the bow
					// and arrow.
					p.getInventory().setItem(Main.messages.getInt("messages.gadgets.teleportbow.arrow.slot"), new ItemStack(Material.AIR));
					p.getInventory().setItem(Main.messages.getInt("messages.gadgets.teleportbow.bow.slot"), new ItemStack(Material.AIR));
					p.closeInventory();
				}
				if(e.getRawSlot() == 26 && e.getCurrentItem().getType() == Material.BARRIER) {
					// Back opens the cosmetics menu in place of this one.
					CosmeticsListener.createInventory(p);
				}
			}
			
		}
	
}

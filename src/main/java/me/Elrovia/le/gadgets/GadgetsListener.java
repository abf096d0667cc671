/*
 * Builds and opens the 27-slot Gadgets menu for a player, holding a teleport bow, a clear button
 * and a back button. Their names come from the messages config after variable and color
 * replacement. The menu title, and the slot and material of each item, must stay in step with
 * GadgetsManager.onClick. That handler identifies the menu by its title and acts on slot 10 with a
 * bow, slot 8 with an anvil and slot 26 with a barrier.
 */
package me.Elrovia.le.gadgets;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class GadgetsListener implements Listener {
	
	   private Main main;
	
	   public static void createInventory(Player p) {
		       // A null holder gives a plain inventory with no owner. The 27 slots make three rows
		       // of nine, so slot 8 ends the top row and slot 26 ends the bottom row.
		       Inventory inv = p.getPlayer().getServer().createInventory(null, 27, "§3§lGadgets");
		 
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
		       inv.setItem(10, bow);
		       
		       inv.setItem(8, clear);
		       
		       inv.setItem(26, back);
		       
		       p.openInventory(inv);
		}

}

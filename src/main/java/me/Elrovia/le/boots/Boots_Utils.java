/*
 * Builds a fresh 54-slot Boots menu for one player and opens it: nine named boots, seven of dyed
 * leather and two of gold, framed by filler panes, with a Clear anvil at the top right and a Back
 * barrier at the bottom right. Nothing is kept between calls.
 */
package me.Elrovia.le.boots;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class Boots_Utils {
	
	public static void createInventory(Player p) {
		
		// 54 slots are six rows of nine, and a slot is row × 9 + column, so 10 is row 1, column 1,
		// and 53 is the last slot.
		Inventory inv = p.getPlayer().getServer().createInventory(null, 54, "§e§lBoots");
		
/////ITEMS /////		
		ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
		// The cast to LeatherArmorMeta holds only because the item is leather; the gold boots
		// below keep a plain ItemMeta since they carry no dye.
		LeatherArmorMeta lovemeta = (LeatherArmorMeta) love.getItemMeta();
		lovemeta.setColor(Color.fromRGB(255, 0, 0));
		lovemeta.setDisplayName("§4LoveBoots");
		love.setItemMeta(lovemeta);
		
		ItemStack music = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta musicmeta = (LeatherArmorMeta) music.getItemMeta();
		musicmeta.setColor(Color.fromRGB(0, 255, 0));
		musicmeta.setDisplayName("§2MusicBoots");
		music.setItemMeta(musicmeta);
		
		ItemStack aqua = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta aquameta = (LeatherArmorMeta) aqua.getItemMeta();
		aquameta.setColor(Color.fromRGB(30, 144, 255));
		aquameta.setDisplayName("§bAquaBoots");
		aqua.setItemMeta(aquameta);
		
		ItemStack lava = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta lavameta = (LeatherArmorMeta) lava.getItemMeta();
		lavameta.setColor(Color.fromRGB(255, 165, 0));
		lavameta.setDisplayName("§6LavaBoots");
		lava.setItemMeta(lavameta);
		
		ItemStack angry = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta angrymeta = (LeatherArmorMeta) angry.getItemMeta();
		angrymeta.setColor(Color.fromRGB(0, 0, 0));
		angrymeta.setDisplayName("§cAngryBoots");
		angry.setItemMeta(angrymeta);
		
		ItemStack slime = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta slimemeta = slime.getItemMeta();
		slimemeta.setDisplayName("§2SlimeBoots");
		slime.setItemMeta(slimemeta);
		
		ItemStack color = new ItemStack(Material.GOLD_BOOTS);
		ItemMeta colormeta = color.getItemMeta();
		colormeta.setDisplayName("§9ColorBoots");
		color.setItemMeta(colormeta);
		
		ItemStack atom = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta atommeta = (LeatherArmorMeta) atom.getItemMeta();
		atommeta.setColor(Color.fromRGB(107, 107, 107));
		atommeta.setDisplayName("§aAtomBoots");
		atom.setItemMeta(atommeta);
		
		ItemStack crazy = new ItemStack(Material.LEATHER_BOOTS);
		LeatherArmorMeta crazymeta = (LeatherArmorMeta) crazy.getItemMeta();
		crazymeta.setColor(Color.fromRGB(153, 50, 204));
		crazymeta.setDisplayName("§9CrazyBoots");
		crazy.setItemMeta(crazymeta);
		
		// Durability value 7 selects the pane's colour variant.
		ItemStack leer = new ItemStack(Material.STAINED_GLASS_PANE, 1, (short) 7);
		ItemMeta leerm = leer.getItemMeta();
		leerm.setDisplayName("???");
		leer.setItemMeta(leerm);
		
		ItemStack back = new ItemStack(Material.BARRIER, 1);
		ItemMeta backm = back.getItemMeta();
		backm.setDisplayName("§7Back");
		back.setItemMeta(backm);
		
		ItemStack clear = new ItemStack(Material.ANVIL, 1);
		ItemMeta clearm = clear.getItemMeta();
		clearm.setDisplayName("§cClear");
		clear.setItemMeta(clearm);
		
/////INVENTORY /////
		
		inv.setItem(10, love);
		// The boots fill columns 1 to 3 from the top: column 1 is slots 10, 19, 28 and 37, column
		// 2 is 11, 20, 29 and 38, and column 3 holds only 12.
		inv.setItem(19, music);
		inv.setItem(28, aqua);
		inv.setItem(37, lava);
		inv.setItem(11, angry);
		inv.setItem(20, slime);
		inv.setItem(29, color);
		inv.setItem(38, atom);
		inv.setItem(12, crazy);
		
		// Fillers line column 0 (slots 9 to 45), the bottom row (46 to 52), column 8 (17 to 44)
		// and top slots 4 to 7, which leaves the boots area open.
		inv.setItem(9, leer);
		inv.setItem(18, leer);
		inv.setItem(27, leer);
		inv.setItem(36, leer);
		inv.setItem(45, leer);
		inv.setItem(46, leer);
		inv.setItem(46, leer);
		inv.setItem(47, leer);
		inv.setItem(48, leer);
		inv.setItem(49, leer);
		inv.setItem(50, leer);
		inv.setItem(51, leer);
		inv.setItem(52, leer);
		inv.setItem(17, leer);
		inv.setItem(26, leer);
		inv.setItem(35, leer);
		inv.setItem(44, leer);
		inv.setItem(4, leer);
		inv.setItem(5, leer);
		inv.setItem(6, leer);
		inv.setItem(7, leer);
		
		// The two controls sit in the corners the frame skips: 8 at the top right, 53 at the
		// bottom right.
		inv.setItem(8, clear);
		inv.setItem(53, back);
		
		// Opened last, once every slot holds its item.
		p.openInventory(inv);
		
	}
	

}

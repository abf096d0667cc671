/*
 * Builds a wardrobe menu of dyed leather armour and, on a click, puts a copy of the chosen piece
 * into the matching armour slot of the player who clicked. The menu is recognised only by its
 * title, so createInventory and onClick must use the same string. Every click inside it is
 * cancelled; the anvil empties all armour slots and the barrier returns to the cosmetics menu.
 */
package me.Elrovia.le.listeners;

import me.Elrovia.le.Main;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class WardrobeListener implements Listener {

	private Main main;

	// Row r of the menu holds pieces[r] in each colour; onClick finds the piece by its material.
	private static Material[] pieces = { Material.LEATHER_HELMET, Material.LEATHER_CHESTPLATE,
			Material.LEATHER_LEGGINGS, Material.LEATHER_BOOTS };
	/**
	 * Seven colours fill columns 0 to 6; a row holds nine slots, so at most nine colours fit
	 * before a row runs into the next.
	 */
	private static Color[] colors = { Color.RED, Color.ORANGE, Color.YELLOW, Color.LIME, Color.AQUA, Color.BLUE,
			Color.PURPLE };

	public WardrobeListener(Main main) {
		this.main = main;
	}

	/**
	 * Builds a 54-slot menu titled "§6§lWardrobe"; onClick recognises the menu by this exact title.
	 */
	public static void createInventory(Player p) {
		Inventory inv = p.getPlayer().getServer().createInventory(null, 54, "§6§lWardrobe");
		for (int row = 0; row < pieces.length; row++) {
			for (int column = 0; column < colors.length; column++) {
				ItemStack piece = new ItemStack(pieces[row]);
				LeatherArmorMeta piecemeta = (LeatherArmorMeta) piece.getItemMeta();
				piecemeta.setColor(colors[column]);
				piecemeta.setDisplayName("§6Wardrobe");
				piece.setItemMeta(piecemeta);
				// Slot = row * 9 + column: the aqua chestplate is at 1 * 9 + 4 = 13.
				inv.setItem(row * 9 + column, piece);
			}
		}

		ItemStack clear = new ItemStack(Material.ANVIL, 1);
		ItemMeta clearm = clear.getItemMeta();
		clearm.setDisplayName("§cClear");
		clear.setItemMeta(clearm);

		ItemStack back = new ItemStack(Material.BARRIER, 1);
		ItemMeta backm = back.getItemMeta();
		backm.setDisplayName("§7Back");
		back.setItemMeta(backm);

		// Clear and Back take the same slots as in the boots menu.
		inv.setItem(8, clear);
		// 53 is the last slot of the six rows.
		inv.setItem(53, back);

		p.openInventory(inv);
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		// getName gives the inventory title here, and the check ignores case.
		if (!e.getInventory().getName().equalsIgnoreCase("§6§lWardrobe"))
			return;
		// Nothing can be taken out of the menu.
		e.setCancelled(true);
		ItemStack item = e.getCurrentItem();
		if (item == null)
			return;
		if (item.getType() == Material.LEATHER_HELMET) {
			// A clone is given so the menu keeps its own stack; the copy keeps the §6Wardrobe name
			// and its colour.
			p.getInventory().setHelmet(item.clone());
		} else if (item.getType() == Material.LEATHER_CHESTPLATE) {
			p.getInventory().setChestplate(item.clone());
		} else if (item.getType() == Material.LEATHER_LEGGINGS) {
			p.getInventory().setLeggings(item.clone());
		} else if (item.getType() == Material.LEATHER_BOOTS) {
			p.getInventory().setBoots(item.clone());
		} else if (item.getType() == Material.ANVIL) {
			// An array of four nulls empties helmet, chestplate, leggings and boots.
			p.getInventory().setArmorContents(new ItemStack[4]);
		} else if (item.getType() == Material.BARRIER) {
			CosmeticsListener.createInventory(p);
			// Returns before the sound, as clicks on any other item do.
			return;
		} else {
			return;
		}
		p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
	}
}

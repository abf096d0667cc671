/*
 * Provides a chest-opened cosmetics menu that links to the wardrobe, boots and gadgets menus.
 * Creating the listener registers it with Bukkit. Right-clicking a chest block builds a fresh
 * 27-slot menu each time. A click inside a menu whose title matches is cancelled and sent on, by
 * raw slot, to the matching sub-menu.
 */
package me.Elrovia.le.listeners;

import java.util.ArrayList;

import me.Elrovia.le.Main;
import me.Elrovia.le.boots.Boots_Utils;
import me.Elrovia.le.gadgets.GadgetsListener;

import org.bukkit.Bukkit;
import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class CosmeticsListener implements Listener {

	private Main main;

	WardrobeListener wardrobe;
	Boots_Utils boots;

	/**
	 * Registering here means constructing the listener is enough for its handlers to start
	 * receiving events.
	 */
	public CosmeticsListener(Main main) {
		this.main = main;
		Bukkit.getPluginManager().registerEvents(this, main);

	}

	// Inventory
	public static void createInventory(Player p) {

		// The title text is how onClick recognises this menu, so both strings must stay identical.
		Inventory inv = p.getPlayer().getServer().createInventory(null, 27, "§e§lCosmetics");
		ArrayList<String> lore = new ArrayList<String>();

		// Wardrobe
		lore.add("§7Cool Wardrobe");
		ItemStack wardrobeItem = new ItemStack(Material.LEATHER_CHESTPLATE);
		// The cast only holds because the item is a leather chestplate; another material would not
		// give a LeatherArmorMeta.
		LeatherArmorMeta wardrobeMeta = (LeatherArmorMeta) wardrobeItem.getItemMeta();
		wardrobeMeta.setDisplayName("§6§lWARDROBE§7 (Left-Click)");
		wardrobeMeta.setColor(Color.RED);
		wardrobeMeta.setLore(lore);
		wardrobeItem.setItemMeta(wardrobeMeta);

		// Boots
		ArrayList<String> bootsLore = new ArrayList<String>();
		bootsLore.add("§7Amazing boots!");
		ItemStack bootsItem = new ItemStack(Material.IRON_BOOTS);
		ItemMeta bootsMeta = bootsItem.getItemMeta();
		bootsMeta.setDisplayName("§b§lBOOTS§7 (Left-Click)");
		bootsMeta.setLore(bootsLore);
		bootsItem.setItemMeta(bootsMeta);

		// Gadgets
		ArrayList<String> gadgetsLore = new ArrayList<String>();
		gadgetsLore.add("§7Amazing boots!");
		ItemStack gadgetsItem = new ItemStack(Material.ANVIL);
		ItemMeta gadgetsMeta = gadgetsItem.getItemMeta();
		gadgetsMeta.setDisplayName("§5§lGADGETS§7 (Left-Click)");
		gadgetsMeta.setLore(gadgetsLore);
		gadgetsItem.setItemMeta(gadgetsMeta);

		// Items in Inventory
		inv.setItem(10, wardrobeItem);
		// Slots 10, 13 and 16 lie in the middle row of the 3×9 grid (9 + 1, 9 + 4, 9 + 7), and
		// onClick checks the same numbers, so both places must change together.
		inv.setItem(13, bootsItem);
		inv.setItem(16, gadgetsItem);

		p.openInventory(inv);
	}

	@EventHandler
	public void openMenu(PlayerInteractEvent e) {
		Action action = e.getAction();
		Player p = e.getPlayer();
		Block block = e.getClickedBlock();

		// Air clicks have no clicked block, so only block clicks can hit a chest
		if (action.equals(Action.RIGHT_CLICK_BLOCK) && block != null && block.getType().equals(Material.CHEST)) {

			createInventory(p);
		}
	}

	@EventHandler
	public void onClick(InventoryClickEvent e) {

		// The cast assumes whoever clicked is a Player.
		Player p = (Player) e.getWhoClicked();
		if (e.getInventory().getName().equalsIgnoreCase("§e§lCosmetics")) {

			// Every click in the menu view is cancelled, so no item can be taken or moved.
			e.setCancelled(true);

			// Raw slots below 27 are the menu's own, so a click in the own inventory opens nothing.
			// Wardrobe Slot
			if (e.getRawSlot() == 10) {
				WardrobeListener.createInventory(p);
			}

			// Boots Slot
			if (e.getRawSlot() == 13) {
				Boots_Utils.createInventory(p);
			}

			// Gadgets Slot
			if (e.getRawSlot() == 16) {
				GadgetsListener.createInventory(p);
			}
		}
	}
}

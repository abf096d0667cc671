/*
 * Keeps copies of players' inventories in one shared singleton, in two maps keyed by Player: main
 * contents and armour. storeInventory fills both maps, the getters read them back, and the remove
 * methods drop the entries. Nothing is cleared unless a remove method is called.
 */
package me.Elrovia.le.handlers;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class PlayerInvHandler implements Listener {

	public static PlayerInvHandler instance = new PlayerInvHandler();

	public static PlayerInvHandler getInstance() {
		return instance;
	}

	public HashMap<Player, ItemStack[]> contents = new HashMap<Player, ItemStack[]>();
	public HashMap<Player, ItemStack[]> armorcontents = new HashMap<Player, ItemStack[]>();

	/**
	 * Both arrays are taken from the player's own inventory at this moment, and any earlier copy
	 * for the same player is overwritten.
	 */
	public void storeInventory(Player player, Inventory inv) {
		contents.put(player, player.getInventory().getContents());
		armorcontents.put(player, player.getInventory().getArmorContents());
	}

	/**
	 * With nothing stored, this returns the contents of a new, empty player-type inventory rather
	 * than null.
	 */
	public ItemStack[] getContents(Player player) {
		if (contents.containsKey(player)) {
			return contents.get(player);
		} else {
			return Bukkit.getServer().createInventory(player, InventoryType.PLAYER).getContents();
		}
	}

	/**
	 * Unlike getContents, a player with nothing stored gets null here.
	 */
	public ItemStack[] getArmorContents(Player player) {
		if (armorcontents.containsKey(player)) {
			return armorcontents.get(player);
		} else {
			return null;
		}

	}

	public void removeContents(Player player) {
		if (contents.containsKey(player)) {
			contents.remove(player);
		}
	}

	public void removeArmorContents(Player player) {
		if (armorcontents.containsKey(player)) {
			armorcontents.remove(player);
		}
	}
}

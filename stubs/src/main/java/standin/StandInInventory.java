// Stand-in of the server's inventories (menus and a player's own), for building and testing this plug-in.
package standin;

import java.util.Arrays;
import java.util.ListIterator;

import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Keeps the slots and the four armour pieces in separate arrays, and prints each armour change to
 * the owner.
 */
public class StandInInventory implements PlayerInventory {
	final String title;
	final ItemStack[] items;
	/** Boots, leggings, chestplate, helmet, as getArmorContents gives them. */
	final ItemStack[] armor = new ItemStack[4];
	final StandInPlayer owner;

	StandInInventory(String title, int size, StandInPlayer owner) {
		this.title = title;
		this.items = new ItemStack[size];
		this.owner = owner;
	}

	public int getSize() {
		return items.length;
	}

	public String getName() {
		return title;
	}

	public String getTitle() {
		return title;
	}

	public ItemStack getItem(int index) {
		return items[index];
	}

	public void setItem(int index, ItemStack item) {
		items[index] = item == null || item.getType().name().equals("AIR") ? null : item;
	}

	public ItemStack[] getContents() {
		return items.clone();
	}

	/** Removes every stack equal to the item. */
	public void remove(ItemStack item) {
		for (int i = 0; i < items.length; i++)
			if (item.equals(items[i]))
				items[i] = null;
	}

	public ListIterator<ItemStack> iterator() {
		return Arrays.asList(items).listIterator();
	}

	public ItemStack[] getArmorContents() {
		return armor.clone();
	}

	public void setArmorContents(ItemStack[] items) {
		for (int i = 0; i < 4; i++)
			wear(i, i < items.length ? items[i] : null);
	}

	public void setHelmet(ItemStack helmet) {
		wear(3, helmet);
	}

	public void setChestplate(ItemStack chestplate) {
		wear(2, chestplate);
	}

	public void setLeggings(ItemStack leggings) {
		wear(1, leggings);
	}

	public ItemStack getBoots() {
		return armor[0];
	}

	public void setBoots(ItemStack boots) {
		wear(0, boots);
	}

	private void wear(int slot, ItemStack item) {
		armor[slot] = item;
		owner.see("wears " + new String[] { "boots", "leggings", "chestplate", "helmet" }[slot] + ": " + describe(item));
	}

	static String describe(ItemStack item) {
		return item == null ? "nothing" : item.getType() + (item.hasItemMeta() ? " " + item.getItemMeta() : "");
	}

	/** The title, the size and each slot's item. */
	String show() {
		StringBuilder b = new StringBuilder(title + " (" + items.length + " slots)");
		for (int i = 0; i < items.length; i++)
			if (items[i] != null)
				b.append("\n  ").append(i).append(": ").append(describe(items[i]));
		return b.toString();
	}
}

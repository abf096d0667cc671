// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.inventory;

import java.util.ListIterator;

public interface Inventory extends Iterable<ItemStack> {
	int getSize();

	String getName();

	String getTitle();

	ItemStack getItem(int index);

	void setItem(int index, ItemStack item);

	ItemStack[] getContents();

	void remove(ItemStack item);

	@Override
	ListIterator<ItemStack> iterator();
}

// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity who;
	private final Inventory inventory, clicked;
	private final int slot, rawSlot;
	private boolean cancel;

	/** A click on the slot of the clicked inventory while the top one is open; raw slots count on across both. */
	public InventoryClickEvent(HumanEntity who, Inventory top, Inventory clicked, int slot, int rawSlot) {
		this.who = who;
		this.inventory = top;
		this.clicked = clicked;
		this.slot = slot;
		this.rawSlot = rawSlot;
	}

	public final HumanEntity getWhoClicked() {
		return who;
	}

	public Inventory getInventory() {
		return inventory;
	}

	public int getSlot() {
		return slot;
	}

	public int getRawSlot() {
		return rawSlot;
	}

	public ItemStack getCurrentItem() {
		return slot < 0 || slot >= clicked.getSize() ? null : clicked.getItem(slot);
	}

	public boolean isCancelled() {
		return cancel;
	}

	public void setCancelled(boolean cancel) {
		this.cancel = cancel;
	}
}

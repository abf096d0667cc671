// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.event.inventory;

public enum InventoryType {
	CHEST(27, "Chest"), PLAYER(36, "Player");

	private final int size;
	private final String title;

	InventoryType(int defaultSize, String defaultTitle) {
		size = defaultSize;
		title = defaultTitle;
	}

	public int getDefaultSize() {
		return size;
	}

	public String getDefaultTitle() {
		return title;
	}
}

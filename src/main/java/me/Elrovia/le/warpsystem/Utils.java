package me.Elrovia.le.warpsystem;

import me.Elrovia.le.Main;

/**
 * Remembers the warp whose icon is being picked in the edit menu.
 */
public class Utils {

	private String warp;

	public void setWarp(String name) {
		warp = name;
	}

	/**
	 * Stores the material name as the icon Inventorys.warpInv reads.
	 */
	public void setItem(String material) {
		Main.warps.set("warps." + warp + ".item", material);
		Main.warps.Save();
	}
}

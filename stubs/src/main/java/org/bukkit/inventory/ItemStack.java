// Stand-in of the Bukkit API (1.12 era) for building and testing this plug-in; not the real server.
package org.bukkit.inventory;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

import org.bukkit.Material;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.meta.ItemMeta;

import standin.StandInItemMeta;

public class ItemStack implements Cloneable {
	private Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;
	private Map<Enchantment, Integer> enchantments = new LinkedHashMap<Enchantment, Integer>();

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage) {
		this.type = type;
		this.amount = amount;
		this.durability = damage;
	}

	public Material getType() {
		return type;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/** A copy of the item's meta, or new meta of the kind its material takes. */
	public ItemMeta getItemMeta() {
		return meta != null ? meta.clone() : StandInItemMeta.of(type);
	}

	/**
	 * Always true here, for any material; Bukkit's returns false when the meta does not suit the
	 * item's type.
	 */
	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : itemMeta.clone();
		return true;
	}

	/**
	 * Takes any level here; Bukkit's throws on an unfit enchantment or level.
	 */
	public void addEnchantment(Enchantment ench, int level) {
		enchantments.put(ench, level);
	}

	@Override
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, durability);
		copy.setItemMeta(meta);
		copy.enchantments.putAll(enchantments);
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof ItemStack))
			return false;
		ItemStack s = (ItemStack) o;
		return type == s.type && amount == s.amount && durability == s.durability && Objects.equals(meta, s.meta)
				&& enchantments.equals(s.enchantments);
	}

	@Override
	public int hashCode() {
		return Objects.hash(type, amount, durability, meta);
	}

	@Override
	public String toString() {
		return "ItemStack{" + type + " x " + amount + (meta == null ? "" : ", " + meta) + "}";
	}
}

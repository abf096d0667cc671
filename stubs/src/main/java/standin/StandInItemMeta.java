// Stand-in of the server's item meta, for building and testing this plug-in; not the real server.
package standin;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Keeps only a display name, lore and a leather colour, and compares metas by their text. An unset
 * leather colour is null here, not the real server's default leather colour.
 */
public class StandInItemMeta implements ItemMeta {
	String name;
	List<String> lore;

	/** Leather armour takes meta with a colour; every other material plain meta. */
	public static ItemMeta of(Material type) {
		return type.name().startsWith("LEATHER_") ? new Leather() : new StandInItemMeta();
	}

	public boolean hasDisplayName() {
		return name != null;
	}

	public String getDisplayName() {
		return name;
	}

	public void setDisplayName(String name) {
		this.name = name;
	}

	public List<String> getLore() {
		return lore == null ? null : new ArrayList<String>(lore);
	}

	public void setLore(List<String> lore) {
		this.lore = lore == null ? null : new ArrayList<String>(lore);
	}

	public StandInItemMeta clone() {
		StandInItemMeta copy = this instanceof Leather ? new Leather() : new StandInItemMeta();
		copy.name = name;
		copy.setLore(lore);
		if (copy instanceof Leather)
			((Leather) copy).color = ((Leather) this).color;
		return copy;
	}

	@Override
	public boolean equals(Object o) {
		return o != null && o.getClass() == getClass() && Objects.equals(toString(), o.toString());
	}

	@Override
	public int hashCode() {
		return toString().hashCode();
	}

	@Override
	public String toString() {
		return "\"" + name + "\"" + (lore == null ? "" : " lore " + lore);
	}

	static class Leather extends StandInItemMeta implements LeatherArmorMeta {
		Color color;

		public Color getColor() {
			return color;
		}

		public void setColor(Color color) {
			this.color = color;
		}

		public Leather clone() {
			return (Leather) super.clone();
		}

		@Override
		public String toString() {
			return super.toString() + " " + color;
		}
	}
}

/*
 * Builds the warp system's two chest menus: a list of saved warps and a row of icons for editing.
 * warpInv reads each key under "warps" in the warp config, sizes the menu to whole rows, and names
 * each warp's item after its key so clicks can be mapped back to a config path. Both titles go
 * through the same three replacement steps that WarpSystem repeats to recognise the menus.
 */
package me.Elrovia.le.warpsystem;

import java.util.ArrayList;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Inventorys {
  private Main main;
  /**
   * All players share this list, and each warpInv call clears it, so it holds only the items of
   * the menu built last.
   */
  public static ArrayList<ItemStack> warpitem = new ArrayList<>();

  public Inventory warpInv(Player p) {
    Main.warps.RSave();
    warpitem.clear();
    // A missing warps section gives null here, so both key loops below need the section to exist.
    ConfigurationSection warpSection = Main.warps.getConfigurationSection("warps");
    int x = 0;
    int slots = 9;
    for (String warp : warpSection.getKeys(false))
      x++;
    // round the warp count up to a full row of nine slots
    if (x >= 0 && x <= 9)
      slots = 9;
    // The checks run in order and a later match overrides an earlier one; for example, 12 warps
    // pass only this check and get 18 slots.
    if (x >= 9 && x <= 18)
      slots = 18;
    if (x >= 18 && x <= 27)
      slots = 27;
    if (x >= 27 && x <= 36)
      slots = 36;
    if (x >= 36 && x <= 45)
      slots = 45;
    // A menu holds 54 slots at most, so more warps still get 54.
    if (x >= 45)
      slots = 54;
    String warpname = Main.messages.getString("messages.warps.menu.name");
    warpname = VariableUtil.replaceVariables(warpname, p);
    warpname = Util.rColor(warpname);
    warpname = Placeholder.replaceWithVariables(p, warpname);
    // The title must be built exactly as in WarpSystem.onClick, which compares it with equals to
    // route clicks.
    Inventory inv = Bukkit.createInventory(null, slots, warpname);
    int s = 0;
    for (String warp : warpSection.getKeys(false)) {
      // Warps past the last slot are not listed.
      if (s == slots)
        break;
      // The keys come from the same section in the same order as the loop, so name[s] is the warp
      // currently being iterated.
      Object[] name = warpSection.getKeys(false).toArray();
      ItemStack item =
          new ItemStack(Material.valueOf(Main.warps.getString("warps." + name[s] + ".item")));
      warpitem.add(item);
      ItemMeta warpmeta = item.getItemMeta();
      // The click listener reads this display name back as the warp's config key, so it must stay
      // the raw key.
      warpmeta.setDisplayName(name[s].toString());
      item.setItemMeta(warpmeta);
      inv.setItem(s, item);
      s++;
    }
    p.openInventory(inv);
    return inv;
  }

  public Inventory editInv(Player p) {
    String edit = Main.messages.getString("messages.warps.edit.name");
    edit = VariableUtil.replaceVariables(edit, p);
    edit = Util.rColor(edit);
    edit = Placeholder.replaceWithVariables(p, edit);
    // The menu has three rows, and the nine icons fill only the first; a click on one sends its
    // material name on from WarpSystem.
    Inventory inv = Bukkit.createInventory(null, 27, edit);
    ItemStack SWORD = new ItemStack(Material.IRON_SWORD);
    ItemStack GAPPLE = new ItemStack(Material.GOLDEN_APPLE);
    ItemStack DIAMOND = new ItemStack(Material.DIAMOND);
    ItemStack BEDD = new ItemStack(Material.BED);
    ItemStack ANVIL = new ItemStack(Material.ANVIL);
    ItemStack STAND = new ItemStack(Material.ARMOR_STAND);
    ItemStack ELYTRA = new ItemStack(Material.ELYTRA);
    ItemStack CHEST = new ItemStack(Material.CHEST);
    ItemStack EMERALD = new ItemStack(Material.EMERALD);
    inv.setItem(0, SWORD);
    inv.setItem(1, GAPPLE);
    inv.setItem(2, DIAMOND);
    inv.setItem(3, BEDD);
    inv.setItem(4, ANVIL);
    inv.setItem(5, STAND);
    inv.setItem(6, ELYTRA);
    inv.setItem(7, CHEST);
    inv.setItem(8, EMERALD);
    p.openInventory(inv);
    return inv;
  }
}

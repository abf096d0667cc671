/*
 * Handles clicks in three warp menus, which it tells apart only by comparing the clicked
 * inventory's title with each menu name rebuilt from the messages config. The main menu either
 * opens the warp list or closes. A click in the warp list teleports the player to the warp named
 * on the clicked item. A click in the edit menu passes the icon's material name on. Every click
 * recognised in these menus is cancelled, so no item can be moved.
 */
package me.Elrovia.le.warpsystem;

import me.Elrovia.le.Main;
import me.Elrovia.le.utils.Placeholder;
import me.Elrovia.le.utils.TitleUtil;
import me.Elrovia.le.utils.Util;
import me.Elrovia.le.utils.VariableUtil;

import org.bukkit.Bukkit;
import org.bukkit.Effect;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class WarpSystem implements Listener {
  private Inventorys i = new Inventorys();

  private Utils u = new Utils();

  private Main main;

  /**
   * Because the listener registers itself here, constructing the object is enough for it to start
   * receiving clicks.
   */
  public WarpSystem(Main main) {
    this.main = main;
    Bukkit.getPluginManager().registerEvents(this, main);
  }

  @EventHandler
  public void onClick(InventoryClickEvent e) {
    // The cast assumes that whoever clicked is a player.
    Player p = (Player)e.getWhoClicked();
    String menumain = Main.messages.getString("messages.warps.menumain.name");
    menumain = VariableUtil.replaceVariables(menumain, p);
    menumain = Util.rColor(menumain);
    menumain = Placeholder.replaceWithVariables(p, menumain);
    String warpsmenu = Main.messages.getString("messages.warps.menu.name");
    warpsmenu = VariableUtil.replaceVariables(warpsmenu, p);
    warpsmenu = Util.rColor(warpsmenu);
    warpsmenu = Placeholder.replaceWithVariables(p, warpsmenu);
    String editmenu = Main.messages.getString("messages.warps.edit.name");
    editmenu = VariableUtil.replaceVariables(editmenu, p);
    editmenu = Util.rColor(editmenu);
    editmenu = Placeholder.replaceWithVariables(p, editmenu);
    // Negative slot values, such as clicks outside the window, skip all handling.
    if (e.getSlot() >= 0)
      if (e.getInventory().getTitle().equals(menumain)) {
        // Slot 10 opens the warp list, slot 22 closes with a sound, and any other slot is just
        // cancelled. Raw slots count the menu's own first, so the own inventory's 10 and 22 differ.
        if (e.getRawSlot() == 10) {
          if (
            Main.warps.getString("warps.") != null) {
            e.setCancelled(true);
            p.closeInventory();
            this.i.warpInv(p);
          } else {
            e.setCancelled(true);
            TitleUtil.sendTitle(p, 10, 40, 20,
                Main.messages.getString("messages.warps.setwarpfirst"), "");
            p.closeInventory();
          }
        } else if (e.getRawSlot() == 22) {
          Location location = p.getLocation();
          p.playSound(location, Sound.BLOCK_WOODEN_DOOR_CLOSE, 1.0F, 0.0F);
          e.setCancelled(true);
          p.closeInventory();
        } else {
          e.setCancelled(true);
        }
      } else if (e.getInventory().getTitle().equals(warpsmenu)) {
        if (p.hasPermission("warps.warp")) {
          try {
            // The clicked item's display name is used as the warp key. The coordinates are whole
            // numbers, so the player lands on the block's corner with the default facing.
            int x = Main.warps.getInt("warps." + e.getCurrentItem().getItemMeta().getDisplayName() + ".x");
            int y = Main.warps.getInt("warps." + e.getCurrentItem().getItemMeta().getDisplayName() + ".y");
            int z = Main.warps.getInt("warps." + e.getCurrentItem().getItemMeta().getDisplayName() + ".z");
            // Any exception in this block, such as a click on an empty slot or an unknown world
            // name, is swallowed, and the cancel after the branch still runs.
            World world = Bukkit.getWorld(Main.warps.getString("warps." + e.getCurrentItem().getItemMeta().getDisplayName() + ".world"));
            Location l = new Location(world, x, y, z);
            p.teleport(l);
            Location location = p.getLocation();
            p.playSound(location, Sound.ENTITY_ENDERMEN_TELEPORT, 1.0F, 0.0F);
            l.getWorld().playEffect(location, Effect.MOBSPAWNER_FLAMES, 10000);
            // A duration of 40 ticks is two seconds at the normal rate of 20 ticks per second.
            p.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 40, 40));
            p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 40, 40));
            TitleUtil.sendTitle(p, 10, 40, 20,
                Main.messages.getString("messages.warps.teleported"), " &7to Warp &b&L" + e.getCurrentItem().getItemMeta().getDisplayName());
          } catch (Exception exception) {}
        } else {
          TitleUtil.sendTitle(p, 10, 40, 20, Main.messages.getString("messages.nopermission"), "");
          e.setCancelled(true);
          p.closeInventory();
        }
        // This runs after both the allowed and the denied branch, so no item leaves the warp list.
        e.setCancelled(true);
      } else if (e.getInventory().getTitle().equals(editmenu)) {
        // The click is always cancelled so the icons can't be taken out of the edit menu.
        e.setCancelled(true);
        int slot = e.getSlot();
        // An empty slot has no material to pass on.
        if (slot >= 0 && e.getCurrentItem() != null && e.getCurrentItem().getType() != Material.AIR) {
          // The material's enum name goes to setItem; for example, a click on slot 2 sends
          // "DIAMOND".
          Main.instance.u.setItem(e.getCurrentItem().getType().toString());
          p.closeInventory();
        }
      }
  }
}

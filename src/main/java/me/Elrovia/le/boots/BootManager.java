/*
 * Turns a villager carrying the boots title as its name into a shop that swaps the player's boots
 * for cosmetic pairs. Right-clicking that villager hands the player to
 * Boots_Utils.createInventory, and from then on every click reaches each click handler here. Each
 * handler first compares the open view's title with the same literal, then compares the clicked
 * stack's display name with one fixed name. On a match it equips a freshly built pair (or refuses
 * it) by boots.* permission, empties the boots slot, returns to the cosmetics menu through
 * CosmeticsListener, or closes the view. The title and the item names are the only things the
 * handlers share, so all of them must stay equal to what the menu shows.
 */
package me.Elrovia.le.boots;

import me.Elrovia.le.Main;
import me.Elrovia.le.Messages;
import me.Elrovia.le.listeners.CosmeticsListener;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.entity.Villager;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

/**
 * Every handler builds what it needs anew on each event and keeps nothing between calls, so one
 * player's click never changes what another player receives.
 */
public class BootManager implements Listener {

    private Main main;

    /**
     * Opens the boots menu from a villager; every other entity is ignored and left uncancelled.
     */
    @EventHandler
    public void onInteract(PlayerInteractEntityEvent e) {

        Player p = e.getPlayer();

        // Only villagers pass, and from here on each one is treated the same whatever its name,
        // because the cancel below comes before the name test.
        if (e.getRightClicked() instanceof Villager) {
            Villager v = (Villager) e.getRightClicked();
            // Cancelling every right-clicked villager, named or not, means no villager opens its
            // normal trade window while this listener is registered; only the name test decides
            // whether the boots menu opens.
            e.setCancelled(true);
            // getCustomName can be null for an unnamed villager; calling equalsIgnoreCase on the
            // literal turns that case into a plain false instead of an exception. The literal is
            // the same string the click handlers compare the view title with.
            if ("\u00a7e\u00a7lBoots".equalsIgnoreCase(v.getCustomName())) {
                // Building and opening the menu is left to Boots_Utils; the click handlers below
                // recognise that menu only by its title, not by any reference to the inventory.
                Boots_Utils.createInventory(p);
            }
        }
    }

    /**
     * Equips the LoveBoots, dyed pure red by Color.fromRGB(255, 0, 0), for holders of boots.love.
     * Every boots handler below follows this same shape and differs only in material, colour, name
     * and permission node.
     */
    @EventHandler
    public void onClick(InventoryClickEvent e) {

        // The cast and the stack building below run before the title test, so they happen on every
        // click in every view, not only in the boots menu.
        Player p = (Player) e.getWhoClicked();

        // A new stack per event: the player's boots slot receives this very object, so nothing
        // built for one click is ever shared with another player or another click.
        ItemStack love = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta lovemeta = (LeatherArmorMeta) love.getItemMeta();
        lovemeta.setColor(Color.fromRGB(255, 0, 0));
        lovemeta.setDisplayName("\u00a74LoveBoots");
        love.setItemMeta(lovemeta);

        // getInventory gives the top inventory of the open view, so while the menu is open, a
        // click in the player's own inventory below it is tested against the item names as well.
        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {

            // An empty slot or a stack without meta or display name makes the chained calls below
            // throw; the catch ends the handler silently and leaves the event exactly as it was.
            try {

                // The clicked item is tested before the permission, so a player without boots.love
                // is refused only on the LoveBoots entry. Every boots handler below tests in the
                // same order.
                // The name, colour code included, must stay identical to the LoveBoots entry in the
                // menu; the comparison ignores only case.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a74LoveBoots")) {

                    if (p.hasPermission("boots.love")) {
                        // Cancelling keeps the menu's own stack in the menu, whether the player may
                        // wear it or not; the player receives the fresh copy built above instead.
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        // setBoots overwrites the boots slot outright; this handler does not move
                        // the pair worn before anywhere.
                        p.getInventory().setBoots(love);
                        // Closing the view right after equipping means one click hands out exactly
                        // one pair.
                        p.closeInventory();
                    } else {
                        // The refusal path also cancels, so a player without the node cannot drag
                        // the menu's LoveBoots out either; the boots slot is never touched on this
                        // path.
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        // The no-permission text comes from the shared Messages helper, sent after
                        // the view has been closed.
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {
            }
        }
    }


    /**
     * Same flow as onClick for the MusicBoots, dyed green by Color.fromRGB(0, 255, 0), behind
     * boots.music.
     */
    @EventHandler
    public void onClick2(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        // Built before any test, like the LoveBoots stack, so it is created on every click
        // anywhere and kept only when this entry was clicked.
        ItemStack music = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta musicmeta = (LeatherArmorMeta) music.getItemMeta();
        musicmeta.setColor(Color.fromRGB(0, 255, 0));
        musicmeta.setDisplayName("\u00a72MusicBoots");
        music.setItemMeta(musicmeta);
        
        
        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // The name, colour code included, must match the MusicBoots entry apart from case;
                // a menu item renamed without this literal would stop triggering the handler.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a72MusicBoots")) {

                    // Each boots handler tests only its own node, so granting boots.music unlocks
                    // this pair and no other.
                    if (p.hasPermission("boots.music")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        // The pair handed over is the one built at the top of this call, never the
                        // clicked menu stack, which stays in the menu because the click is
                        // cancelled.
                        p.getInventory().setBoots(music);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {
            }
        }
    }

    /**
     * AquaBoots, a blue leather pair from Color.fromRGB(30, 144, 255), behind boots.aqua; same
     * test order and paths as onClick.
     */
    @EventHandler
    public void onClick3(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack aqua = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta aquameta = (LeatherArmorMeta) aqua.getItemMeta();
        aquameta.setColor(Color.fromRGB(30, 144, 255));
        aquameta.setDisplayName("\u00a7bAquaBoots");
        aqua.setItemMeta(aquameta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // Matching is by display name only, so the leather colour of the clicked stack
                // plays no part in choosing this handler.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7bAquaBoots")) {

                    if (p.hasPermission("boots.aqua")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        p.getInventory().setBoots(aqua);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {
            }
        }
    }

    /**
     * Back entry: returns the player to the cosmetics menu. Unlike the boots handlers its catch
     * takes only NullPointerException, so any other exception from the checks below propagates out
     * of the handler.
     */
    @EventHandler
    public void onClick6(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack delete  = new ItemStack(Material.BARRIER);
        ItemMeta deletemeta = delete.getItemMeta();
        deletemeta.setDisplayName("\u00a77Back");
        delete.setItemMeta(deletemeta);

        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // No permission is tested for Back; any player who clicks an item with this exact
                // name, case aside, is sent on.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a77Back")) {

                    e.setCancelled(true);
                    p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                    // The view is not closed here; what happens to the open boots view is left to
                    // CosmeticsListener.createInventory.
                    CosmeticsListener.createInventory(p);
                }

            } catch (NullPointerException e1) {
            }
        }
    }

    /**
     * Clear entry: empties the boots slot for any player, without a permission check, then returns
     * to the cosmetics menu.
     */
    @EventHandler
    public void onClick15(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack delete  = new ItemStack(Material.ANVIL);
        ItemMeta deletemeta = delete.getItemMeta();
        deletemeta.setDisplayName("\u00a77Back");
        delete.setItemMeta(deletemeta);

        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // Only the display name counts and the clicked item's material plays no part, so
                // any stack named Clear in either part of the view empties the boots.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7cClear")) {

                    e.setCancelled(true);
                    p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                    // setBoots(null) empties the slot; the pair worn before is not kept anywhere
                    // by this code.
                    p.getInventory().setBoots(null);
                    CosmeticsListener.createInventory(p);
                }

            } catch (NullPointerException e1) {
            }
        }
    }

    /**
     * LavaBoots, dyed magenta by Color.fromRGB(255, 0, 255), behind boots.lava; same test order
     * and paths as onClick.
     */
    @EventHandler
    public void onClick7(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack lava = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta lavameta = (LeatherArmorMeta) lava.getItemMeta();
        lavameta.setColor(Color.fromRGB(255, 0, 255));
        lavameta.setDisplayName("\u00a76LavaBoots");
        lava.setItemMeta(lavameta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {

            try {

                // As in every boots handler, the name test comes first, so clicks on other entries
                // never reach the permission check here.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a76LavaBoots")) {

                    if (p.hasPermission("boots.lava")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        p.getInventory().setBoots(lava);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {
            }
        }
    }



    /**
     * AngryBoots, dyed black by Color.fromRGB(0, 0, 0), behind boots.angry; same flow as onClick.
     */
    @EventHandler
    public void onClick8(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack angry = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta angrymeta = (LeatherArmorMeta) angry.getItemMeta();
        angrymeta.setColor(Color.fromRGB(0, 0, 0));
        angrymeta.setDisplayName("\u00a7cAngryBoots");
        angry.setItemMeta(angrymeta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // Cancelling happens only inside the matched branch, so clicks this handler does
                // not recognise are left for the other handlers to decide.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7cAngryBoots")) {

                    if (p.hasPermission("boots.angry")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        p.getInventory().setBoots(angry);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {

            }
        }
    }



    /**
     * SlimeBoots are gold boots behind boots.slime; the flow matches onClick apart from the
     * missing colour.
     */
    @EventHandler
    public void onClick11(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack slime = new ItemStack(Material.GOLD_BOOTS);
        // The meta stays a plain ItemMeta because LeatherArmorMeta applies only to leather armour;
        // casting the meta of gold boots to it would throw a ClassCastException.
        ItemMeta slimemeta = slime.getItemMeta();
        slimemeta.setDisplayName("\u00a72SlimeBoots");
        slime.setItemMeta(slimemeta);



        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a72SlimeBoots")) {

                    if (p.hasPermission("boots.slime")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        // The gold pair given carries only its display name; nothing else is set
                        // on it.
                        p.getInventory().setBoots(slime);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {


            }
        }
    }

    /**
     * ColorBoots are gold boots as well, behind boots.color, so only a name is set and no dye.
     */
    @EventHandler
    public void onClick12(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack color  = new ItemStack(Material.GOLD_BOOTS);
        ItemMeta colormeta = color.getItemMeta();
        colormeta.setDisplayName("\u00a79ColorBoots");
        color.setItemMeta(colormeta);



        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // ColorBoots and CrazyBoots share the same colour-code prefix, so after it the
                // text alone tells the two entries apart.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a79ColorBoots")) {

                    if (p.hasPermission("boots.color")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        // As with every pair here, the boots slot receives the stack built in this
                        // call, whatever the clicked menu stack carries.
                        p.getInventory().setBoots(color);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {


            }
        }
    }

    /**
     * AtomBoots, dyed a mid grey by Color.fromRGB(107, 107, 107), behind boots.atom; same flow as
     * onClick.
     */
    @EventHandler
    public void onClick16(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack atom = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta atommeta = (LeatherArmorMeta) atom.getItemMeta();
        atommeta.setColor(Color.fromRGB(107, 107, 107));
        atommeta.setDisplayName("\u00a7aAtomBoots");
        atom.setItemMeta(atommeta);



        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // The comparison ignores case, so a stack named with a differently cased AtomBoots
                // after the same code still matches.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a7aAtomBoots")) {

                    if (p.hasPermission("boots.atom")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        p.getInventory().setBoots(atom);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {


            }
        }
    }


    /**
     * CrazyBoots, dyed purple by Color.fromRGB(153, 50, 204), behind boots.crazy; same flow as
     * onClick.
     */
    @EventHandler
    public void onClick17(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack crazy = new ItemStack(Material.LEATHER_BOOTS);
        LeatherArmorMeta crazymeta = (LeatherArmorMeta) crazy.getItemMeta();
        crazymeta.setColor(Color.fromRGB(153, 50, 204));
        crazymeta.setDisplayName("\u00a79CrazyBoots");
        crazy.setItemMeta(crazymeta);



        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // The colour-code prefix here equals the one in ColorBoots, so an edit to either
                // name must keep the text after the code distinct.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("\u00a79CrazyBoots")) {

                    if (p.hasPermission("boots.crazy")) {

                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.ENTITY_PLAYER_LEVELUP, 1, 1);
                        p.getInventory().setBoots(crazy);
                        p.closeInventory();
                    } else {
                        e.setCancelled(true);
                        p.playSound(p.getLocation(), Sound.BLOCK_ANVIL_LAND, 1, 1);
                        p.closeInventory();
                        Messages.sendNoPermission(p);
                    }
                }

            } catch (Exception e1) {


            }
        }
    }

    /**
     * Closes the menu on a click on any item whose display name is the zero-length string,
     * cancelling first so the item stays where it is. The catch takes only NullPointerException,
     * like Back and Clear.
     */
    @EventHandler
    public void onClick19(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichtsmeta = nichts.getItemMeta();
        nichtsmeta.setDisplayName("");
        nichts.setItemMeta(nichtsmeta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                // equalsIgnoreCase("") holds only for a name of length zero; a null name throws
                // instead and the catch swallows it.
                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    // No sound and no permission check on this path; the view simply closes.
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Runs the same empty-name test and the same cancel and close as onClick19, so a matching
     * click performs these steps once per handler of this shape.
     */
    @EventHandler
    public void onClick20(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts1 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts1meta = nichts1.getItemMeta();
        nichts1meta.setDisplayName("");
        nichts1.setItemMeta(nichts1meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same empty-name test and action as onClick19; all sixteen handlers from onClick19 to
     * onClick34 respond to the same click together.
     */
    @EventHandler
    public void onClick21(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts2 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts2meta = nichts2.getItemMeta();
        nichts2meta.setDisplayName("");
        nichts2.setItemMeta(nichts2meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Identical in test and action to onClick19; the stack built at the top does not take part in
     * the match.
     */
    @EventHandler
    public void onClick22(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts3 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts3meta = nichts3.getItemMeta();
        nichts3meta.setDisplayName("");
        nichts3.setItemMeta(nichts3meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19: cancel, then close, only for items with an empty display name inside the
     * boots view.
     */
    @EventHandler
    public void onClick23(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts4 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts4meta = nichts4.getItemMeta();
        nichts4meta.setDisplayName("");
        nichts4.setItemMeta(nichts4meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; the title test keeps it from acting in any view other than the boots
     * menu.
     */
    @EventHandler
    public void onClick24(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts5 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts5meta = nichts5.getItemMeta();
        nichts5meta.setDisplayName("");
        nichts5.setItemMeta(nichts5meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; a stack with no meta ends in the caught NullPointerException and is left
     * alone.
     */
    @EventHandler
    public void onClick25(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts6 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts6meta = nichts6.getItemMeta();
        nichts6meta.setDisplayName("");
        nichts6.setItemMeta(nichts6meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; cancelling before closing keeps the clicked item out of the player's
     * hands.
     */
    @EventHandler
    public void onClick26(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts7 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts7meta = nichts7.getItemMeta();
        nichts7meta.setDisplayName("");
        nichts7.setItemMeta(nichts7meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; like the other empty-name handlers it grants and removes nothing.
     */
    @EventHandler
    public void onClick27(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts8  = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts8meta = nichts8.getItemMeta();
        nichts8meta.setDisplayName("");
        nichts8.setItemMeta(nichts8meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; the comparison ignores case, which makes no difference for an empty name.
     */
    @EventHandler
    public void onClick28(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts9 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts9meta = nichts9.getItemMeta();
        nichts9meta.setDisplayName("");
        nichts9.setItemMeta(nichts9meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; the view title must still match the literal used by every other handler.
     */
    @EventHandler
    public void onClick29(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts10 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts10meta = nichts10.getItemMeta();
        nichts10meta.setDisplayName("");
        nichts10.setItemMeta(nichts10meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; clicks in the player's own inventory while the menu is open are tested
     * too.
     */
    @EventHandler
    public void onClick30(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts11 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts11meta = nichts11.getItemMeta();
        nichts11meta.setDisplayName("");
        nichts11.setItemMeta(nichts11meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; the Player cast runs before the title test on every click.
     */
    @EventHandler
    public void onClick31(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts12 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts12meta = nichts12.getItemMeta();
        nichts12meta.setDisplayName("");
        nichts12.setItemMeta(nichts12meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; an item with a non-empty name falls through untouched.
     */
    @EventHandler
    public void onClick32(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts13 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts13meta = nichts13.getItemMeta();
        nichts13meta.setDisplayName("");
        nichts13.setItemMeta(nichts13meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Same as onClick19; no permission node applies to these empty-name clicks.
     */
    @EventHandler
    public void onClick33(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts14 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts14meta = nichts14.getItemMeta();
        nichts14meta.setDisplayName("");
        nichts14.setItemMeta(nichts14meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }

    /**
     * Last of the empty-name handlers, identical to onClick19 in test and action.
     */
    @EventHandler
    public void onClick34(InventoryClickEvent e) {

        Player p = (Player) e.getWhoClicked();

        ItemStack nichts15 = new ItemStack(Material.STAINED_GLASS_PANE);
        ItemMeta nichts15meta = nichts15.getItemMeta();
        nichts15meta.setDisplayName("");
        nichts15.setItemMeta(nichts15meta);


        if (e.getInventory().getName().equalsIgnoreCase("\u00a7e\u00a7lBoots")) {


            try {

                if (e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("")) {

                    e.setCancelled(true);
                    // Closing here ends the click with nothing given or removed.
                    p.closeInventory();
                }

            } catch (NullPointerException e1) {


            }
        }
    }
}

// Stand-in of a player on the server, for building and testing this plug-in; prints what the player sees.
package standin;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.scoreboard.Scoreboard;

import net.minecraft.server.v1_12_R1.EntityPlayer;
import net.minecraft.server.v1_12_R1.PlayerConnection;

/**
 * Tracks permissions, hidden players, inventory, menu and flight state, and prints what the player
 * would see.
 */
public class StandInPlayer extends StandInEntity implements Player {
	final Set<String> permissions = new HashSet<String>();
	final Set<String> hidden = new LinkedHashSet<String>();
	final StandInInventory inventory = new StandInInventory("container.inventory", 36, this);
	StandInInventory menu;
	GameMode gameMode = GameMode.SURVIVAL;
	boolean allowFlight, flying;
	int food = 20, held, blanks;
	String sidebar;
	final EntityPlayer handle = new EntityPlayer(new PlayerConnection(this::see));

	StandInPlayer(ConsoleServer server, String name, Location location) {
		super(server, name, location);
	}

	/** A run of blank chat lines is printed as one line that counts them. */
	@Override
	public void sendMessage(String message) {
		if (message == null || message.trim().isEmpty()) {
			blanks++;
			return;
		}
		flush();
		see("chat: " + message);
	}

	void flush() {
		if (blanks > 0)
			see("chat: (" + blanks + " blank lines)");
		blanks = 0;
	}

	@Override
	public boolean hasPermission(String name) {
		// Only permissions added to the set count here, while the real server also grants
		// operators and permission defaults.
		return permissions.contains(name);
	}

	public Player getPlayer() {
		return this;
	}

	public InetSocketAddress getAddress() {
		return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565);
	}

	public int getLevel() {
		return 0;
	}

	@Override
	public void setHealth(double health) {
		super.setHealth(health);
		see("health: " + health);
	}

	public void setFoodLevel(int value) {
		food = value;
		see("food: " + value);
	}

	public void playSound(Location location, Sound sound, float volume, float pitch) {
		see("sound: " + sound);
	}

	public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
		see("title: " + title + " | " + subtitle);
	}

	/** The server's own player, as CraftPlayer gives it; no API member. */
	public EntityPlayer getHandle() {
		return handle;
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	/**
	 * Nothing is checked here, while the real server throws when asked to fly while flight is not
	 * allowed.
	 */
	public void setFlying(boolean value) {
		flying = value;
		see("flying: " + value);
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		see("may fly: " + flight);
	}

	public void hidePlayer(Player player) {
		if (player != this && hidden.add(player.getName()))
			see("hides " + player.getName());
	}

	public void showPlayer(Player player) {
		if (hidden.remove(player.getName()))
			see("shows " + player.getName());
	}

	/** Prints the sidebar when it differs from the one shown before. */
	public void setScoreboard(Scoreboard scoreboard) {
		String shown = ((StandInScoreboard) scoreboard).show();
		if (!shown.equals(sidebar))
			see("sidebar: " + shown);
		sidebar = shown;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public InventoryView openInventory(Inventory inventory) {
		menu = (StandInInventory) inventory;
		see("menu: " + menu.show());
		return null;
	}

	public void closeInventory() {
		if (menu != null)
			see("menu closed");
		menu = null;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		see("game mode: " + mode);
	}

	/** The player's state, for the look verb. */
	String show() {
		return "at " + location + ", " + gameMode + ", health " + health + ", food " + food + ", may fly " + allowFlight
				+ ", flying " + flying + ", holds slot " + held + ", hides " + hidden + "\n  armour (boots to helmet): "
				+ StandInInventory.describe(inventory.armor[0]) + "; " + StandInInventory.describe(inventory.armor[1]) + "; "
				+ StandInInventory.describe(inventory.armor[2]) + "; " + StandInInventory.describe(inventory.armor[3])
				+ "\n  inventory: " + inventory.show() + (menu == null ? "" : "\n  open menu: " + menu.title);
	}
}

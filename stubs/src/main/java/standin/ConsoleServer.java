// Stand-in of the Minecraft server for building and testing this plug-in; not the real server. It loads the
// plug-in jar by its plugin.yml, enables it, then reads lines from standard input, each firing what the real
// server would fire for the current player, and prints what players and the console see.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.command.PluginCommandYamlParser;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockBurnEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.CreatureSpawnEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.entity.ProjectileHitEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryType;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerItemDamageEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.help.HelpMap;
import org.bukkit.help.HelpTopic;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.ServicePriority;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.plugin.java.JavaPluginLoader;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

import net.milkbowl.vault.economy.Economy;

public class ConsoleServer implements Server, PluginManager, ServicesManager, BukkitScheduler, HelpMap,
		ScoreboardManager, ConsoleCommandSender {
	final StandInWorld world = new StandInWorld(this, "world");
	final Map<String, StandInPlayer> players = new LinkedHashMap<String, StandInPlayer>();
	final Map<String, Plugin> plugins = new HashMap<String, Plugin>();
	final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	final List<Map.Entry<Listener, Method>> handlers = new ArrayList<Map.Entry<Listener, Method>>();
	final Map<Class<?>, RegisteredServiceProvider<?>> services = new HashMap<Class<?>, RegisteredServiceProvider<?>>();
	final List<Task> tasks = new ArrayList<Task>();
	/** Everything printed so far. */
	public final List<String> output = new ArrayList<String>();
	final boolean echo;
	StandInPlayer current;
	long ticks;
	Plugin plugin;

	/** Vault (with an economy provider) and PlaceholderAPI are present as enabled plug-ins when asked for. */
	public ConsoleServer(boolean vault, boolean placeholderApi, boolean echo) {
		this.echo = echo;
		if (vault) {
			plugins.put("Vault", present("Vault"));
			register(Economy.class, new Economy() {
			}, plugins.get("Vault"), ServicePriority.Normal);
		}
		if (placeholderApi)
			plugins.put("PlaceholderAPI", present("PlaceholderAPI"));
	}

	public static void main(String[] args) throws Exception {
		List<String> options = Arrays.asList(args);
		ConsoleServer server = new ConsoleServer(options.contains("--vault"), options.contains("--placeholderapi"), true);
		for (String arg : args)
			if (!arg.startsWith("--"))
				server.start(new File(arg));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null;)
			if (!line.trim().isEmpty())
				server.run(line.trim());
	}

	/** Loads the plug-in jar (or classes folder), registers its commands and enables it. */
	public Plugin start(File file) throws Exception {
		Bukkit.setServer(this);
		JavaPluginLoader loader = new JavaPluginLoader(this);
		plugin = loader.loadPlugin(file);
		plugins.put(plugin.getName(), plugin);
		for (Command command : PluginCommandYamlParser.parse(plugin)) {
			commands.put(command.getName().toLowerCase(), (PluginCommand) command);
			for (String alias : command.getAliases())
				commands.put(alias.toLowerCase(), (PluginCommand) command);
		}
		print("[console] Loading " + plugin.getName() + " v" + plugin.getDescription().getVersion());
		loader.enablePlugin(plugin);
		return plugin;
	}

	/** Carries out one input line and gives back what it printed. */
	public List<String> run(String line) {
		int from = output.size();
		try {
			handle(line.split(" ", 2)[0], line.contains(" ") ? line.substring(line.indexOf(' ') + 1) : "", line);
		} catch (Exception e) {
			print("error: " + e);
		}
		for (StandInPlayer p : players.values())
			p.flush();
		return new ArrayList<String>(output.subList(from, output.size()));
	}

	void print(String line) {
		output.add(line);
		if (echo)
			System.out.println(line);
	}

	private void handle(String verb, String rest, String line) {
		StandInPlayer p = current;
		String[] a = rest.split(" ");
		if (verb.startsWith("/")) {
			if (fire(new PlayerCommandPreprocessEvent(p, line)))
				dispatchCommand(p, line.substring(1));
		} else if (verb.equals("join")) {
			current = new StandInPlayer(this, rest, new Location(world, 0.5, 64, 0.5));
			players.put(rest, current);
			world.entities.add(current);
			PlayerJoinEvent event = new PlayerJoinEvent(current, "\u00a7e" + rest + " joined the game");
			fire(event);
			if (event.getJoinMessage() != null)
				broadcastMessage(event.getJoinMessage());
		} else if (verb.equals("quit")) {
			PlayerQuitEvent event = new PlayerQuitEvent(p, "\u00a7e" + p.name + " left the game");
			fire(event);
			players.remove(p.name);
			world.entities.remove(p);
			current = players.isEmpty() ? null : players.values().iterator().next();
			if (event.getQuitMessage() != null)
				broadcastMessage(event.getQuitMessage());
		} else if (verb.equals("as")) {
			current = players.get(rest);
		} else if (verb.equals("perm")) {
			p.permissions.add(rest);
		} else if (verb.equals("console")) {
			dispatchCommand(this, rest);
		} else if (verb.equals("click")) {
			StandInInventory top = p.menu != null ? p.menu : p.inventory;
			fire(new InventoryClickEvent(p, top, top, Integer.parseInt(rest), Integer.parseInt(rest)));
		} else if (verb.equals("ownclick")) {
			// Below the menu, the raw slots go on with the inventory's three rows, then the hotbar (slots 0 to 8).
			int slot = Integer.parseInt(rest);
			fire(new InventoryClickEvent(p, p.menu, p.inventory, slot, p.menu.getSize() + (slot < 9 ? slot + 27 : slot - 9)));
		} else if (verb.equals("hold")) {
			p.held = Integer.parseInt(rest);
		} else if (verb.equals("use")) {
			fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_AIR, p.inventory.getItem(p.held), null));
		} else if (verb.equals("rightclick")) {
			fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, p.inventory.getItem(p.held), block(p, rest)));
		} else if (verb.equals("step")) {
			fire(new PlayerInteractEvent(p, Action.PHYSICAL, null, block(p, rest)));
		} else if (verb.equals("villager")) {
			StandInEntity villager = new StandInEntity.StandInVillager(this, rest, p.getLocation());
			world.entities.add(villager);
			fire(new PlayerInteractEntityEvent(p, villager));
		} else if (verb.equals("shoot")) {
			StandInEntity arrow = new StandInEntity.StandInArrow(this, p, at(a, p.location));
			world.entities.add(arrow);
			fire(new ProjectileHitEvent((StandInEntity.StandInArrow) arrow));
		} else if (verb.equals("move")) {
			Location before = p.location, to = at(a, before);
			if (fire(new PlayerMoveEvent(p, before.clone(), to)) && p.location == before)
				p.location = to;
		} else if (verb.equals("land")) {
			p.setFlying(false);
		} else if (verb.equals("break")) {
			fire(new BlockBreakEvent(block(p, rest), p));
		} else if (verb.equals("place")) {
			fire(new BlockPlaceEvent(block(p, rest), p));
		} else if (verb.equals("burn")) {
			fire(new BlockBurnEvent(block(p, "WOOD")));
		} else if (verb.equals("rain")) {
			fire(new WeatherChangeEvent(world, true));
		} else if (verb.equals("spawn")) {
			StandInEntity zombie = new StandInEntity(this, "zombie", new Location(world, 3, 64, 3));
			if (fire(new CreatureSpawnEvent(zombie)))
				world.entities.add(zombie);
		} else if (verb.equals("drop")) {
			fire(new PlayerDropItemEvent(p));
		} else if (verb.equals("fall")) {
			if (fire(new EntityDamageEvent(p, DamageCause.FALL)))
				p.setHealth(p.health - 4);
		} else if (verb.equals("hit")) {
			StandInPlayer target = players.get(rest);
			if (fire(new EntityDamageByEntityEvent(p, target, DamageCause.ENTITY_ATTACK)))
				target.setHealth(target.health - 2);
			if (p.inventory.getItem(p.held) != null)
				fire(new PlayerItemDamageEvent(p));
		} else if (verb.equals("hunger")) {
			if (fire(new FoodLevelChangeEvent(p)))
				p.setFoodLevel(p.food - 1);
		} else if (verb.equals("die")) {
			List<ItemStack> drops = new ArrayList<ItemStack>();
			for (ItemStack item : p.inventory.items)
				if (item != null)
					drops.add(item);
			fire(new PlayerDeathEvent(p, drops));
			print("[" + p.name + "] drops " + drops.size() + " items");
		} else if (verb.equals("tick")) {
			for (int i = Integer.parseInt(rest); i > 0; i--) {
				ticks++;
				for (Task task : new ArrayList<Task>(tasks))
					if (!task.cancelled && ticks >= task.next) {
						task.next += task.period;
						task.runnable.run();
					}
			}
		} else if (verb.equals("look")) {
			print("[" + p.name + "] " + p.show());
		} else {
			print("verbs: join NAME, quit, as NAME, perm NODE, /command, console command, click SLOT, ownclick SLOT, "
					+ "hold SLOT, use, rightclick MATERIAL, step MATERIAL, villager NAME, shoot X Y Z, move X Y Z, land, "
					+ "break MATERIAL, place MATERIAL, burn, rain, spawn, drop, fall, hit NAME, hunger, die, tick N, look");
		}
	}

	private static Location at(String[] xyz, Location from) {
		Location to = from.clone();
		to.setX(Double.parseDouble(xyz[0]));
		to.setY(Double.parseDouble(xyz[1]));
		to.setZ(Double.parseDouble(xyz[2]));
		return to;
	}

	private org.bukkit.block.Block block(StandInPlayer p, String material) {
		return world.blockAt(Material.valueOf(material.toUpperCase()), p.getLocation());
	}

	/** Calls the event and tells whether it went through; a cancelled one is printed. */
	private boolean fire(Event event) {
		callEvent(event);
		boolean cancelled = event instanceof Cancellable && ((Cancellable) event).isCancelled();
		if (cancelled)
			print("(" + event.getEventName() + " cancelled)");
		return !cancelled;
	}

	private static Plugin present(final String name) {
		return new Plugin() {
			public String getName() {
				return name;
			}

			public File getDataFolder() {
				return new File("plugins", name);
			}

			public PluginDescriptionFile getDescription() {
				return null;
			}

			public boolean isEnabled() {
				return true;
			}

			public void onEnable() {
			}
		};
	}

	// Server

	public Collection<? extends Player> getOnlinePlayers() {
		return new ArrayList<StandInPlayer>(players.values());
	}

	public int getMaxPlayers() {
		// Fixed at 20 here, where Bukkit's server gives the maximum set in its configuration.
		return 20;
	}

	public PluginManager getPluginManager() {
		return this;
	}

	public ServicesManager getServicesManager() {
		return this;
	}

	public ConsoleCommandSender getConsoleSender() {
		return this;
	}

	public World getWorld(String name) {
		return world.name.equals(name) ? world : null;
	}

	public HelpMap getHelpMap() {
		return this;
	}

	public ScoreboardManager getScoreboardManager() {
		return this;
	}

	public BukkitScheduler getScheduler() {
		return this;
	}

	public Inventory createInventory(InventoryHolder owner, int size, String title) {
		// The owner argument is not used here, while Bukkit's inventory keeps the given owner as
		// its holder.
		return new StandInInventory(title, size, null);
	}

	public Inventory createInventory(InventoryHolder owner, InventoryType type) {
		// The owner argument is not used here either, unlike Bukkit, which makes it the
		// inventory's holder.
		return new StandInInventory(type.getDefaultTitle(), type.getDefaultSize(), null);
	}

	public int broadcastMessage(String message) {
		for (StandInPlayer p : players.values())
			p.sendMessage(message);
		sendMessage(message);
		return players.size();
	}

	public PluginCommand getPluginCommand(String name) {
		return commands.get(name.toLowerCase());
	}

	/** Runs a registered command; an unknown one gets Bukkit's reply, a failing one its internal-error line. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		try {
			command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		} catch (Throwable t) {
			print("[console] Unhandled exception executing command '" + words[0] + "': " + t);
			sender.sendMessage("\u00a7cAn internal error occurred while attempting to perform this command");
		}
		return true;
	}

	// PluginManager

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public boolean isPluginEnabled(String name) {
		return plugins.containsKey(name) && plugins.get(name).isEnabled();
	}

	/**
	 * Each public method marked EventHandler, in name order, gets the events its one parameter takes, unless it
	 * ignores cancelled ones and the event is cancelled by then.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is not used and handler priority is not consulted; Bukkit also takes
		// the listener class's own non-public handlers and calls handlers in priority order.
		Method[] methods = listener.getClass().getMethods();
		Arrays.sort(methods, Comparator.comparing(Method::getName));
		for (Method method : methods)
			if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1) {
				method.setAccessible(true);
				handlers.add(new SimpleEntry<Listener, Method>(listener, method));
			}
	}

	public void callEvent(Event event) {
		for (Map.Entry<Listener, Method> handler : new ArrayList<Map.Entry<Listener, Method>>(handlers)) {
			if (!handler.getValue().getParameterTypes()[0].isInstance(event)
					|| handler.getValue().getAnnotation(EventHandler.class).ignoreCancelled()
							&& event instanceof Cancellable && ((Cancellable) event).isCancelled())
				continue;
			try {
				handler.getValue().invoke(handler.getKey(), event);
			} catch (InvocationTargetException e) {
				// The failure is put on the plug-in started last, whichever one registered the
				// handler; Bukkit names the registering plug-in.
				print("[console] Could not pass event " + event.getEventName() + " to " + plugin.getName() + ": "
						+ e.getCause());
			} catch (IllegalAccessException e) {
				throw new IllegalStateException(e);
			}
		}
	}

	// ServicesManager

	public <T> void register(Class<T> service, T provider, Plugin plugin, ServicePriority priority) {
		// Priority is ignored and a later registration for the same service replaces the earlier
		// one; Bukkit keeps every registration and getRegistration gives the highest-priority one.
		services.put(service, new RegisteredServiceProvider<T>(service, provider, priority, plugin));
	}

	@SuppressWarnings("unchecked")
	public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) {
		return (RegisteredServiceProvider<T>) services.get(service);
	}

	// BukkitScheduler: tasks run when the tick verb advances the ticks.

	public BukkitTask runTaskTimer(Plugin plugin, Runnable runnable, long delay, long period) {
		// A negative period is raised to 1 here, so the task repeats every tick; Bukkit runs a
		// task with a negative period only once.
		Task task = new Task(runnable, ticks + Math.max(delay, 1), Math.max(period, 1));
		tasks.add(task);
		return task;
	}

	public void cancelTask(int taskId) {
		// The id is taken as a position in the task list, so an id with no task there throws,
		// where Bukkit ignores an unknown id.
		tasks.get(taskId).cancel();
	}

	class Task implements BukkitTask {
		final Runnable runnable;
		final long period;
		long next;
		boolean cancelled;

		Task(Runnable runnable, long next, long period) {
			this.runnable = runnable;
			this.next = next;
			this.period = period;
		}

		public void cancel() {
			cancelled = true;
		}
	}

	// HelpMap: a topic for each registered command and alias.

	public HelpTopic getHelpTopic(final String topicName) {
		if (!topicName.startsWith("/") || !commands.containsKey(topicName.substring(1).toLowerCase()))
			return null;
		return new HelpTopic() {
			{
				name = topicName;
			}
		};
	}

	// ScoreboardManager

	public Scoreboard getNewScoreboard() {
		return new StandInScoreboard();
	}

	// ConsoleCommandSender

	public void sendMessage(String message) {
		print("[console] " + message);
	}

	public String getName() {
		return "CONSOLE";
	}

	public Server getServer() {
		return this;
	}

	public boolean hasPermission(String name) {
		return true;
	}
}

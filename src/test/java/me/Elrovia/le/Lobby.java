package me.Elrovia.le;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.stream.Stream;

import org.bukkit.entity.Player;

import standin.ConsoleServer;

/**
 * The stand-in server with the plug-in loaded from target/classes and enabled, in the tests' scratch folder.
 * Tests act through its verbs, as a player or the console would, and read what it prints.
 */
class Lobby {

	static final Path DATA = Paths.get("plugins", "Lobby");

	final ConsoleServer server;

	private Lobby(boolean vault, boolean placeholderApi) throws Exception {
		server = new ConsoleServer(vault, placeholderApi, false);
		server.start(new File(System.getProperty("lobby.plugin")));
	}

	/** A first start: the plugins folder is emptied. */
	static Lobby fresh() throws Exception {
		if (Files.exists(Paths.get("plugins"))) {
			try (Stream<Path> files = Files.walk(Paths.get("plugins"))) {
				files.sorted(Comparator.reverseOrder()).forEach(f -> f.toFile().delete());
			}
		}
		return new Lobby(false, false);
	}

	/** A start that keeps the files of the one before. */
	static Lobby again(boolean vault, boolean placeholderApi) throws Exception {
		return new Lobby(vault, placeholderApi);
	}

	/** Carries out the lines in turn; gives what they printed. */
	String run(String... lines) {
		StringBuilder out = new StringBuilder();
		for (String line : lines)
			out.append(String.join("\n", server.run(line))).append('\n');
		return out.toString();
	}

	/** A player who joined and holds the permissions. */
	String join(String name, String... permissions) {
		String out = run("join " + name);
		for (String permission : permissions)
			run("perm " + permission);
		return out;
	}

	/** A class of the plug-in, as another plug-in reaches it. */
	Class<?> pluginClass(String name) throws ClassNotFoundException {
		return server.getPlugin("Lobby").getClass().getClassLoader().loadClass("me.Elrovia.le." + name);
	}

	/** Calls a public method by name on the object, or a static one on the class. */
	static Object call(Object target, String method, Object... args) throws Exception {
		Class<?> type = target instanceof Class ? (Class<?>) target : target.getClass();
		for (Method m : type.getMethods())
			if (m.getName().equals(method) && m.getParameterCount() == args.length)
				return m.invoke(target instanceof Class ? null : target, args);
		throw new NoSuchMethodException(method);
	}

	Player player(String name) {
		for (Player p : server.getOnlinePlayers())
			if (p.getName().equals(name))
				return p;
		throw new AssertionError(name + " is not online");
	}

	static String read(String file) throws IOException {
		return new String(Files.readAllBytes(DATA.resolve(file)), StandardCharsets.UTF_8);
	}

	/** Edits a data file by hand, between two starts. */
	static void edit(String file, String from, String to) throws IOException {
		String text = read(file);
		if (!text.contains(from))
			throw new AssertionError(file + " holds no " + from);
		Files.write(DATA.resolve(file), text.replace(from, to).getBytes(StandardCharsets.UTF_8));
	}
}

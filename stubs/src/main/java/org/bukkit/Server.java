/* Stand-in for the Bukkit server: reads plugin.yml, enables its main class, runs commands.
 * A line "NAME: /command" is typed by player NAME, an operator if NAME is an argument; others by the console. */
package org.bukkit;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	public final Map<String, Command> commands = new HashMap<>();
	private final Map<Method, Listener> handlers = new HashMap<>();

	public Server() throws Exception {
		Map<String, Object> plugin = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		Map<String, Map<String, List<String>>> declared = (Map) plugin.get("commands");
		for(String name : declared.keySet()) {
			Command command = new Command();
			commands.put(name, command);
			for(String alias : declared.get(name).get("aliases")) commands.put(alias, command);
		}
		JavaPlugin main = (JavaPlugin) Class.forName((String) plugin.get("main")).newInstance();
		main.server = this;
		main.onEnable();
	}

	public Server getPluginManager() {
		return this;
	}

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for(Method method : listener.getClass().getMethods()) if(method.isAnnotationPresent(EventHandler.class)) handlers.put(method, listener);
	}

	public void run(CommandSender sender, String line) throws Exception {
		if(line.startsWith("/")) {
			PlayerCommandPreprocessEvent event = new PlayerCommandPreprocessEvent(sender, line);
			// Every handler receives each event whatever its parameter type, in hash order, unlike
			// Bukkit, which matches the event class and follows priority.
			for(Method method : handlers.keySet()) method.invoke(handlers.get(method), event);
			if(event.cancelled) return;
			line = line.substring(1);
		}
		String[] words = line.split(" ");
		Command command = commands.get(words[0].toLowerCase());
		// The result of onCommand is ignored here, whereas Bukkit sends the command's usage when
		// it is false.
		if(command == null) sender.sendMessage("Unknown command.");
		else command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length));
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			String[] parts = in.nextLine().split(": ", 2);
			CommandSender sender = new CommandSender(parts.length < 2 || Arrays.asList(args).contains(parts[0]));
			server.run(sender, parts[parts.length - 1]);
			for(String message : sender.messages) System.out.println(message);
		}
	}

}

/* Stand-in for Bukkit's JavaPlugin. */
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.command.Command;

public abstract class JavaPlugin {

	public Server server;

	public void onEnable() {
	}

	public void onDisable() {
	}

	public Command getCommand(String name) {
		return server.commands.get(name);
	}

	public Server getServer() {
		return server;
	}

}

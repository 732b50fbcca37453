/* Stand-in for Bukkit's Command (its PluginCommand). */
package org.bukkit.command;

public class Command {

	public CommandExecutor executor;

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

}

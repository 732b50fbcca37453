/* Stand-in for Bukkit's PlayerCommandPreprocessEvent. */
package org.bukkit.event.player;

import org.bukkit.command.CommandSender;

public class PlayerCommandPreprocessEvent {

	public boolean cancelled;
	private final CommandSender player;
	private final String message;

	public PlayerCommandPreprocessEvent(CommandSender player, String message) {
		this.player = player;
		this.message = message;
	}

	public CommandSender getPlayer() {
		return player;
	}

	/**
	 * Unlike Bukkit, no setMessage exists to rewrite it.
	 */
	public String getMessage() {
		return message;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

}

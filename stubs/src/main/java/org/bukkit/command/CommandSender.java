/* Stand-in for Bukkit's CommandSender. */
package org.bukkit.command;

import java.util.ArrayList;
import java.util.List;

public class CommandSender {

	public final List<String> messages = new ArrayList<>();
	private final boolean op;

	public CommandSender(boolean op) {
		this.op = op;
	}

	public void sendMessage(String message) {
		messages.add(message);
	}

	/**
	 * Unlike Bukkit, ignores the name; only operators pass.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

}

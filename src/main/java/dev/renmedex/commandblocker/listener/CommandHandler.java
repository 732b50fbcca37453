/*
 * Cancels a player's command when its text starts with a blocked entry, unless the player holds
 * the bypass permission, and can also tell the player why.
 */
package dev.renmedex.commandblocker.listener;

import dev.renmedex.commandblocker.main.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class CommandHandler implements Listener {
	
	@EventHandler
	public void onCommand(PlayerCommandPreprocessEvent e){
		
		if(e.getPlayer().hasPermission(Main.pluginCfg.getString("permission.bypass"))) return;
		
		for(String cmd : Main.pluginCfg.getStringList("blockedcommands")) {
			// A space is appended after a trailing word character, so /plugins matches /plugins
			// and /plugins x but not /pluginsx, while /minecraft: still matches any /minecraft:
			// command.
			if((e.getMessage() + " ").toLowerCase().startsWith(cmd.toLowerCase().replaceAll("\\w$", "$0 "))) {
				if(Main.pluginCfg.getBoolean("showmessage")) e.getPlayer().sendMessage((Main.pluginCfg.getString("prefix") + Main.pluginCfg.getString("message.blocked")).replace("&", "§").replace("{COMMAND}", e.getMessage()));
				e.setCancelled(true);
				break;
			}
		}
		
	}

}

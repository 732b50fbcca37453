/*
 * Handles the block command: it checks the configured permission, then either lists the blocked
 * entries or adds a new one to the shared config and saves it. Color codes written with & are
 * turned into § before each message is sent.
 */
package dev.renmedex.commandblocker.command;

import dev.renmedex.commandblocker.main.Main;

import java.util.List;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BlockCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender cs, Command command, String label, String[] args) {
		
		if(!cs.hasPermission(Main.pluginCfg.getString("permission.blockcommand"))) {
			cs.sendMessage((Main.pluginCfg.getString("prefix") + Main.pluginCfg.getString("message.nopermission")).replace("&", "§"));
			return false;
		}
		
		if(args.length == 0) {
			cs.sendMessage((Main.pluginCfg.getString("prefix") + Main.pluginCfg.getString("message.currentlyblocked")).replace("&", "§"));
			for(String cmd : Main.pluginCfg.getStringList("blockedcommands")) {
				cs.sendMessage((Main.pluginCfg.getString("prefix") + cmd).replace("&", "§"));
			}
			return true;
		}
		
		if(args.length >= 1) {
			
			String cmd = "";
			// Arguments are joined with single spaces, and a leading slash is added if missing, so
			// the arguments tp all become /tp all.
			for(int i=0;i<args.length;i++) cmd = cmd + args[i] + " ";
			cmd = cmd.trim();
			if(!cmd.startsWith("/")) cmd = "/" + cmd;
			
			List<String> commands = Main.pluginCfg.getStringList("blockedcommands");
			
			// The duplicate check ignores case, so /TP counts as already blocked when /tp is
			// stored.
			for(String blocked : commands) {
				if(blocked.toLowerCase().equals(cmd.toLowerCase())) {
					cs.sendMessage((Main.pluginCfg.getString("prefix") + Main.pluginCfg.getString("message.alreadyblocked")).replace("&", "§").replace("{COMMAND}", cmd));
					return false;
				}
			}
			
			commands.add(cmd);
			Main.pluginCfg.setValue("blockedcommands", commands);
			Main.pluginCfg.save();
			cs.sendMessage((Main.pluginCfg.getString("prefix") + Main.pluginCfg.getString("message.commandadded")).replace("&", "§").replace("{COMMAND}", cmd));
			return true;
			
		}
		
		return false;
	}

}

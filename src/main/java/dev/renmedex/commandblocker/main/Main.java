/*
 * Entry point of the plugin: it attaches the block command and the command listener to the server
 * and loads the shared config that both of them read. The config is kept in the public static
 * pluginCfg, which both handlers look up on every call instead of keeping their own copy.
 */
package dev.renmedex.commandblocker.main;

import dev.renmedex.commandblocker.command.BlockCommand;
import dev.renmedex.commandblocker.listener.CommandHandler;
import dev.renmedex.commandblocker.util.FileBuilder;

import java.util.Arrays;

import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	
	public static FileBuilder pluginCfg;
	
	@Override 
	public void onEnable(){
		
		registerCommands();
		registerListener();
		
		iniCfg();
		
	}
	
	@Override
	public void onDisable(){
		
	}
	
	private void registerCommands() {
		getCommand("blockcommand").setExecutor(new BlockCommand());
	}
	
	private void registerListener() {
		getServer().getPluginManager().registerEvents(new CommandHandler(), this);
	}
	
	private void iniCfg() {
		pluginCfg = new FileBuilder("plugins/CommandBlocker/", "Config.yml");
		
		// Defaults are written and saved only when the file does not exist yet. An existing file
		// is left as it is, so any keys missing from it are not filled in.
		if(!pluginCfg.exist()) {
			
			//Set default-values
			pluginCfg.setValue("prefix", "&cCommandBlocker &7> ");
			// While showmessage is false, blocked commands are cancelled without any message to
			// the player.
			pluginCfg.setValue("showmessage", false);
			
			//messages
			pluginCfg.setValue("message.blocked", "&cThe Command {COMMAND} is blocked!");
			pluginCfg.setValue("message.nopermission", "&cInsufficient Permission to use /blockcommand or /bc.");
			pluginCfg.setValue("message.commandadded", "&aSuccesful &cadded the Command &7{COMMAND}&c!");
			pluginCfg.setValue("message.currentlyblocked", "&cHere is a List of blocked Commands:");
			pluginCfg.setValue("message.alreadyblocked", "&cThe Command {COMMAND} is already blocked!");
			
			//Command-Blocking Permission
			pluginCfg.setValue("permission.blockcommand", "blockcommand.use");
			
			//Bypass Permission
			pluginCfg.setValue("permission.bypass", "blockcommand.bypass");
			
			//Block /plugins, /about, /? and namespaced minecraft:/bukkit: Commands
			pluginCfg.setValue("blockedcommands", Arrays.asList("/plugins", "/about", "/?", "/minecraft:", "/bukkit:"));
			
			//Save File
			pluginCfg.save();
			
		} 
		
	}

}

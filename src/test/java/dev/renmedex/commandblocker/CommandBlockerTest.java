package dev.renmedex.commandblocker;

import static org.junit.Assert.assertEquals;

import dev.renmedex.commandblocker.main.Main;

import java.io.File;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class CommandBlockerTest {
	
	static final String P = "§cCommandBlocker §7> ";
	
	@Test
	public void listAddBlockAndRestart() throws Exception {
		new File("plugins/CommandBlocker/Config.yml").delete();
		Server server = new Server();
		CommandSender op = new CommandSender(true), player = new CommandSender(false);
		server.run(op, "bc");
		server.run(op, "bc help me");
		server.run(op, "blockcommand /HELP me");
		server.run(player, "bc x");
		server.run(player, "/PLUGINS");
		assertEquals(Arrays.asList(P + "/bukkit:", P + "§aSuccesful §cadded the Command §7/help me§c!", P + "§cThe Command /HELP me is already blocked!"), op.messages.subList(5, 8));
		assertEquals(Arrays.asList(P + "§cInsufficient Permission to use /blockcommand or /bc."), player.messages);
		
		Main.pluginCfg.setValue("showmessage", true);
		Main.pluginCfg.save();
		server = new Server();
		server.run(player, "/Help me now");
		server.run(op, "/help me");
		assertEquals(P + "§cThe Command /Help me now is blocked!", player.messages.get(1));
		assertEquals("Unknown command.", op.messages.get(8));
	}

}

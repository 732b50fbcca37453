/*
 * Runs the plugin through the stub Server twice with the same two senders, checking replies before
 * and after every false in the saved config becomes true.
 */
package dev.renmedex.commandblocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.junit.Test;

public class CommandBlockerTest {
	
	static final String P = "§cCommandBlocker §7> ";
	
	@Test
	public void listAddBlockAndRestart() throws Exception {
		File cfg = new File("plugins/CommandBlocker/Config.yml");
		cfg.delete();
		Server server = new Server();
		assertTrue(cfg.exists());
		CommandSender op = new CommandSender(true), player = new CommandSender(false);
		server.run(op, "bc");
		server.run(op, "bc help me");
		server.run(op, "blockcommand /HELP me");
		server.run(player, "bc x");
		server.run(player, "/PLUGINS");
		server.run(player, "/aboutme");
		// Bare bc yields six lines, indices 0 to 5, so index 6 answers bc help me and 7 refuses
		// /HELP me, already stored as /help me.
		assertEquals(Arrays.asList(P + "/bukkit:", P + "§aSuccesful §cadded the Command §7/help me§c!", P + "§cThe Command /HELP me is already blocked!"), op.messages.subList(5, 8));
		assertEquals(Arrays.asList(P + "§cInsufficient Permission to use /blockcommand or /bc.", "Unknown command."), player.messages);
		
		Files.write(cfg.toPath(), new String(Files.readAllBytes(cfg.toPath())).replace("false", "true").getBytes());
		server = new Server();
		server.run(player, "/Help me now");
		server.run(op, "/help me");
		// Message lists carry over from the first server, so index 2 is the player's first reply
		// after the restart and op index 8 the operator's.
		assertEquals(P + "§cThe Command /Help me now is blocked!", player.messages.get(2));
		assertEquals("Unknown command.", op.messages.get(8));
		cfg.delete();
	}

}

/*
 * Runs the plugin end to end through the stub server and compares what players are told with the
 * expected text. Each test first deletes or writes the config file, then start feeds typed NAME
 * /COMMAND lines to Server.main with Al, Bo and Cy and returns the captured output.
 */
package me.rentevex.AdminChat;

import static org.junit.Assert.assertEquals;

import java.io.*;
import java.nio.file.*;

import org.bukkit.*;
import org.junit.Test;

public class MainTest {

	Path configFile = Paths.get("plugins/AdminChat/config.yml");
	String refusal = "#cYou do not have permission for this command.\n";

	String start(String typed) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		System.setIn(new ByteArrayInputStream(typed.getBytes()));
		// The player list is static and Server.main appends to it on every run, so without
		// clearing it each later test would see duplicate players.
		Bukkit.getServer().getOnlinePlayers().clear();
		Server.main("Al=adminchat.send,adminchat.reload Bo=adminchat.receive Cy=".split(" "));
		// Section signs become '#' so the expected strings can be written in plain ASCII.
		return out.toString("UTF-8").replace('\u00a7', '#');
	}

	@Test
	public void sends() throws Exception {
		Files.deleteIfExists(configFile);
		assertEquals("[Bo] #1#l[#f#lAC#1#l] #bAl#8:#9 hi #call\n[Cy] " + refusal, start("Al /c hi &call\nCy /c hi"));
	}

	@Test
	public void reloads() throws Exception {
		Files.write(configFile, "AdminChat.prefix: [".getBytes());
		assertEquals("[Al] #cThe configuration file is corrupted.\n", start("Al /adminchat reload"));
		Files.write(configFile, "AdminChat.prefix: '&2'".getBytes());
		assertEquals("[Al] #aAdminchat reloaded.\n[Bo] #2Al hi\n[Cy] " + refusal, start("Al /adminchat reload\nAl /c hi\nCy /adminchat reload"));
		Files.deleteIfExists(configFile);
	}
}

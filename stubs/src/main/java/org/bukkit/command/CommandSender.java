// Bukkit API stand-in.
package org.bukkit.command;

import java.util.Arrays;

public class CommandSender {

	private final String name;
	private final String[] permissions;

	public CommandSender(String name, String... permissions){ this.name = name; this.permissions = permissions; }

	public String getName(){ return name; }

	public boolean hasPermission(String permission){ return Arrays.asList(permissions).contains(permission); }

	/**
	 * Prints "[name] message" to stdout for the test.
	 */
	public void sendMessage(String message){ System.out.println("[" + name + "] " + message); }
}

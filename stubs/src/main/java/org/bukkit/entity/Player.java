// Bukkit API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/**
 * Bukkit's Player is an interface; this stub is a class built from a name and permissions.
 */
public class Player extends CommandSender {

	public Player(String name, String... permissions){ super(name, permissions); }
}

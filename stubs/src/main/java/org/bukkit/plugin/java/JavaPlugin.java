// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.*;

public class JavaPlugin {

	private File dataFolder;

	public File getDataFolder(){ return dataFolder; }

	/**
	 * Bukkit offers no public setter.
	 */
	public void setDataFolder(File dataFolder){ this.dataFolder = dataFolder; }

	public void onEnable(){ }

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){ return false; }
}

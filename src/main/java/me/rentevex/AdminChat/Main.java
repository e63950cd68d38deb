/*
 * A Bukkit plugin for staff chat: on enable it makes sure a YAML config with a message prefix and
 * name suffix exists, then loads it. The /c command joins its arguments, frames them with those
 * two values, translates '&' colour codes and sends the result to each online player with the
 * receive permission. /adminchat reload re-reads the same file into the shared static config, so
 * later /c messages use the edited values.
 */
package me.rentevex.AdminChat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	private static File pluginFolder;
	private static File configFile;
	private static FileConfiguration config;
	Logger logger = Logger.getLogger("Minecraft");
	
	public void onEnable(){	
		pluginFolder = this.getDataFolder();
		configFile = new File(pluginFolder, "config.yml");
		config = new YamlConfiguration();
		
		try{
			if(!pluginFolder.exists()){ pluginFolder.mkdir(); }
			// Defaults are written only when the file is missing; an existing file that lacks a
			// key is not filled in, which is why the lookups below fall back to empty strings.
			if(!configFile.exists()){
				configFile.createNewFile();
				//Default configuration
				config.set("AdminChat.prefix","&1&l[&f&lAC&1&l] &b");
				config.set("AdminChat.nicksuffix","&8:&9");
				config.save(configFile);
			}
		}catch(Exception e){ e.printStackTrace(); }
		
		try{
			// If this load fails, the error is only printed and config stays empty.
			config.load(configFile);
		}catch(Exception e){ e.printStackTrace(); }
		
	}
	
	public void onDisable(){

		
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		
		if (cmd.getName().equalsIgnoreCase("c")){
			if (sender.hasPermission("adminchat.send")){
				if (args.length == 0){
					sender.sendMessage(ChatColor.RED + "/c <message>");
					// Returning false makes Bukkit also show the usage text declared for the
					// command.
					return false;
				}
				for (Player player : Bukkit.getServer().getOnlinePlayers()){
					if (player.hasPermission("adminchat.receive")){
						String message = "";
						// Each word gets a leading space, so "/c hi all" yields " hi all", which
						// keeps the text apart from the suffix.
						for (String word : args){
							message += " " + word;
						}
						String prefix = (String)config.get("AdminChat.prefix");
						String suffix = (String)config.get("AdminChat.nicksuffix");
						if (prefix == null){prefix = "";}
						if (suffix == null){suffix = "";}
						// With the default values and the sender "Bob", the text before
						// translation is "&1&l[&f&lAC&1&l] &bBob&8:&9 hi".
						player.sendMessage(ChatColor.translateAlternateColorCodes('&', prefix + sender.getName() + suffix + message));
					}
				}
			}else{
				sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
			}
		}
		
		if (cmd.getName().equalsIgnoreCase("adminchat")){
			if (args.length < 1){
				sender.sendMessage(ChatColor.RED + "/adminchat reload");
				return false;
			}else if(!args[0].equals("reload")){
				sender.sendMessage(ChatColor.RED + "/adminchat reload");
				return false;
			}
			if (sender.hasPermission("adminchat.reload")){
				try {
					config.load(configFile);
					sender.sendMessage(ChatColor.GREEN + "Adminchat reloaded.");
				} catch (FileNotFoundException e) {
					sender.sendMessage(ChatColor.RED + "The configuration file is unreadable.");
					e.printStackTrace();
				} catch (IOException e) {
					sender.sendMessage(ChatColor.RED + "The configuration file is unreadable.");
					e.printStackTrace();
				} catch (InvalidConfigurationException e) {
					sender.sendMessage(ChatColor.RED + "The configuration file is corrupted.");
					e.printStackTrace();
				}		
			}else{
				sender.sendMessage(ChatColor.RED + "You do not have permission for this command.");
			}
		}
		
		return true;
	}
}

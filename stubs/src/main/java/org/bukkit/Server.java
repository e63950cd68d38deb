// Bukkit server stand-in: enables the plugin, runs typed NAME /COMMAND ARGS lines.
package org.bukkit;

import java.io.File;
import java.util.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {

	private static final List<Player> players = new ArrayList<>();

	/**
	 * Returns a mutable list that the test clears, whereas Bukkit returns an unmodifiable view.
	 */
	public List<Player> getOnlinePlayers(){ return players; }

	public static void main(String[] args) throws Exception {
		for (String arg : args){ players.add(new Player(arg.split("=")[0], arg.split("=", 2)[1].split(","))); }
		Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin)Class.forName((String)description.get("main")).newInstance();
		new File("plugins").mkdir();
		plugin.setDataFolder(new File("plugins", (String)description.get("name")));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()){
			String[] words = in.nextLine().split(" ");
			String name = words.length > 1 && words[1].startsWith("/") ? words[1].substring(1) : "";
			for (Player player : players){
				if (player.getName().equals(words[0]) && ((Map)description.get("commands")).containsKey(name)){
					plugin.onCommand(player, new Command(name), name, Arrays.copyOfRange(words, 2, words.length));
				}
			}
		}
	}
}

// Bukkit API stand-in; keys are whole paths.
package org.bukkit.configuration.file;

import java.io.*;
import java.nio.file.Files;
import java.util.*;

import org.bukkit.configuration.InvalidConfigurationException;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {

	private Map<String, Object> values = new HashMap<>();

	public void set(String path, Object value){ values.put(path, value); }

	public Object get(String path){ return values.get(path); }

	public void save(File file) throws IOException { Files.write(file.toPath(), new Yaml().dump(values).getBytes()); }

	public void load(File file) throws IOException, InvalidConfigurationException {
		// Bad YAML throws InvalidConfigurationException with no message or cause, unlike Bukkit's
		// wrapped one.
		try{
			values = new Yaml().loadAs(new String(Files.readAllBytes(file.toPath())), HashMap.class);
		}catch(RuntimeException e){ throw new InvalidConfigurationException(); }
		if (values == null){ values = new HashMap<>(); }
	}
}

// Stand-in for the server API.
package org.bukkit.configuration.file;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

/** One dotted path a key. */
public class FileConfiguration{
	private final Path file;
	/**
	 * Keys are whole dotted strings, not nested sections as in Bukkit, so a dotted default saves
	 * as one flat YAML key.
	 */
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Map<String, Object> defaults = new LinkedHashMap<String, Object>();

	public FileConfiguration(Path file){
		this.file = file;
		try{
			Map<String, Object> read = Files.exists(file) ? new Yaml().load(Files.readString(file)) : null;
			if(read != null) values.putAll(read);
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	private Object get(String path){ return values.containsKey(path) ? values.get(path) : defaults.get(path); }
	public String getString(String path){ return Objects.toString(get(path), null); }
	/**
	 * A missing key throws here; Bukkit's getInt gives 0.
	 */
	public int getInt(String path){ return ((Number)get(path)).intValue(); }
	public List<String> getStringList(String path){
		List<String> list = new ArrayList<String>();
		for(Object value : (List<?>)get(path)) list.add(String.valueOf(value));
		return list;
	}
	public void addDefault(String path, Object value){ defaults.put(path, value); }
	public FileConfiguration options(){ return this; }
	public FileConfiguration copyDefaults(boolean copy){
		if(copy) defaults.forEach(values::putIfAbsent);
		return this;
	}

	public void save(){
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try{
			Files.createDirectories(file.getParent());
			Files.writeString(file, new Yaml(options).dump(values));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}
}

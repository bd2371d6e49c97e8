// Stand-in for the server API.
package org.bukkit.plugin;

import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** The plugin.yml on the class path. */
public class PluginDescriptionFile{
	private final Map<String, Object> values = new Yaml().load(PluginDescriptionFile.class.getResourceAsStream("/plugin.yml"));
	public String getName(){ return (String)values.get("name"); }
	public String getMain(){ return (String)values.get("main"); }
}

// Stand-in for the server API.
package org.bukkit.plugin.java;

import java.nio.file.Path;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin implements Plugin{
	private final PluginDescriptionFile description = new PluginDescriptionFile();
	/**
	 * Loaded at construction, without the jar's config.yml as defaults.
	 */
	private final FileConfiguration config = new FileConfiguration(Path.of("plugins", description.getName(), "config.yml"));
	public PluginDescriptionFile getDescription(){ return description; }
	public FileConfiguration getConfig(){ return config; }
	public void saveConfig(){ config.save(); }
	public Server getServer(){ return Bukkit.getServer(); }
	public void onEnable(){}
	public void onDisable(){}
}

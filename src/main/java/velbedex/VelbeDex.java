/*
 * Plugin entry point: onEnable stores the instance and key, writes config defaults, starts the sun
 * timer, and registers the click listener and filter recipe.
 */
package velbedex;

import java.util.Arrays;

import org.bukkit.NamespacedKey;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class VelbeDex extends JavaPlugin{

    static Plugin instance;
    static NamespacedKey namespace;
    FileConfiguration config = getConfig();
    
    @Override
    public void onEnable(){
    	// This must run first, because config() dereferences instance and both Timers and Filter
    	// read the config in their static fields.
    	instance = this;
        namespace = new NamespacedKey(this,getDescription().getName());
		config.addDefault("filter.item-name", "Filter");
		config.addDefault("filter.item-description", "Protects you from the harmful rays of the sun");
		config.addDefault("filter.durability-title", "Sun Protection:");
		config.addDefault("filter.maximum-durability", 100);
		config.addDefault("sun-damage", 3);
		config.addDefault("worlds-to-run-in", Arrays.asList("0", "0"));
		// copyDefaults puts the defaults into the saved file, so later reads find a value for
		// every key.
		config.options().copyDefaults(true);
		saveConfig();
		Timers.timer(this);
		getServer().getPluginManager().registerEvents(new InventoryClicker(), this);
		new Filter();
    }

    @Override
    public void onDisable(){

    }

    public static FileConfiguration config(){
        return instance.getConfig();
    }
}

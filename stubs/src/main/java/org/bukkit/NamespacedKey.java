// Stand-in for the server API.
package org.bukkit;

import org.bukkit.plugin.Plugin;

public class NamespacedKey{
	public NamespacedKey(Plugin plugin, String key){}
}

/*
 * Runs a check once per second that burns players standing in bright daylight in configured
 * worlds, unless their helmet's sun protection absorbs it. timer walks the online players through
 * isInHotWorld and isDay, then lowers helmet durability through Filter or falls back to
 * damagePlayer.
 */
package velbedex;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;

public class Timers {
	
	public static final int SUN_DAMAGE = VelbeDex.config().getInt("sun-damage");
	public static List<String> worldValues = VelbeDex.config().getStringList("worlds-to-run-in");
	public static List<Integer> HOT_WORLDS = new ArrayList<Integer>();
	
	public static boolean isInHotWorld(Player player){
		// The world list is parsed on first use only; duplicates are skipped, so the default
		// entries "0","0" leave HOT_WORLDS as [0]. A non-numeric entry makes parseInt throw.
		if(HOT_WORLDS.size()<1){
			for(String worldValue : worldValues){
				int world = Integer.parseInt(worldValue);
				if(!HOT_WORLDS.contains(world)){
					System.out.println("VelbeDex running on world " + worldValue);
					HOT_WORLDS.add(world);
				}
			}
		}
		return HOT_WORLDS.contains(player.getWorld().getEnvironment().getId());
	}
	
	  public static boolean isDay()
	  {
	    long time = Bukkit.getWorlds().get(0).getTime();
	    // Example: a first-world time of 18000 returns false and 13000 returns true; both bounds
	    // count as false.
	    if ((time >= 13884L) && (time <= 22634L)) {
	      return false;
	    }
	    return true;
	  }
  
  	public  static void timer(Plugin plugin){
		for(Player player : plugin.getServer().getOnlinePlayers()){
			if(isInHotWorld(player)){
				if(!player.isDead()){
					Location location = player.getLocation();
					location.setY(location.getY()+1);
					Block block = location.getBlock();
					  if (block.getLightFromSky() > 10 && (block.getLightLevel() > 9) && isDay())
					  {
						   ItemStack helmet = player.getInventory().getHelmet();
						   // Only real helmets can carry a filter; anything else on the head gives no protection
						   if(!Objects.isNull(helmet) && helmet.getType().toString().contains("_HELMET")){
						                // Example with SUN_DAMAGE 3: durability 5 drops to 2,
						                // while durability 3 or less is set to 0 and the player is
						                // hurt.
						                if (Filter.getDurability(helmet) > SUN_DAMAGE)
						                {
						                  Filter.setDurability(helmet, (short)(Filter.getDurability(helmet) - SUN_DAMAGE));
						                }
						                else
						                {
						                  Filter.setDurability(helmet, (short)0);
						                  damagePlayer(player);
						                }
						   }else{
							   damagePlayer(player);
						   }
					  }
				}
			}
		}
		// Rescheduling itself 20 ticks later keeps the loop going; the first scan runs immediately
		// when onEnable calls timer.
		Bukkit.getServer().getScheduler().scheduleSyncDelayedTask(plugin, new Runnable(){
			public void run(){
				timer(plugin);
			}
		}, 20L);
		
	}

	public static void damagePlayer(Player player){
		player.damage(SUN_DAMAGE);
		player.setFireTicks(60);
	}
}

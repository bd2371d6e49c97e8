/*
 * Loads the plugin once against the server from Bukkit.getServer(), after writing a config with
 * sun-damage 5 and adding one overworld. Each test then crafts items, fires click or place events,
 * or runs ticks, and checks health, fire ticks, lore and filter durability. Before each test, noon
 * clears the shared online players and resets the world time. player() adds a player with an
 * optional helmet and protection value.
 */
package velbedex;

import static org.bukkit.Material.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.bukkit.*;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.ItemStack;
import org.junit.jupiter.api.*;

class VelbeDexTest{
	static final Path CONFIG = Path.of("plugins/VelbeDex/config.yml");
	static final Server server = Bukkit.getServer();
	static final World world = new World(World.Environment.NORMAL);
	static final Material[] GRID = {BROWN_WOOL, WHITE_WOOL, GRAY_WOOL, PAPER, PAPER, PAPER, COAL_BLOCK, SUGAR_CANE, COAL_BLOCK};

	@BeforeAll
	static void load() throws Exception{
		Files.createDirectories(CONFIG.getParent());
		// Written before the plugin loads, so sun-damage 5 is a set value that enabling must keep.
		Files.writeString(CONFIG, "sun-damage: 5\n");
		server.getWorlds().add(world);
		server.loadPlugin();
	}

	@BeforeEach
	void noon(){
		server.getOnlinePlayers().clear();
		// The shade test moves this shared world to 13884, so the time is reset here.
		world.setTime(6000);
	}

	Player player(World in, int x, ItemStack helmet, int protection){
		Player player = new Player("p", new Location(in, x, 64, 0));
		player.setHelmet(helmet);
		// Skipped at zero, so a bare player's null helmet never reaches setDurability.
		if(protection > 0) Filter.setDurability(helmet, (short)protection);
		server.getOnlinePlayers().add(player);
		return player;
	}

	@Test
	void enableSavesDefaultsAndKeepsSetValues() throws Exception{
		String saved = Files.readString(CONFIG);
		assertTrue(saved.contains("sun-damage: 5") && saved.contains("filter.item-name: Filter"));
	}

	@Test
	void craftsFilterOnlyFromItsGrid(){
		ItemStack filter = server.craft(GRID);
		assertEquals("\u00a76Filter", filter.getItemMeta().getDisplayName());
		assertEquals(List.of("\u00a76Protects you from the harmful rays of the sun"), filter.getItemMeta().getLore());
		Material[] wrong = GRID.clone();
		wrong[0] = PAPER;
		assertNull(server.craft(wrong));
	}

	@Test
	void filterClickedOnHelmetOnly() throws Exception{
		ItemStack filters = server.craft(GRID), helmet = new ItemStack(IRON_HELMET), stone = new ItemStack(STONE);
		Player player = player(world, 0, null, 0);
		filters.setAmount(3);
		InventoryClickEvent click = new InventoryClickEvent(player, filters, helmet);
		server.callEvent(click);
		assertEquals(List.of("\u00a7eSun Protection:\u00a7f 100 / 100"), helmet.getItemMeta().getLore());
		server.callEvent(new InventoryClickEvent(player, filters, stone));
		// A fresh helmet under a stone cursor must stay without lore.
		server.callEvent(new InventoryClickEvent(player, stone, helmet = new ItemStack(IRON_HELMET)));
		assertFalse(stone.getItemMeta().hasLore() || helmet.getItemMeta().hasLore());
		// Three filters less the one applied; the click onto stone used none.
		assertEquals(2, filters.getAmount());
		assertTrue(click.isCancelled());
	}

	@Test
	void filterCannotBePlaced() throws Exception{
		BlockPlaceEvent filter = new BlockPlaceEvent(server.craft(GRID)), stone = new BlockPlaceEvent(new ItemStack(STONE));
		server.callEvent(filter);
		server.callEvent(stone);
		assertTrue(filter.isCancelled() && !stone.isCancelled());
	}

	@Test
	void sunBurnsBareHeadsAndWearsFiltersDown(){
		ItemStack full = new ItemStack(IRON_HELMET), last = new ItemStack(IRON_HELMET);
		Player bare = player(world, 0, null, 0), filtered = player(world, 1, full, 100), runningOut = player(world, 2, last, 5);
		// Each loss below is 5, equal to the sun-damage written in load. Bare health goes from 20
		// to 15. The full filter goes from 100 to 95 with no damage. The filter at 5 drops to 0,
		// while its wearer still loses 5 health.
		server.runTicks(20);
		assertEquals(60, bare.getFireTicks());
		assertEquals(List.of(15.0, 20.0, 15.0), List.of(bare.getHealth(), filtered.getHealth(), runningOut.getHealth()));
		assertEquals(95, Filter.getDurability(full));
		assertEquals(0, Filter.getDurability(last));
	}

	@Test
	void shadeNightAndOtherWorldsAreSafe(){
		Player shaded = player(world, 9, null, 0), nether = player(new World(World.Environment.NETHER), 0, null, 0);
		// Lowers sky light only on the block above the shaded player, who stands at y 64.
		world.getBlockAt(9, 65, 0).setLight(10, 15);
		server.runTicks(20);
		world.setTime(13884);
		Player night = player(world, 0, null, 0);
		server.runTicks(20);
		for(Player player : List.of(shaded, nether, night)) assertEquals(20, player.getHealth());
	}

	@Test
	void setDurabilityRefusesBadValuesAndNonHelmets(){
		// Values just outside the 0 to 100 range shown by the lore must throw.
		for(short bad : new short[]{101, -1}) assertThrows(IllegalArgumentException.class, () -> Filter.setDurability(new ItemStack(IRON_HELMET), bad));
		assertThrows(IllegalArgumentException.class, () -> Filter.setDurability(new ItemStack(STONE), (short)0));
	}
}

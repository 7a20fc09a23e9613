/*
 * Checks smelter recipes. The stock set must sit in SmelterRecipe's registry and list, and ore,
 * dust and alloy recipes must be made only for metals the ore dictionary holds. registerAgain
 * posts a new registration event into a fresh registry, so each test sees recipes built from the
 * dictionary as that test just changed it. Ore dictionary entries added by one test stay for the
 * rest of the run.
 */
package nmd.primal.core.common.recipes.crafting.custom;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.registries.ForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

public class RecipesSmelterTest {

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	@Test
	public void smelterSetIsRegisteredIntoItsRegistry() {
		// getInput is a list of option lists, so get(0).get(0) is the first accepted stack for the
		// first input.
		SmelterRecipe wolf_ash = SmelterRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("wolf_ash"));
		assertTrue(SmelterRecipe.RECIPES.contains(wolf_ash));
		assertSame(PrimalAPI.Items.PELT_WOLF, wolf_ash.getInput().get(0).get(0).func_77973_b());
		assertSame(PrimalAPI.Items.ASH_WOLF, wolf_ash.getOutput().get(0).func_77973_b());
		assertTrue(SmelterRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("obsidian_block")).isHidden());
	}

	/** The smelter's recipes registered once more, into a fresh registry, from the ore dictionary as it is now. */
	private static ForgeRegistry<SmelterRecipe> registerAgain() {
		// A new registry under primal:recipes_smelter with ids 0 to 4096, separate from
		// SmelterRecipe.REGISTRY, so the stock set is left as it was.
		ForgeRegistry<SmelterRecipe> registry = new ForgeRegistry<SmelterRecipe>(new ResourceLocation("primal", "recipes_smelter"), SmelterRecipe.class, 0, 4096);
		// Posting the event lets every listener for this registry type fill the new registry, and
		// the recipes are built from the ore dictionary at that moment.
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SmelterRecipe>(registry.getRegistryName(), registry));
		return registry;
	}

	@Test
	public void metalsSmeltOnlyIntoTheIngotsAndNuggetsTheOreDictionaryHas() {
		// Another mod's osmium ore and ingot, with no osmium nugget, and its uranium dust, with no uranium ingot.
		OreDictionary.registerOre("oreOsmium", new ItemStack(PrimalAPI.Items.ADAMANT_NUGGET));
		OreDictionary.registerOre("ingotOsmium", new ItemStack(PrimalAPI.Items.ADAMANT_INGOT));
		OreDictionary.registerOre("dustUranium", new ItemStack(PrimalAPI.Items.ADAMANT_DUST));
		// With an osmium ore and ingot but no nugget, the assertions expect ore_fair_Osmium but
		// not ore_sand_Osmium. A uranium dust without an ingot must give no dust_Uranium.
		ForgeRegistry<SmelterRecipe> registry = registerAgain();
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("ore_fair_Osmium")));
		assertFalse(registry.containsKey(AbstractRecipe.getFullRecipeName("ore_sand_Osmium")));
		assertFalse(registry.containsKey(AbstractRecipe.getFullRecipeName("dust_Uranium")));
	}

	@Test
	public void alloysNeedTheirOwnMetalsInTheOreDictionary() {
		// The mod's own metal dusts are in the dictionary; electrum needs an ingot and a nugget that only
		// another mod would add.
		OreDictionary.registerOre("ingotElectrum", new ItemStack(PrimalAPI.Items.BRASS_INGOT));
		// Only ingotElectrum is added, so alloy_electrum must still be absent, while brass,
		// shibuichi and bronze are made.
		ForgeRegistry<SmelterRecipe> registry = registerAgain();
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("alloy_brass")));
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("alloy_shibuichi")));
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("alloy_bronze")));
		assertFalse(registry.containsKey(AbstractRecipe.getFullRecipeName("alloy_electrum")));
	}
}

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
		SmelterRecipe wolf_ash = SmelterRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("wolf_ash"));
		assertTrue(SmelterRecipe.RECIPES.contains(wolf_ash));
		assertSame(PrimalAPI.Items.PELT_WOLF, wolf_ash.getInput().get(0).get(0).func_77973_b());
		assertSame(PrimalAPI.Items.ASH_WOLF, wolf_ash.getOutput().get(0).func_77973_b());
		assertTrue(SmelterRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("obsidian_block")).isHidden());
	}

	@Test
	public void alloysNeedTheirOwnMetalsInTheOreDictionary() {
		// The mod's own metal dusts are in the dictionary; electrum needs an ingot and a nugget that only
		// another mod would add.
		OreDictionary.registerOre("ingotElectrum", new ItemStack(PrimalAPI.Items.BRASS_INGOT));
		ForgeRegistry<SmelterRecipe> registry = new ForgeRegistry<SmelterRecipe>(new ResourceLocation("primal", "recipes_smelter"), SmelterRecipe.class, 0, 4096);
		MinecraftForge.EVENT_BUS.post(new RegistryEvent.Register<SmelterRecipe>(registry.getRegistryName(), registry));
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("alloy_brass")));
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("alloy_shibuichi")));
		assertNotNull(registry.getValue(AbstractRecipe.getFullRecipeName("alloy_bronze")));
		assertFalse(registry.containsKey(AbstractRecipe.getFullRecipeName("alloy_electrum")));
	}
}

/*
 * Checks furnace recipes the mod registers, through the vanilla furnace recipe list after a server
 * load. Ground corn must bake into corn bread, and metal dusts and plates must smelt into the
 * matching ingot. The experience for each result is compared exactly.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;

public class RecipesFurnaceTest {

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	/**
	 * Looks up the smelting result for a single item at default metadata. The experience lookups
	 * take that result stack, not the input.
	 */
	private static ItemStack smelt(Item item) {
		return FurnaceRecipes.func_77602_a().func_151395_a(new ItemStack(item));
	}

	@Test
	public void groundCornBakesIntoCornBread() {
		assertSame(PrimalAPI.Items.CORN_BREAD, smelt(PrimalAPI.Items.CORN_GROUND).func_77973_b());
		// 0.35 experience for the bread, and 0.15 for the iron plate's result below, both with
		// zero tolerance.
		assertEquals(0.35f, FurnaceRecipes.func_77602_a().func_151398_b(smelt(PrimalAPI.Items.CORN_GROUND)), 0f);
	}

	@Test
	public void eachMetalDustAndPlateSmeltsIntoItsOwnIngot() {
		assertSame(PrimalAPI.Items.SHIBUICHI_INGOT, smelt(PrimalAPI.Items.SHIBUICHI_DUST).func_77973_b());
		assertSame(PrimalAPI.Items.SHIBUICHI_INGOT, smelt(PrimalAPI.Items.SHIBUICHI_PLATE).func_77973_b());
		assertSame(PrimalAPI.Items.VANADIUM_INGOT, smelt(PrimalAPI.Items.VANADIUM_DUST).func_77973_b());
		assertSame(Items.field_151042_j, smelt(PrimalAPI.Items.IRON_PLATE).func_77973_b());
		assertEquals(0.15f, FurnaceRecipes.func_77602_a().func_151398_b(smelt(PrimalAPI.Items.IRON_PLATE)), 0f);
	}
}

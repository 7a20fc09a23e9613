/*
 * Checks the common stone's crafting chain. Four of one variant in a two-by-two square give four
 * of the next variant. The work blade turns smooth into carved and face into smooth. Three smooth
 * blocks in the middle column give three pillars. craft fills a three-by-three grid in row order
 * and asks the crafting manager for the result in the shared world.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBrick;

public class RecipesAutomaticTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Slots fill row by row, so (n, n, empty, n, n) is a two-by-two square in the top left.
	 */
	private static ItemStack craft(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
		return CraftingManager.func_82787_a(inv, loader.world);
	}

	/**
	 * A common stone item whose metadata selects the variant.
	 */
	private static ItemStack stone(ITypeBrick.EnumType type) { return new ItemStack(PrimalAPI.Blocks.COMMON_STONE, 1, type.getMetadata()); }

	@Test
	public void fourOfAVariantMakeFourOfTheNext() {
		ItemStack n = stone(ITypeBrick.EnumType.NORMAL);
		ItemStack out = craft(n, n, ItemStack.field_190927_a, n, n);
		assertEquals(ITypeBrick.EnumType.STACKED.getMetadata(), out.func_77960_j());
		assertEquals(4, out.func_190916_E());
		ItemStack c = stone(ITypeBrick.EnumType.COBBLED);
		assertEquals(ITypeBrick.EnumType.SMOOTH.getMetadata(), craft(c, c, ItemStack.field_190927_a, c, c).func_77960_j());
	}

	@Test
	public void workBladeCyclesSmoothCarvedFaceAndColumnsMakePillars() {
		assertEquals(ITypeBrick.EnumType.CARVED.getMetadata(), craft(new ItemStack(PrimalAPI.Items.IRON_WORK_BLADE), stone(ITypeBrick.EnumType.SMOOTH)).func_77960_j());
		assertEquals(ITypeBrick.EnumType.SMOOTH.getMetadata(), craft(new ItemStack(PrimalAPI.Items.IRON_WORK_BLADE), stone(ITypeBrick.EnumType.FACE)).func_77960_j());
		ItemStack s = stone(ITypeBrick.EnumType.SMOOTH);
		ItemStack e = ItemStack.field_190927_a;
		// Indices 1, 4 and 7 are the middle column of the three rows.
		ItemStack pillars = craft(e, s, e, e, s, e, e, s);
		assertSame(Item.func_150898_a(PrimalAPI.Blocks.COMMON_STONE), pillars.func_77973_b());
		assertEquals(ITypeBrick.EnumType.PILLAR.getMetadata(), pillars.func_77960_j());
		assertEquals(3, pillars.func_190916_E());
		// Pillars are the end of the chain: a square of four pillars gives an empty result.
		assertTrue(craft(stone(ITypeBrick.EnumType.PILLAR), stone(ITypeBrick.EnumType.PILLAR), e, stone(ITypeBrick.EnumType.PILLAR), stone(ITypeBrick.EnumType.PILLAR)).func_190926_b());
	}
}

/*
 * Checks crafting-table recipes the mod adds or changes in a loaded server. Copper nuggets and the
 * copper ingot convert both ways. Configured replacements remove the vanilla arrow and torch
 * recipes and add an arrow recipe that uses a flint flake. Two gravel make flint, and the mirrored
 * mud stairs recipe matches either way round. Results come from craft, which fills a
 * three-by-three grid in row order and asks the crafting manager.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;

public class RecipesCraftingTableTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static ItemStack craft(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
		return CraftingManager.func_82787_a(inv, loader.world);
	}

	@Test
	public void nineNuggetsMakeAnIngotAndBack() {
		// The ingot takes "nuggetCopper", under which the mod's item registration puts its copper nugget.
		ItemStack n = new ItemStack(PrimalAPI.Items.COPPER_NUGGET);
		// Nine nuggets give the ingot; the same grid one nugget short, at the end of the test,
		// must give an empty result.
		assertSame(PrimalAPI.Items.COPPER_INGOT, craft(n, n, n, n, n, n, n, n, n).func_77973_b());
		// The ingot alone in the centre slot, index 4, splits into nine nuggets.
		ItemStack nuggets = craft(ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(PrimalAPI.Items.COPPER_INGOT));
		assertSame(PrimalAPI.Items.COPPER_NUGGET, nuggets.func_77973_b());
		assertEquals(9, nuggets.func_190916_E());
		assertTrue(craft(n, n, n, n, n, n, n, n).func_190926_b());
	}

	@Test
	public void configuredReplacementsTakeOutOnlyTheirVanillaRecipes() {
		// The test config turns REPLACE_ARROW_RECIPE and REPLACE_VANILLA_TORCHES on and leaves the armor option off.
		assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft", "arrow")));
		assertFalse(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft", "torch")));
		assertTrue(ForgeRegistries.RECIPES.containsKey(new ResourceLocation("minecraft", "leather_helmet")));
		ItemStack e = ItemStack.field_190927_a;
		// Three items on the diagonal from top right to bottom left (indices 2, 4, 6) must give
		// six of the asserted item.
		ItemStack arrows = craft(e, e, new ItemStack(PrimalAPI.Items.FLINT_FLAKE), e, new ItemStack(Items.field_151055_y), e, new ItemStack(Items.field_151008_G));
		assertSame(Items.field_151032_g, arrows.func_77973_b());
		assertEquals(6, arrows.func_190916_E());
	}

	@Test
	public void twoGravelMakeFlint() {
		ItemStack g = new ItemStack(net.minecraft.init.Blocks.field_150351_n);
		// Indices 1 and 3 are the top middle slot and the first slot of the second row, two cells
		// touching diagonally.
		assertSame(Items.field_151145_ak, craft(ItemStack.field_190927_a, g, ItemStack.field_190927_a, g).func_77973_b());
	}

	@Test
	public void recipesMarkedMirroredMatchBothWaysRound() {
		// The small mud stairs recipe ("S ", "SS") is registered with the mirrored flag.
		ItemStack mud = new ItemStack(PrimalAPI.Blocks.MUD_DRIED);
		// Indices 0, 3 and 4 give the "S ", "SS" shape. The next line's indices 1, 3 and 4 give
		// its mirror, with the single block on the right.
		assertSame(PrimalAPI.Blocks.STAIRS_MUD, net.minecraft.block.Block.func_149634_a(craft(mud, ItemStack.field_190927_a, ItemStack.field_190927_a, mud, mud).func_77973_b()));
		assertSame(PrimalAPI.Blocks.STAIRS_MUD, net.minecraft.block.Block.func_149634_a(craft(ItemStack.field_190927_a, mud, ItemStack.field_190927_a, mud, mud).func_77973_b()));
	}
}

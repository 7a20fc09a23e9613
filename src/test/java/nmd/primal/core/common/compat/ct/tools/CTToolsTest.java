/*
 * Checks the CraftTweaker bindings for the five in-world tool recipe types. Adding by name
 * registers a recipe with the given states, stack, amount and orientation, and removing by name
 * marks it disabled. Left-out arguments get defaults, and removeAll disables every recipe that is
 * not hidden. The ct helpers turn vanilla states and stacks into CraftTweaker types, so the tests
 * call the bindings as a script would. Added recipes stay registered afterwards, and the removeAll
 * test re-enables what it disabled in a finally block.
 */
package nmd.primal.core.common.compat.ct.tools;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import crafttweaker.api.item.IItemStack;
import crafttweaker.api.minecraft.CraftTweakerMC;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.crafting.AbstractToolRecipe;
import nmd.primal.core.common.crafting.AbstractToolRecipe.Orientation;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;

public class CTToolsTest {

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	/**
	 * Converts a vanilla state or stack into its CraftTweaker type through CraftTweakerMC.
	 */
	private static crafttweaker.api.block.IBlockState ct(IBlockState state) { return CraftTweakerMC.getBlockState(state); }
	private static IItemStack ct(ItemStack stack) { return CraftTweakerMC.getIItemStack(stack); }

	/**
	 * One functional shape for every addRecipe binding, so the method references for all five tool
	 * classes fit in one table.
	 */
	private interface Script { void addRecipe(String name, crafttweaker.api.block.IBlockState in, crafttweaker.api.block.IBlockState out, IItemStack stack, int[] amount, String orientation); }

	@Test
	public void scriptsAddAndRemoveToolRecipes() {
		// mods.primal.X.addRecipe(name, <input state>, <output state>, <dropped stack>, [1, 2], "facing"), then removeRecipe(name)
		Object[][] tools = {
				{(Script) CTAxe::addRecipe, (java.util.function.Consumer<String>) CTAxe::removeRecipe, AxeRecipe.REGISTRY},
				{(Script) CTBlade::addRecipe, (java.util.function.Consumer<String>) CTBlade::removeRecipe, BladeRecipe.REGISTRY},
				{(Script) CTGallagher::addRecipe, (java.util.function.Consumer<String>) CTGallagher::removeRecipe, GallagherRecipe.REGISTRY},
				{(Script) CTHoe::addRecipe, (java.util.function.Consumer<String>) CTHoe::removeRecipe, HoeRecipe.REGISTRY},
				{(Script) CTShovel::addRecipe, (java.util.function.Consumer<String>) CTShovel::removeRecipe, ShovelRecipe.REGISTRY}};
		// For each row, index 0 adds, index 1 removes, and index 2 is the registry where the added
		// recipe must be found under its full recipe name.
		for (Object[] tool : tools) {
			((Script) tool[0]).addRecipe("ct_log_planks", ct(Blocks.field_150364_r.func_176223_P()), ct(Blocks.field_150344_f.func_176223_P()), ct(new ItemStack(Items.field_151055_y)), new int[]{1, 2}, "facing");
			AbstractToolRecipe<?> recipe = (AbstractToolRecipe<?>) ((IForgeRegistry<?>) tool[2]).getValue(AbstractRecipe.getFullRecipeName("ct_log_planks"));
			assertEquals("ct_log_planks", recipe.getRecipeName());
			assertSame(Blocks.field_150364_r.func_176223_P(), recipe.getInputState());
			assertSame(Blocks.field_150344_f.func_176223_P(), recipe.getOutputState());
			assertSame(Items.field_151055_y, recipe.getOutputStack().func_77973_b());
			// The amount [1, 2] must come back unchanged, and the string "facing" must come back
			// as Orientation.FACING.
			assertArrayEquals(new int[]{1, 2}, recipe.getOutputAmount());
			assertEquals(Orientation.FACING, recipe.getOrientation());
			assertFalse(recipe.isDisabled());

			((java.util.function.Consumer<String>) tool[1]).accept("ct_log_planks");
			// Removing by name must leave the same recipe object disabled.
			assertTrue(recipe.isDisabled());
		}
	}

	@Test
	public void leftOutArgumentsGetDefaultsAndStacksMustBeBlocks() {
		// Only the input is given. The rest default to the default state of field_150350_a as
		// output, an empty stack, amount [0, 0] and Orientation.NORMAL.
		CTShovel.addRecipe("ct_gravel", ct(Blocks.field_150351_n.func_176223_P()), null, null, null, null);
		ShovelRecipe recipe = ShovelRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("ct_gravel"));
		assertSame(Blocks.field_150350_a.func_176223_P(), recipe.getOutputState());
		assertTrue(recipe.getOutputStack().func_190926_b());
		assertArrayEquals(new int[]{0, 0}, recipe.getOutputAmount());
		assertEquals(Orientation.NORMAL, recipe.getOrientation());

		// given as stacks: the block's state for the stack's metadata
		CTHoe.addRecipe("ct_clay_stack", ct(new ItemStack(Blocks.field_150435_aG)), ct(new ItemStack(Blocks.field_150349_c)), null, null, "log");
		HoeRecipe hoe = HoeRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("ct_clay_stack"));
		// Stacks given as input and output must resolve to their blocks' default states, and "log"
		// must become Orientation.LOG.
		assertSame(Blocks.field_150435_aG.func_176223_P(), hoe.getInputState());
		assertSame(Blocks.field_150349_c.func_176223_P(), hoe.getOutputState());
		assertEquals(Orientation.LOG, hoe.getOrientation());

		// an item that is no block is logged and adds nothing; an unknown name to remove is passed over
		CTHoe.addRecipe("ct_stick", ct(new ItemStack(Items.field_151055_y)), null, null, null, null);
		// A stack whose item is no block must register nothing, and removing an unknown name must
		// not throw.
		assertNull(HoeRecipe.REGISTRY.getValue(AbstractRecipe.getFullRecipeName("ct_stick")));
		CTHoe.removeRecipe("ct_no_such_recipe");
	}

	@Test
	public void hiddenRecipesStayAndRemoveAllDisablesTheRest() {
		// A hidden recipe registered directly, next to one added through the binding.
		GallagherRecipe hidden = new GallagherRecipe(Blocks.field_150341_Y.func_176223_P(), Blocks.field_150351_n.func_176223_P()).setRecipeName("ct_hidden_mossy").setHidden(true);
		GallagherRecipe.REGISTRY.register(hidden);
		CTGallagher.addRecipe("ct_sandstone", ct(Blocks.field_150322_A.func_176223_P()), ct(Blocks.field_150347_e.func_176223_P()), null, null, null);

		// Removing a hidden recipe by name must leave it enabled.
		CTGallagher.removeRecipe("ct_hidden_mossy");
		assertFalse(hidden.isDisabled());

		// Records the recipes that are enabled before removeAll, so finally can re-enable exactly
		// those and leave the shared list as it was.
		List<GallagherRecipe> enabled = new ArrayList<>();
		for (GallagherRecipe recipe : GallagherRecipe.RECIPES) if (!recipe.isDisabled()) enabled.add(recipe);
		try {
			CTGallagher.removeAll();
			// After removeAll, each recipe must be disabled exactly when it is not hidden. The
			// recipe name serves as the failure message.
			for (GallagherRecipe recipe : GallagherRecipe.RECIPES) assertEquals(recipe.getRecipeName(), !recipe.isHidden(), recipe.isDisabled());
		} finally {
			for (GallagherRecipe recipe : enabled) recipe.setDisabled(false);
		}
		// Both names must still be in the registry after removeAll.
		assertTrue(Arrays.asList("ct_sandstone", "ct_hidden_mossy").stream().allMatch(n -> GallagherRecipe.REGISTRY.containsKey(AbstractRecipe.getFullRecipeName(n))));
	}
}

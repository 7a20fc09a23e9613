/*
 * Boots the game on the server side, registers five recipes of its own (an axe recipe, a hidden
 * shovel recipe, a disabled hoe recipe, a flake recipe with two alternative inputs and a cauldron
 * recipe with fluids), then runs ModJEI once through JeiHost and checks what the host recorded:
 * the category set, the recipe wrappers and their slot layouts, catalysts, info pages and transfer
 * infos. The plugin and the host are static and filled once in boot, so every test reads the same
 * registration. find is the lookup each test uses to pick a wrapper out of a category by its first
 * input stack.
 */
package nmd.primal.core.common.compat.jei;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;

import mezz.jei.JeiHost;
import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;
import mezz.jei.api.recipe.transfer.IRecipeTransferInfo;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ContainerWorkbench;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.compat.jei.brickmold.*;
import nmd.primal.core.common.compat.jei.cauldron.*;
import nmd.primal.core.common.compat.jei.drying.*;
import nmd.primal.core.common.compat.jei.flake.*;
import nmd.primal.core.common.compat.jei.hibachi.*;
import nmd.primal.core.common.compat.jei.quern.*;
import nmd.primal.core.common.compat.jei.smelter.*;
import nmd.primal.core.common.compat.jei.tools.axe.*;
import nmd.primal.core.common.compat.jei.tools.blade.*;
import nmd.primal.core.common.compat.jei.tools.gallahger.*;
import nmd.primal.core.common.compat.jei.tools.hoe.*;
import nmd.primal.core.common.compat.jei.tools.shovel.*;
import nmd.primal.core.common.crafting.AbstractToolRecipe.Orientation;
import nmd.primal.core.common.crafting.handlers.inworld.*;
import nmd.primal.core.common.crafting.handlers.tile.*;

public class JeiPluginTest {

	/**
	 * Holds what the single JeiHost.run in boot captured; the tests only read from it.
	 */
	private static JeiHost host;
	/**
	 * Kept so a test can run the same plugin instance a second time and compare the catalysts.
	 */
	private static IModPlugin plugin;

	@BeforeClass
	public static void boot() {
		// The game is loaded before any registration, because the recipe registries and the blocks
		// they name belong to the loaded game.
		Loader.load(Side.SERVER);
		// Registered before the plugin runs so its wrapper is listed; the layout check in
		// categoriesListTheRegisteredRecipes reads back this input, the one-item block output and
		// the stack of two.
		AxeRecipe.REGISTRY.register(new AxeRecipe(Blocks.field_150428_aP.func_176223_P(), Blocks.field_150344_f.func_176223_P(), new ItemStack(Blocks.field_150344_f, 2), new int[]{1, 3}, Orientation.NORMAL).setRecipeName("jei_axe_log"));
		// Marked hidden, so hiddenAndDisabledRecipesAreLeftOut expects no shovel wrapper with this
		// input.
		ShovelRecipe.REGISTRY.register(new ShovelRecipe(Blocks.field_150425_aM.func_176223_P(), Blocks.field_150350_a.func_176223_P(), new ItemStack(Blocks.field_150354_m), new int[]{1, 1}, Orientation.NORMAL).setRecipeName("jei_shovel_hidden").setHidden(true));
		// Disabled but still registered: the test expects the name in HoeRecipe.RECIPES, yet no
		// wrapper in the hoe category.
		HoeRecipe.REGISTRY.register(new HoeRecipe(Blocks.field_150391_bh.func_176223_P(), Blocks.field_150349_c.func_176223_P(), ItemStack.field_190927_a, new int[]{0, 0}, Orientation.NORMAL).setRecipeName("jei_hoe_disabled").setDisabled(true));
		// Both stacks sit in one list, and the flake test expects them to share a single input
		// slot.
		FlakeRecipe.REGISTRY.register(new FlakeRecipe(1.0F, 0.5F, 0.1F, Arrays.asList(new ItemStack(Blocks.field_150359_w), new ItemStack(Blocks.field_150403_cj)), new ItemStack(Blocks.field_150351_n)).setRecipeName("jei_flake_glass"));
		// The second output is the empty stack, which the cauldron layout check expects to get no
		// slot.
		CauldronRecipe.REGISTRY.register(new CauldronRecipe(20, new FluidStack(FluidRegistry.WATER, 1000), new FluidStack(FluidRegistry.LAVA, 1000), Arrays.asList(new ItemStack(Blocks.field_150424_aL)), new ItemStack(Blocks.field_150343_Z), ItemStack.field_190927_a).setRecipeName("jei_cauldron_lava"));


		// The plugin is built and run only after every registration above, since the host is
		// expected to list the recipes as they stand at that moment.
		plugin = new ModJEI();
		host = JeiHost.run(plugin);
	}

	/** The listed recipe of that category whose first input is the stack, or null. */
	private static IRecipeWrapper find(String uid, ItemStack input) {
		// Wrappers are walked in listing order, so if two share a first input the earliest one is
		// returned.
		for (IRecipeWrapper wrapper : host.getRecipeWrappers(uid)) {
			List<List<ItemStack>> inputs = JeiHost.ingredients(wrapper).getInputs(VanillaTypes.ITEM);
			// Only the first alternative of the first input list is compared; the isEmpty check
			// keeps a wrapper without item inputs from reaching get(0).
			if (!inputs.isEmpty() && inputs.get(0).get(0).func_77969_a(input)) return wrapper;
		}
		// A null result is what the hidden and disabled checks assert; the other tests pass the
		// result straight on to layout or ingredients.
		return null;
	}

	@Test
	public void categoriesListTheRegisteredRecipes() {
		// Compared as a set of exactly twelve categories, so a category added to or dropped from
		// the plugin fails here.
		assertEquals(new HashSet<>(Arrays.asList(FlakeRecipeCategory.CATEGORY, GallagherRecipeCategory.CATEGORY, BladeRecipeCategory.CATEGORY, AxeRecipeCategory.CATEGORY, ShovelRecipeCategory.CATEGORY, HoeRecipeCategory.CATEGORY,
				BrickRecipeCategory.CATEGORY, DryingRecipeCategory.CATEGORY, HibachiRecipeCategory.CATEGORY, QuernRecipeCategory.CATEGORY, SmelterRecipeCategory.CATEGORY, CauldronRecipeCategory.CATEGORY)), host.getCategories().keySet());

		// Counts the smelter recipes that are neither hidden nor disabled; the category must list
		// exactly that many wrappers. The check above it rules out a count of 0 matching an empty
		// category.
		long smelting = SmelterRecipe.RECIPES.stream().filter(r -> !r.isHidden() && !r.isDisabled()).count();
		assertTrue(smelting > 0);
		assertEquals(smelting, host.getRecipeWrappers(SmelterRecipeCategory.CATEGORY).size());

		// the axe recipe: the lit pumpkin in, the planks block and the dropped planks out, laid out input then outputs
		JeiHost.Layout layout = host.layout(AxeRecipeCategory.CATEGORY, find(AxeRecipeCategory.CATEGORY, new ItemStack(Blocks.field_150428_aP)));
		// Input flags in slot order: slot 0 is the input, slots 1 and 2 are outputs.
		assertEquals(Arrays.asList(true, false, false), Arrays.asList(layout.items.input.values().toArray()));
		assertTrue(layout.items.contents.get(0).get(0).func_77969_a(new ItemStack(Blocks.field_150428_aP)));
		// Slot 1 is the block output, a stack of one; slot 2 is the dropped stack of two
		// registered in boot.
		assertEquals(1, layout.items.contents.get(1).get(0).func_190916_E());
		assertEquals(2, layout.items.contents.get(2).get(0).func_190916_E());
	}

	@Test
	public void hiddenAndDisabledRecipesAreLeftOut() {
		assertNull(find(ShovelRecipeCategory.CATEGORY, new ItemStack(Blocks.field_150425_aM)));
		assertNull(find(HoeRecipeCategory.CATEGORY, new ItemStack(Blocks.field_150391_bh)));
		assertTrue(HoeRecipe.RECIPES.stream().anyMatch(r -> "jei_hoe_disabled".equals(r.getRecipeName())));
	}

	@Test
	public void alternativesShareASlotAndFluidsAreShown() {
		// a flake recipe taking glass or packed ice: one input slot holding both
		IIngredients flake = JeiHost.ingredients(find(FlakeRecipeCategory.CATEGORY, new ItemStack(Blocks.field_150359_w)));
		// A single input list holding two stacks shows the alternatives share one slot.
		assertEquals(1, flake.getInputs(VanillaTypes.ITEM).size());
		assertEquals(2, flake.getInputs(VanillaTypes.ITEM).get(0).size());

		// a cauldron recipe turning water into lava: its empty second output is left out, the fluids get slots
		JeiHost.Layout layout = host.layout(CauldronRecipeCategory.CATEGORY, find(CauldronRecipeCategory.CATEGORY, new ItemStack(Blocks.field_150424_aL)));
		// One input stack plus two outputs minus the empty one leaves two item slots.
		assertEquals(2, layout.items.contents.size());
		// Fluid slot 0 is the water input and slot 1 the lava output, flagged as not an input.
		assertEquals(FluidRegistry.WATER, layout.fluids.contents.get(0).get(0).getFluid());
		assertEquals(FluidRegistry.LAVA, layout.fluids.contents.get(1).get(0).getFluid());
		assertFalse(layout.fluids.input.get(1));
	}

	@Test
	public void modJeiAddsCatalystsInfoPagesAndTransfers() {
		List<Object> smelters = host.getCatalysts(SmelterRecipeCategory.CATEGORY);
		assertFalse(smelters.isEmpty());
		// The first smelter catalyst must carry a BlockEntityTag compound whose "covered" flag is
		// true.
		assertTrue(((ItemStack) smelters.get(0)).func_77978_p().func_74775_l("BlockEntityTag").func_74767_n("covered"));
		// The crafting category is expected to get exactly two catalysts.
		assertEquals(2, host.getCatalysts(VanillaRecipeCategoryUid.CRAFTING).size());
		// An info page must exist whose first ingredient is the INANIS_SEED stack and whose only
		// key is "jei.info.primal.inanis".
		assertTrue(host.getInfoPages().stream().anyMatch(p -> ((ItemStack) p.ingredients.get(0)).func_77973_b() == PrimalAPI.Items.INANIS_SEED && p.keys.equals(Arrays.asList("jei.info.primal.inanis"))));

		// every registered axe, shovel, hoe, work blade and gallagher is a catalyst of its category, once, however often JEI runs the plugin
		assertTrue(host.getCatalysts(AxeRecipeCategory.CATEGORY).stream().anyMatch(c -> ((ItemStack) c).func_77973_b() == Items.field_151036_c));
		assertTrue(host.getCatalysts(ShovelRecipeCategory.CATEGORY).stream().anyMatch(c -> ((ItemStack) c).func_77973_b() == Items.field_151037_a));
		assertTrue(host.getCatalysts(HoeRecipeCategory.CATEGORY).stream().anyMatch(c -> ((ItemStack) c).func_77973_b() == Items.field_151019_K));
		assertTrue(host.getCatalysts(BladeRecipeCategory.CATEGORY).stream().anyMatch(c -> ((ItemStack) c).func_77973_b() == PrimalAPI.Items.IRON_WORK_BLADE));
		// Runs the plugin again into a new host; exactly one IRON_GALLAGHER catalyst there shows a
		// repeated run does not add it twice.
		assertEquals(1, JeiHost.run(plugin).getCatalysts(GallagherRecipeCategory.CATEGORY).stream().filter(c -> ((ItemStack) c).func_77973_b() == PrimalAPI.Items.IRON_GALLAGHER).count());

		// Five transfer infos are expected, and the first maps ContainerWorkbench onto the vanilla
		// crafting category.
		assertEquals(5, host.getTransferInfos().size());
		IRecipeTransferInfo<?> table = host.getTransferInfos().get(0);
		assertEquals(ContainerWorkbench.class, table.getContainerClass());
		assertEquals(VanillaRecipeCategoryUid.CRAFTING, table.getRecipeCategoryUid());
	}
}

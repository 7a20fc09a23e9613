package nmd.primal.core.common;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.common.crafting.AbstractToolRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;

/**
 * Common (both sides) event handlers, registered as an instance on the event bus by ModEvents.
 */
public class CommonEvents {

	/**
	 * In-world tool recipes: an axe, shovel, hoe, work blade or gallagher right-clicked on a block
	 * that one of its recipes takes. The block becomes the recipe's output state (facing or lying
	 * as the clicked block did, if the recipe's orientation says so), the output stack drops, the
	 * recipe's sound plays and the tool wears. The first enabled recipe of the first matching tool
	 * type wins; the click goes no further.
	 */
	@SubscribeEvent
	public void onToolRecipe(PlayerInteractEvent.RightClickBlock event) {
		World world = event.getWorld();
		BlockPos pos = event.getPos();
		ItemStack tool = event.getItemStack();
		IBlockState state = world.func_180495_p(pos);
		AbstractToolRecipe<?> recipe = getToolRecipe(tool, state);

		if (recipe != null) {
			EntityPlayer player = event.getEntityPlayer();
			if (RecipeHelper.craftBlock(world, pos, player, tool, getOriented(recipe.getOutputState(), recipe, state), getOutputStack(recipe))) {
				world.func_184133_a(null, pos, recipe.getSound(), SoundCategory.BLOCKS, 1.0F, 1.0F);
				player.func_184609_a(event.getHand());
			}
			event.setCanceled(true);
		}
	}

	/**
	 * Flaking: a held stack that a flake recipe takes, hit against a hard enough block of the flake
	 * materials. Each hit rolls the recipe's difficulty: on success one held item is used up and,
	 * unless the failure chance comes up, the recipe's outputs drop. Off with the flaking config.
	 */
	@SubscribeEvent
	public void onFlake(PlayerInteractEvent.LeftClickBlock event) {
		World world = event.getWorld();
		if (world.field_72995_K || !ModConfig.Features.ENABLE_FLAKING_RECIPES) return;

		BlockPos pos = event.getPos();
		ItemStack held = event.getItemStack();
		IBlockState state = world.func_180495_p(pos);

		if (FlakeRecipe.MATERIALS.apply(state)) {
			for (FlakeRecipe recipe : FlakeRecipe.RECIPES) {
				if (recipe.match(held) && state.func_185887_b(world, pos) >= recipe.getBlockHardness()) {
					world.func_184133_a(null, pos, SoundEvents.field_187835_fT, SoundCategory.BLOCKS, 1.0F, 1.0F);
					if (world.field_73012_v.nextFloat() < recipe.getFlakeDifficulty()) {
						if (world.field_73012_v.nextFloat() >= recipe.getFailureChance()) {
							List<ItemStack> outputs = new ArrayList<>();
							for (ItemStack output : recipe.getOutput()) outputs.add(output.func_77946_l());
							PlayerHelper.spawnItemOnGround(world, pos, outputs);
						}
						held.func_190918_g(1);
					}
					event.setCanceled(true);
					return;
				}
			}
		}
	}

	/** The first enabled recipe for the state, of the first tool type the stack is, or null. */
	private static AbstractToolRecipe<?> getToolRecipe(ItemStack tool, IBlockState state) {
		AbstractToolRecipe<?> recipe = null;
		if (RecipeHelper.isAxe(tool)) recipe = getToolRecipe(AxeRecipe.RECIPES, state);
		if (recipe == null && RecipeHelper.isShovel(tool)) recipe = getToolRecipe(ShovelRecipe.RECIPES, state);
		if (recipe == null && RecipeHelper.isHoe(tool)) recipe = getToolRecipe(HoeRecipe.RECIPES, state);
		if (recipe == null && RecipeHelper.isWorkBlade(tool)) recipe = getToolRecipe(BladeRecipe.RECIPES, state);
		if (recipe == null && RecipeHelper.isGallagher(tool)) recipe = getToolRecipe(GallagherRecipe.RECIPES, state);
		return recipe;
	}

	/** A recipe takes its input state; one that orients its output takes it in any facing or axis. */
	private static AbstractToolRecipe<?> getToolRecipe(Collection<? extends AbstractToolRecipe<?>> recipes, IBlockState state) {
		for (AbstractToolRecipe<?> recipe : recipes) {
			if (!recipe.isDisabled() && getOriented(recipe.getInputState(), recipe, state) == state) return recipe;
		}
		return null;
	}

	/** The output stack in an amount between the recipe's two amounts; empty when that is 0. */
	private static ItemStack getOutputStack(AbstractToolRecipe<?> recipe) {
		ItemStack output = recipe.getOutputStack().func_77946_l();
		int[] amount = recipe.getOutputAmount();
		output.func_190920_e(PrimalCore.RANDOM.nextInt(amount[0], amount[1] + 1));
		return output;
	}

	/**
	 * The state with the clicked state's facing (FACING) or axis (LOG), where both have that
	 * property; NORMAL leaves it as it is.
	 */
	private static IBlockState getOriented(IBlockState state, AbstractToolRecipe<?> recipe, IBlockState clicked) {
		String name = recipe.getOrientation() == AbstractToolRecipe.Orientation.FACING ? "facing" : recipe.getOrientation() == AbstractToolRecipe.Orientation.LOG ? "axis" : null;
		for (IProperty<?> from : clicked.func_177227_a()) {
			for (IProperty<?> to : state.func_177227_a()) {
				if (from.func_177701_a().equals(name) && to.func_177701_a().equals(name)) state = withValueNamed(state, to, getValueName(clicked, from));
			}
		}
		return state;
	}

	private static <T extends Comparable<T>> String getValueName(IBlockState state, IProperty<T> property) {
		return property.func_177702_a(state.func_177229_b(property));
	}

	private static <T extends Comparable<T>> IBlockState withValueNamed(IBlockState state, IProperty<T> property, String value) {
		for (T allowed : property.func_177700_c()) {
			if (property.func_177702_a(allowed).equals(value)) return state.func_177226_a(property, allowed);
		}
		return state;
	}
}

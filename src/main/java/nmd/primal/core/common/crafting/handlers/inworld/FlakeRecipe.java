/*
 * Holds one flaking recipe: a list of accepted input stacks, the stacks it yields, and three
 * numbers (block hardness, flake difficulty, failure chance) read back through getters. The
 * single-stack and ore-name constructors both convert their input to a list and delegate to the
 * list constructor. Recipes are kept in a Forge registry looked up by class. MATERIALS joins five
 * block materials into one block-state test.
 */
package nmd.primal.core.common.crafting.handlers.inworld;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreIngredient;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.checks.MaterialMultiplexer;

public class FlakeRecipe extends AbstractRecipe<FlakeRecipe> {

	public static final String RECIPE_PREFIX = "flake";
	public final static IForgeRegistry<FlakeRecipe> REGISTRY = GameRegistry.findRegistry(FlakeRecipe.class);
    /**
     * Reads REGISTRY during static initialization, so this field must stay below REGISTRY in the
     * source.
     */
    public final static Collection<FlakeRecipe> RECIPES = REGISTRY.getValuesCollection();
	/**
	 * Accepts a block state whose material is any of these five, via
	 * MaterialMultiplexer.forMaterial.
	 */
	public final static Predicate<IBlockState> MATERIALS = MaterialMultiplexer.forMaterial(Material.field_151576_e, Material.field_151592_s, Material.field_151598_x, Material.field_151573_f, Material.field_151574_g);
	
	private float block_hardness;
	private float flake_difficulty;
	private float failure_chance;
	private List<ItemStack> input;
	private List<ItemStack> output;

	private boolean is_disabled;
	private boolean is_hidden;
	
	// List Input
	public FlakeRecipe(float block_hardness, float flake_difficulty, float failure_chance, List<ItemStack> input, ItemStack... output ) {
		
		this.block_hardness = block_hardness;
		this.flake_difficulty = flake_difficulty;
		this.failure_chance = failure_chance;
		// The list is stored as given, not copied, so later changes made through the caller's
		// reference also change what match accepts.
		this.input = input;
		this.output = RecipeHelper.buildList(output);
		
		this.is_disabled = false;
		this.is_hidden = false;
		
	}

	// Single Input
	public FlakeRecipe(float block_hardness, float flake_difficulty, float failure_chance, ItemStack input, ItemStack... output) {
		// Wraps the one stack in a mutable ArrayList so that every constructor ends with a List
		// input.
		this(block_hardness, flake_difficulty, failure_chance, new ArrayList<>(Collections.singletonList(input)), output);
	}
	
	// Ore Dictionary Input
	public FlakeRecipe(float block_hardness, float flake_difficulty, float failure_chance, String input, ItemStack... output) {
		// The ore name is resolved once, here, into the stacks that OreIngredient reports through
		// func_193365_a.
		this(block_hardness, flake_difficulty, failure_chance, RecipeHelper.buildList(new OreIngredient(input).func_193365_a()), output);
	}
	
	/**
	 * Returns true at the first input entry that func_185136_b accepts against stack. A disabled
	 * recipe, or a stack for which func_190926_b is true, returns false without scanning, and an
	 * empty input list also gives false.
	 */
	public boolean match(ItemStack stack) {
		if (!stack.func_190926_b() && !isDisabled()) {
			for (ItemStack match : input) {
				if (stack.func_185136_b(match)) { return true; }
			}
		}
		return false;
	}

	public float getBlockHardness() { return block_hardness; }
	public float getFlakeDifficulty() { return flake_difficulty; }
	public float getFailureChance() { return failure_chance; }
	public List<ItemStack> getInput() { return input; }
	public List<ItemStack> getOutput() { return output; }
	@Override
	public List<ItemStack> listInputs() { return getInput(); }
	@Override
	public List<ItemStack> listOutputs() { return getOutput(); }

}

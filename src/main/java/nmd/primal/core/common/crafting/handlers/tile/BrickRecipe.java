package nmd.primal.core.common.crafting.handlers.tile;

import java.util.Collection;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;

/**
 * Recipe worked in the brick mold.
 */
public class BrickRecipe extends AbstractRecipe<BrickRecipe> {

	public final static IForgeRegistry<BrickRecipe> REGISTRY = GameRegistry.findRegistry(BrickRecipe.class);
	/**
	 * Must stay below REGISTRY, since static fields initialize in declaration order.
	 */
	public final static Collection<BrickRecipe> RECIPES = REGISTRY.getValuesCollection();
}

/*
 * Drying rack recipe type with no fields of its own: the name and the disabled and hidden flags
 * come from AbstractRecipe, and it lists no inputs or outputs.
 */
package nmd.primal.core.common.crafting.handlers.tile;

import java.util.Collection;

import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.crafting.AbstractRecipe;

/**
 * Recipe worked on the drying rack.
 */
public class DryingRecipe extends AbstractRecipe<DryingRecipe> {

	public final static IForgeRegistry<DryingRecipe> REGISTRY = GameRegistry.findRegistry(DryingRecipe.class);
	public final static Collection<DryingRecipe> RECIPES = REGISTRY.getValuesCollection();
}

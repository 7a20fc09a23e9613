package nmd.primal.core.common.crafting.handlers.inworld;

import nmd.primal.core.common.crafting.AbstractRecipe;

/**
 * Entry type of the bottle recipe registry.
 */
public class BottleRecipe extends AbstractRecipe<BottleRecipe> {

	public static final String RECIPE_PREFIX = "bottle";
}

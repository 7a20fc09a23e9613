package nmd.primal.core.common.crafting.handlers.tile;

import nmd.primal.core.common.crafting.AbstractRecipe;

/**
 * Entry type of the quern recipe registry.
 */
public class QuernRecipe extends AbstractRecipe<QuernRecipe> {
}

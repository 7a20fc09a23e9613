package nmd.primal.core.api.interfaces;

import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;

/**
 * An item that stands in for a tool type in tool crafting recipes.
 */
public interface IToolHandler {

	ToolCraftingRecipe.EnumToolType getToolType();
}

package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;

/**
 * The gallagher: a work mallet of the gallagher tool type. Gallagher recipes in the world and the
 * tool checks know it by its class.
 */
public class Gallagher extends WorkMallet
{
    public Gallagher(Item.ToolMaterial material)
    {
        super(material, ToolCraftingRecipe.EnumToolType.GALLAGHER);
    }
}

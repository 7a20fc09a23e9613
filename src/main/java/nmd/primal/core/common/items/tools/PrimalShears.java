package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;
import net.minecraft.item.ItemShears;

import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;

/**
 * Base of the mod's shears: they last as long as their material's uses, and stand in for the
 * clippers in tool crafting recipes.
 */
public class PrimalShears extends ItemShears implements IToolHandler
{
    public PrimalShears(Item.ToolMaterial material)
    {
        this.func_77656_e(material.func_77997_a());
    }

    @Override
    public ToolCraftingRecipe.EnumToolType getToolType()
    {
        return ToolCraftingRecipe.EnumToolType.CLIPPERS;
    }
}

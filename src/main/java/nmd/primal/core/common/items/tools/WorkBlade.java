package nmd.primal.core.common.items.tools;

import java.util.Collections;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;

/**
 * The work blade: the work blade tool of tool crafting recipes, a crafting-matrix item like the
 * other tools. Blade recipes in the world and the tool checks know it by its class.
 */
public class WorkBlade extends PrimalTool implements IToolHandler
{
    public WorkBlade(Item.ToolMaterial material)
    {
        super(material, material.func_78000_c(), -2.0F, Collections.<Block>emptySet());

        PrimalRegistries.addCraftingItem(this, null);
    }

    @Override
    public ToolCraftingRecipe.EnumToolType getToolType()
    {
        return ToolCraftingRecipe.EnumToolType.WORK_BLADE;
    }
}

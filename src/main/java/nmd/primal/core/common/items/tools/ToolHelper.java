/*
 * Tests whether a stack is registered as a repair material for a given tool material by scanning
 * the entries of PrimalRegistries.TOOL_REPAIR_MATERIALS; an empty registry gives false.
 */
package nmd.primal.core.common.items.tools;

import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import nmd.primal.core.api.PrimalRegistries;

public class ToolHelper
{
    public static boolean isToolRepairMaterial(Item.ToolMaterial toolMaterial, ItemStack repairStack)
    {
        for (Map.Entry<ItemStack, Item.ToolMaterial> entry : PrimalRegistries.TOOL_REPAIR_MATERIALS.entrySet())
        {
            // Keys are compared with func_77969_a against the given stack, because a map lookup on
            // ItemStack keys would compare object identity.
            if (entry.getKey().func_77969_a(repairStack))
            {
                if (entry.getValue().equals(toolMaterial))
                {
                    return true;
                }
            }
        }

        return false;
    }
}

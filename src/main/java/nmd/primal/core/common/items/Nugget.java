/*
 * Nugget item whose registration adds a shapeless recipe turning one of the given item into nine
 * of this one, returning itself for chaining.
 */
package nmd.primal.core.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class Nugget extends PrimalItem
{
    @Override
    public Item registerCrafting(Item item)
    {
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(this, 9), item));

        return this;
    }
}

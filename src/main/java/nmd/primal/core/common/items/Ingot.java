/*
 * Ingot item registering two opposite recipes: nine of the given item filling a 3x3 grid make one
 * ingot, and one ingot crafted shapelessly gives back nine of that item.
 */
package nmd.primal.core.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;
import net.minecraftforge.oredict.ShapelessOreRecipe;

public class Ingot extends PrimalItem
{
    public Ingot(String name)
    {

    }

    @Override
    public Item registerCrafting(Item item)
    {
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 1),
                true, new Object[]{
                "III", "III", "III", 'I', new ItemStack(item, 1)
        }));

        // Together with the shaped recipe this makes the trade reversible: 9 items give 1 ingot,
        // and 1 ingot gives 9 items.
        GameRegistry.addRecipe(new ShapelessOreRecipe(new ItemStack(item, 9), this));

        return this;
    }
}

/*
 * Item whose recipe registration adds one shaped, mirrored recipe: three of the given bark item
 * laid out as " I" over "II" give one of this item. It returns itself so calls can be chained.
 */
package nmd.primal.core.common.items;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.ShapedOreRecipe;

public class Cordage extends PrimalItem
{
    public Cordage(String name)
    {

    }

    @Override
    public Item registerCrafting(Item treeBark)
    {
        GameRegistry.addRecipe(new ShapedOreRecipe(new ItemStack(this, 1),
                true, new Object[]{
                " I", "II", 'I', new ItemStack(treeBark, 1)
        }));

        return this;
    }
}

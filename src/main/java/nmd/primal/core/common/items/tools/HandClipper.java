/*
 * Shears-based clipper tool. Its constructor registers the clipper with its material's
 * func_77996_d value, registers it as a crafting item with a fixed vanilla sound, and adds the
 * basic clipper recipes, so each construction repeats all three registrations. Like CraftingItem,
 * it returns itself from func_77668_q, reports no container item and refuses repairs.
 */
package nmd.primal.core.common.items.tools;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.common.init.ModCrafting;

public class HandClipper extends PrimalShears
{
    private Item item;

    public HandClipper(Item.ToolMaterial material)
    {
        super(material);

        this.item = this;

        PrimalRegistries.addClipper(this, material.func_77996_d());

        PrimalRegistries.addCraftingItem(this, SoundEvents.field_187693_cj);

        ModCrafting.addBasicClipperRecipes(this);
    }

    @Override
    public Item func_77668_q()
    {
        // Applies setDamage with 1 to a throwaway stack, then returns the item itself.
        this.item.setDamage(new ItemStack(this.item), 1);

        return this.item;
    }

    @Override
    public boolean hasContainerItem(ItemStack stack)
    {
        return false;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair)
    {
        return false;
    }
}

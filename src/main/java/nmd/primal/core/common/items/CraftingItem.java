/*
 * Damageable crafting item. The constructor passes durability to func_77656_e, sets no-repair and
 * a field value of 1, points item at itself, and registers with PrimalRegistries along with an
 * optional sound. The overrides report no container item and refuse every repair pairing.
 */
package nmd.primal.core.common.items;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;

import nmd.primal.core.api.PrimalRegistries;

public class CraftingItem extends PrimalItem
{
    private int durability;
    private Item item;

    public CraftingItem(int durability, @Nullable SoundEvent sound)
    {
        this.func_77656_e(durability);

        this.setNoRepair();

        this.field_77777_bU = 1;

        this.durability = durability;

        // item always holds this instance, so func_77668_q hands back the item itself.
        this.item = this;

        PrimalRegistries.addCraftingItem(this, sound);
    }

    public CraftingItem(int durability)
    {
        // The null sound is forwarded to the registry unchanged.
        this(durability, null);
    }

    @Override
    public Item func_77668_q()
    {
        // Applies setDamage with 1 to a throwaway stack that is not kept, then returns the item
        // itself.
        this.item.setDamage(new ItemStack(this.item), 1);

        return this.item;
    }

    @Override
    public boolean hasContainerItem(ItemStack stack)
    {
        return false;
    }

    @Override
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) { return false; }
}

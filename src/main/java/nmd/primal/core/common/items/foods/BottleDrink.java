package nmd.primal.core.common.items.foods;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/**
 * A drink in a glass bottle. Drinking it cures every effect that lists this drink among its
 * curative items, and hands back the empty bottle.
 */
public class BottleDrink extends Item
{
    public BottleDrink()
    {
        this.field_77777_bU = 16;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World world, EntityPlayer player, EnumHand hand)
    {
        player.func_184598_c(hand);
        return new ActionResult<ItemStack>(EnumActionResult.SUCCESS, player.func_184586_b(hand));
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        return 32;
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World world, EntityLivingBase entity)
    {
        if (!world.field_72995_K)
        {
            entity.curePotionEffects(stack);
        }
        // Creative players keep the drink; the last one drunk leaves the empty bottle in hand.
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).func_184812_l_())
        {
            return stack;
        }
        stack.func_190918_g(1);
        if (stack.func_190926_b())
        {
            return new ItemStack(Items.field_151069_bo);
        }
        if (entity instanceof EntityPlayer && !((EntityPlayer) entity).field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo)))
        {
            ((EntityPlayer) entity).func_71019_a(new ItemStack(Items.field_151069_bo), false);
        }
        return stack;
    }
}

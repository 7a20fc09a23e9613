/*
 * Registers itself under the minecraft torch name in place of the vanilla torch item and can be
 * doused into the mod's wooden torch. On the server, a failed random check on douse_chance
 * replaces a stack with an unlit stack of the same count and plays an extinguish sound. This
 * happens in a player's inventory only when the player's air is below 300, and for a dropped item
 * only when func_70090_H returns true. Block placement goes through a custom use method that
 * checks the target before placing.
 */
package nmd.primal.core.common.compat.vanilla;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ITorch;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.init.ModConfig;

public class VanillaTorchItem extends ItemBlock implements ITorch
{
    /**
     * Copied from config once at construction, like the block's settings.
     */
    private final int douse_chance;
    
    public VanillaTorchItem(Block block) 
    {
        super(block);
        this.setRegistryName("minecraft", "torch");
        this.douse_chance = ModConfig.Lighting.TORCH_DOUSE_CHANCE;
    }
    
    /*
     * =============================================
     * ITORCH INTERFACE METHODS
     *  
     */
    
    @Override
    public ItemStack getLitTorch(ItemStack torch_stack) 
    { 
        // Returns a fresh single vanilla torch, whatever stack is passed in.
        return new ItemStack(Blocks.field_150478_aa);
    }
    
    @Override
    public ItemStack getUnlitTorch(ItemStack torch_stack) 
    { 
        // The torch_stack argument is ignored and the new stack holds one item. The douse methods
        // then set its count to match the lit stack.
        return new ItemStack(PrimalAPI.Blocks.TORCH_WOOD); 
    }
    
    @Override
    public boolean isTorchLit(ItemStack torch_stack)
    { 
        // Every stack of this item counts as lit; the unlit form is a different item.
        return true; 
    }
    
    public void douseTorchInventory(World world, EntityPlayer player, int inventory_slot, ItemStack stack_lit, ItemStack stack_unlit)
    {
        FXHelper.soundFireExtinguish(world, player.func_180425_c(), 1.0F);
        // The count is copied, so five lit torches become five unlit ones.
        stack_unlit.func_190920_e(stack_lit.func_190916_E());
        // The identity check (==) picks the list to write into. Matching the very stack object
        // returned by func_184592_cb writes into field_184439_c; any other stack goes through the
        // main slot setter at inventory_slot.
        if (player.func_184592_cb() == stack_lit) player.field_71071_by.field_184439_c.set(inventory_slot, stack_unlit);
        else player.field_71071_by.func_70299_a(inventory_slot, stack_unlit);
    }
    
    public void douseTorchEntity(World world, EntityItem entity_item, ItemStack stack_lit, ItemStack stack_unlit)
    {
        FXHelper.soundFireExtinguish(world, entity_item.func_180425_c(), 1.0F);
        stack_unlit.func_190920_e(stack_lit.func_190916_E());
        // The item entity keeps existing and only its stack is swapped.
        entity_item.func_92058_a(stack_unlit);
    }
    
    public void douseTorchEntity(EntityItem entity_item)
    {
        // The count is taken from a fresh one-torch stack, so the replacement stack holds one
        // wooden torch whatever the entity held.
        this.douseTorchEntity(entity_item.func_130014_f_(), entity_item, new ItemStack(Blocks.field_150478_aa), this.getUnlitTorch(entity_item.func_92059_d()));
    }
    
    /*
     * =============================================
     * ITEM METHODS
     *  
     */
    
    /**
     * Douse Torch chance while the player is running out of air
     */
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
        // The random check runs before the player check, so non-player holders also consume a
        // roll.
        if (!worldIn.field_72995_K && PrimalAPI.randomCheckFail(this.douse_chance) && entityIn instanceof EntityPlayer)
        {
            EntityPlayer entityplayer = (EntityPlayer)entityIn;

            // Both player checks must return false as well as the air condition. Air at 300 or
            // above leaves the torch lit.
            if (!entityplayer.func_184812_l_() && !entityplayer.func_175149_v() && entityplayer.func_70086_ai() < 300)
            {
                this.douseTorchInventory(worldIn, entityplayer, itemSlot, stack, this.getUnlitTorch(stack));
            }
        }
    }
    
    @Override
    public boolean onEntityItemUpdate(EntityItem entity)
    {
        if (!entity.field_70170_p.field_72995_K && PrimalAPI.randomCheckFail(this.douse_chance) && entity.func_70090_H())
        {
            this.douseTorchEntity(entity.func_130014_f_(), entity, entity.func_92059_d(), this.getUnlitTorch(entity.func_92059_d()));
        }
        // The superclass update always runs afterward and its result is returned, whether or not a
        // douse happened.
        return super.onEntityItemUpdate(entity);
    } 
    
    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        IBlockState iblockstate = world.func_180495_p(pos);
        Block block = iblockstate.func_177230_c();

        // An empty stack skips all of this and falls through to the superclass.
        if (!stack.func_190926_b())
        {
            // Place next to the clicked block unless it can be replaced
            if (!block.func_176200_f(world, pos))
            {
                // The torch goes beside the clicked block unless that block reports itself
                // replaceable, in which case it takes that block's place.
                pos = pos.func_177972_a(facing);
            }
            // The chosen position's material must fail func_76224_d, and both the player check and
            // the world placement check must pass. Otherwise the result is FAIL.
            if (!world.func_180495_p(pos).func_185904_a().func_76224_d()
            &&  (player.func_175151_a(pos, facing, stack) 
            &&   world.func_190527_a(this.field_150939_a, pos, false, facing, null)))
            {
                // The item damage is mapped through func_77647_b to get the metadata passed to
                // getStateForPlacement.
                int meta = this.func_77647_b(stack.func_77960_j());
                IBlockState placedState = this.field_150939_a.getStateForPlacement(world, pos, facing, hitX, hitY, hitZ, meta, player, hand);
                if (this.placeBlockAt(stack, player, world, pos, facing, hitX, hitY, hitZ, placedState))
                {
                    // The state is read back after placing, because the stored state can differ
                    // from placedState.
                    placedState = world.func_180495_p(pos);
                    SoundType soundtype = placedState.func_177230_c().getSoundType(placedState, world, pos, player);
                    // The volume is averaged with 1 and the pitch scaled by 0.8, so values of 1.0
                    // and 1.0 give 1.0 and 0.8.
                    world.func_184133_a(player, pos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);
                    stack.func_190918_g(1);
                }
                // SUCCESS is returned once the checks pass, even if placeBlockAt fails. In that
                // case the stack is not shrunk.
                return EnumActionResult.SUCCESS;
            }
            else
            {
                return EnumActionResult.FAIL;
            }
        }
        return super.func_180614_a(player, world, pos, hand, facing, hitX, hitY, hitZ);
    }
}

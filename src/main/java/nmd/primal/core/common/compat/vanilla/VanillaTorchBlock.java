/*
 * Registers itself under the minecraft torch name in place of the vanilla torch block and adds the
 * mod's lit and pickup behaviour. The torch always counts as lit and cannot be relit.
 * Extinguishing swaps it for the mod's wooden torch with the same facing and LIT set to false,
 * followed by smoke and a sound. On a random server tick, getTorchLifeSpan supplies a chance
 * value, and the torch goes out when the random check on that value fails. The torch can also set
 * touching living entities alight, drops the wooden torch item, is destroyed when pushed, and
 * spawns smoke and flame particles on the client.
 */
package nmd.primal.core.common.compat.vanilla;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.init.ModConfig;

public class VanillaTorchBlock extends BlockTorch implements ILit, IPickup
{
    /**
     * Both fields are copied from config once at construction, so a torch instance keeps the
     * values it was built with.
     */
    private final int base_life;
    private final int burn_rate;
    
    public VanillaTorchBlock()
    {
        super();
        this.setRegistryName("minecraft", "torch");
        this.func_149663_c("torch");
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149711_c(0.0F);
        this.func_149715_a(0.9375F);
        this.base_life = ModConfig.Lighting.TORCH_LIFESPAN;
        this.burn_rate = ModConfig.Flammability.TORCH_ENTITY_BURN;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced)
    {
        // The three mod tooltip lines come before whatever lines the superclass adds.
        tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.abstract_pickup"));
        tooltip.add(TextFormatting.GREEN + I18n.func_74838_a("tooltip.info.primal.lantern_light"));
        tooltip.add(TextFormatting.GOLD  + I18n.func_74838_a("tooltip.info.primal.lantern_warning"));
        super.func_190948_a(stack, world, tooltip, advanced);
    }
    
    //LIT INTERFACE
    
    @Override
    public boolean isLit(IBlockAccess world, BlockPos pos, IBlockState state)
    {
        // This block has no unlit state of its own; the unlit form is the separate wooden torch
        // block used in doExtinguish.
        return true;
    }
    
    @Override
    public boolean canLite(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity)
    {
        // The torch is always lit already, so lighting is never offered.
        return false;
    }
    
    @Override
    public boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, @Nullable EntityLivingBase entity)
    {
        return true;
    }
    
    @Override
    public boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityLivingBase entity)
    {
        // The client reports success without changing the world. On the server, the torch becomes
        // the wooden torch with this state's facing copied over and LIT false, set with flag 2.
        // Smoke and sound play only if that set succeeds.
        if (world.field_72995_K) return true;
        else if (world.func_180501_a(pos, PrimalAPI.Blocks.TORCH_WOOD.func_176223_P().func_177226_a(field_176596_a, state.func_177229_b(field_176596_a)).func_177226_a(ILit.LIT, false), 2))
        {
            FireHelper.makeSmoke(world, pos, 16);
            FXHelper.soundFireExtinguish(world, pos, 1.0F);
            return true;
        }
        // Reached only on the server, when the block could not be replaced.
        return false;
    }
    
    //PICKUP INTERFACE
    
    @Override
    public boolean canPickup(World world, BlockPos pos, IBlockState state, EntityPlayer player)
    {
        // Pickup depends only on the config flag, not on the player or the position.
        return ModConfig.Features.ENABLE_TORCH_PICKUP;
    }
    
    @Override
    public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing face, EntityPlayer player, EnumHand hand)
    {
        // The block is removed first, and the player gets a vanilla torch item only if the removal
        // succeeded. A failed removal gives nothing and plays no sound.
        if (world.func_175698_g(pos))
        {
            FXHelper.soundFireAmbient(world, pos, 1.0F);
            ItemHandlerHelper.giveItemToPlayer(player, new ItemStack(Blocks.field_150478_aa));
            return true;
        }
        return false;
    }
    
    //FIRE
    
    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // The same spread value is returned for every face and position.
        return 60;
    }
    
    /** This is what burns entities. */
    @Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity)
    {
        // Only a living entity can be set alight, for 2 seconds. It also needs a failed random
        // check on burn_rate and false results from both of the entity's own checks.
        if (PrimalAPI.randomCheckFail(this.burn_rate) && !entity.func_70026_G() && !entity.func_70045_F() && entity instanceof EntityLivingBase)
        {
            entity.func_70015_d(2);
        }
    }

    /** Server tick: may extinguish the torch, with a chance based on its life span. */
    @Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand)
    {
        // Runs on the server only. The entity passed on is null, which doExtinguish does not read.
        if (!world.field_72995_K && PrimalAPI.randomCheckFail(this.getTorchLifeSpan(world, pos)))
        {
            this.doExtinguish(world, pos, state, EnumFacing.UP, null);
        }
    }
    
    /** Base life when rained on (doubled where it snows), four times base life when torches die, otherwise 0. */
    public int getTorchLifeSpan(World world, BlockPos pos)
    {
        // Worked example with base_life 100: rain at the torch gives 100, rain where it can snow
        // gives 200, no precipitation with TORCHES_DIE gives 400, and anything else gives 0. A
        // base_life of 0 or below always gives 0.
        int life_span = 0;

        if (this.base_life > 0)
        {
            // Because && binds tighter than ||, this reads as rain at pos, or (world raining and
            // the sky-visibility check at pos and snow possible at pos).
            if (world.func_175727_C(pos) || world.func_72896_J() && world.func_175678_i(pos) && world.canSnowAtBody(pos, false))
            {
                PrimalAPI.logger(65, "torch is getting precipitation");
                life_span = this.base_life;
                
                if (world.canSnowAtBody(pos, false))
                {
                    PrimalAPI.logger(65, "torch is getting snow");
                    life_span *= 2;
                }
            }
            else if (ModConfig.Lighting.TORCHES_DIE)
            {
                PrimalAPI.logger(65, "torches die");
                life_span = this.base_life * 4;
            }
        }
        PrimalAPI.logger(65, "torch life span: " + life_span);
        return life_span;
    }
    
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        // Breaking the torch drops the wooden torch item, whereas doPickup gives back a vanilla
        // torch.
        return Item.func_150898_a(PrimalAPI.Blocks.TORCH_WOOD);
    }
    
    @Override
    public EnumPushReaction func_149656_h(IBlockState state)
    {
        // Pistons destroy the torch instead of moving it.
        return EnumPushReaction.DESTROY;
    }

    @Override
    public boolean func_149659_a(Explosion explosionIn)
    {
        return false;
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand)
    {
        // Heavy smoke is used while rain falls on the torch's position, and normal smoke
        // otherwise.
        EnumParticleTypes smoke = world.func_175727_C(pos) ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
        
        EnumFacing enumfacing = state.func_177229_b(field_176596_a);
        double x = pos.func_177958_n() + 0.5D;
        double y = pos.func_177956_o() + 0.7D;
        double z = pos.func_177952_p() + 0.5D;
        double yOffset = 0.22D;
        double horizontalOffset = 0.27D;

        // A wall torch's particles move 0.27 toward the side opposite its facing and up 0.22. For
        // example, a torch facing north puts them at x+0.5, y+0.92, z+0.77. A standing torch keeps
        // them at the block centre, 0.7 up.
        if (enumfacing.func_176740_k().func_176722_c())
        {
            EnumFacing opposite = enumfacing.func_176734_d();
            world.func_175688_a(smoke, x + horizontalOffset * opposite.func_82601_c(), y + yOffset, z + horizontalOffset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
            world.func_175688_a(EnumParticleTypes.FLAME, x + horizontalOffset * opposite.func_82601_c(), y + yOffset, z + horizontalOffset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
        }
        else
        {
            world.func_175688_a(smoke, x, y, z, 0.0D, 0.0D, 0.0D);
            world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
        }
    }
}

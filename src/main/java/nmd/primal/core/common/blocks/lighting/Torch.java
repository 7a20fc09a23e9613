/*
 * Defines a torch block whose state carries a facing and a LIT flag, and whose light, fire spread,
 * particles and entity effect apply only while lit. doLite and doExtinguish are the only methods
 * here that write LIT, and toggle, the random-tick handler and doPickup build on them or on isLit.
 * Lifespan comes from ModConfig settings and this block's can_expire flag, and is passed to
 * PrimalAPI.randomCheckFail on each tick. The metadata methods pack facing and LIT into four bits,
 * and func_180661_e registers both properties so these states exist.
 */
package nmd.primal.core.common.blocks.lighting;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockTorch;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.EnumPushReaction;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.api.interfaces.IPickup;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.init.ModConfig;

/**
 * Implements ILit and IPickup, so other code can light, put out, toggle and pick up the torch
 * through those interfaces.
 */
public class Torch extends BlockTorch implements ILit, IPickup {
	
	/**
	 * When false, getTorchLifeSpan always returns 0, whatever the config says.
	 */
	private final boolean can_expire;
	/**
	 * Passed to PrimalAPI.randomCheckFail before a lit torch acts on a touching entity.
	 */
	private final int burn_rate;
	/**
	 * Light value returned only while lit, scaled from 0-15 at construction.
	 */
	private final int light_level;
 
	
	public Torch(float light, int rate, boolean can_expire, SoundType sound) {
		
        // The state built here has facing UP and LIT false, so an unset torch starts upright and
        // unlit.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176596_a, EnumFacing.UP).func_177226_a(LIT, false));
		this.func_149675_a(can_expire);
		this.func_149672_a(sound);
		this.func_149711_c(0.0F);
		this.func_149752_b(0.0F);
		
		
		this.can_expire = can_expire;
		this.burn_rate = rate;
		// The cast truncates toward zero, for example light 0.9 gives 15 * 0.9 = 13.5, stored as
		// 13.
		this.light_level = ((int) (15 * light));
		
	
    }
	
	
	/**
	 * Gives a lit item that depends on the block: the Blocks.field_150478_aa item for TORCH_WOOD,
	 * the nether lit item for any other instance.
	 */
	public ItemStack getLitTorch() {return this == PrimalAPI.Blocks.TORCH_WOOD ? new ItemStack(Blocks.field_150478_aa) : new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT);}
	
 
	@Override
	public boolean doLite(World world, BlockPos pos, IBlockState state, EnumFacing side, EntityLivingBase playerIn) {

		// When field_72995_K is set it reports success without touching the state, so the lit
		// change and its smoke and sound only run when the flag is clear.
		if(world.field_72995_K) {return true;}
		
		if(!isLit(world, pos, state)) {
			// Returns true only when the torch was unlit and the world call accepted the new
			// state; an already lit torch returns false.
			if(world.func_180501_a(pos, state.func_177226_a(LIT, true), 2)) {
				FireHelper.makeSmoke(world, pos, 16);
				world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 1.0F, 0.8F + RANDOM.nextFloat() * 0.4F);
				return true;
			}
		}
		
		return false;
	
	}
	
	
	@Override
	public boolean doExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing side, EntityLivingBase playerIn) {
		
		// Mirrors doLite: it returns true without changes when field_72995_K is set, and returns
		// true otherwise only if a lit torch was turned off.
		if(world.field_72995_K) {return true;}
		
		if(isLit(world, pos, state)) {
			if(world.func_180501_a(pos, state.func_177226_a(LIT, false), 2)) {
				FireHelper.makeSmoke(world, pos, 16);
				world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, 0.8F + RANDOM.nextFloat() * 0.4F);
				return true;
			}
		}
		
		return false;
	
	}
	

	@Override
	public boolean toggle(World world, BlockPos pos, IBlockState state, EnumFacing side, EntityLivingBase entity) {
		// Picks the direction from the current LIT value, so each call flips the state once.
		if(isLit(world, pos, state)) {
			return doExtinguish(world, pos, state, side, entity);
		} else {
			return doLite(world, pos, state, side, entity);
		}
	}
	
	
	@Override
	public boolean canExtinguish(World world, BlockPos pos, IBlockState state, EnumFacing side, @Nullable EntityLivingBase entity) {
		return true;
	}
	
	
	@Override
    public boolean canPickup(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
    	return ModConfig.Features.ENABLE_TORCH_PICKUP;
    }
	
	
	@Override
	public boolean doPickup(World world, BlockPos pos, IBlockState state, EnumFacing side, EntityPlayer playerIn, EnumHand hand) {
		
		//The unlit torch item handed back when picking up an unlit torch
		ItemStack dropitem = new ItemStack(Item.func_150898_a(this));
		ItemStack stack;
		
		// A lit torch yields the same lit item as getLitTorch and plays a sound, while an unlit
		// one yields this block's own item.
		if(isLit(world, pos, state)) {
			
			world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, 1.0F, RANDOM.nextFloat() + 2.6F - RANDOM.nextFloat() * 0.8F);
			stack = this == PrimalAPI.Blocks.TORCH_WOOD ? new ItemStack(Blocks.field_150478_aa) : new ItemStack(PrimalAPI.Items.TORCH_NETHER_LIT);
		
		} else {
			
			stack = dropitem;
		
		}
	
		// The item is handed over only when the world call on pos returns true; otherwise nothing
		// is given and the method reports false.
		if(world.func_175698_g(pos)) {
			ItemHandlerHelper.giveItemToPlayer(playerIn, stack);
			return true;
		}
			
		return false;
		
	}
	
	
	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Reads the state at pos itself, so an unlit torch gives 0 and never spreads fire.
		return isLit(world, pos, world.func_180495_p(pos)) ? 60 : 0;
	}
	
	
	@Override
    public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// Both the random check on burn_rate and the LIT flag must pass before the entity is
		// considered.
		if(PrimalAPI.randomCheckFail(burn_rate) && isLit(world, pos, state)) {
			// Only living entities for which both func_70026_G and func_70045_F are false reach
			// func_70015_d.
			if(!entity.func_70026_G() && !entity.func_70045_F() && entity instanceof EntityLivingBase) {
		        entity.func_70015_d(2);
			}
		}
	}
	
	
	@Override
    public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		
		// Lifespan checks run only when field_72995_K is clear.
		if(world.field_72995_K) {return;}
		
		int torch_life_span = getTorchLifeSpan(world, pos);
		
		// A lifespan of 0 is passed on as well. doExtinguish does nothing to an unlit torch, so
		// this only matters while lit.
		if(PrimalAPI.randomCheckFail(torch_life_span)) {
			PrimalAPI.logger(65, "torch going out: " + isLit(world, pos, state) + ", span: " + torch_life_span);
			doExtinguish(world, pos, state, EnumFacing.UP, null);
		}
			
    }
	
	
	public int getTorchLifeSpan(World world, BlockPos pos) {
		
	    int base_life_span = ModConfig.Lighting.TORCH_LIFESPAN;
		int life_span = 0;
		
		if(this.can_expire && base_life_span > 0) {
			// Parsed as func_175727_C || (func_72896_J && func_175678_i && canSnowAtBody), so the
			// first test alone is enough.
			if(world.func_175727_C(pos) || world.func_72896_J() && world.func_175678_i(pos) && world.canSnowAtBody(pos, false)) {
				PrimalAPI.logger(65, "torch is getting precipitation");
				life_span = base_life_span;
				if(world.canSnowAtBody(pos, false)) {
					PrimalAPI.logger(65, "torch is getting snow");
					// Example with TORCH_LIFESPAN 100: this branch gives 200 where canSnowAtBody
					// holds and 100 otherwise.
					life_span *= 2;
				}
			} else if(ModConfig.Lighting.TORCHES_DIE) {
				PrimalAPI.logger(65, "torches die");
				// With the same base of 100 and TORCHES_DIE on, this branch gives 400. With
				// TORCHES_DIE off it stays 0.
				life_span = base_life_span * 4;
			}
		}
	    
	    PrimalAPI.logger(65, "torch life span: " + life_span);
	    return life_span;
	    
    }
    

	@Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return Item.func_150898_a(this); 
    }


	@Override
	public EnumPushReaction func_149656_h(IBlockState state) {
		// Pistons break the torch rather than move it.
		return EnumPushReaction.DESTROY;
	}

	
	@Override
    public boolean func_149659_a(Explosion explosionIn) {
        return false;
    }
 
	
	@Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		return isLit(world, pos, state) ? this.light_level : 0;
    }
    
  
	@SideOnly(Side.CLIENT)
	@Override
    public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {

		if(isLit(world, pos, state)) {
			
        	// Large smoke is used where func_175727_C holds at pos, normal smoke elsewhere.
        	EnumParticleTypes smoke = world.func_175727_C(pos) ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
            EnumFacing facing = state.func_177229_b(field_176596_a);
            double x = pos.func_177958_n() + 0.5D;
            double y = pos.func_177956_o() + 0.7D;
            double z = pos.func_177952_p() + 0.5D;
            double up_offset = 0.22D;
            double wall_offset = 0.27D;

            // Wall-mounted torches shift the particles 0.27 toward the supporting block, along the
            // opposite facing's two horizontal offsets, and 0.22 higher. Upright ones emit at the
            // block centre, 0.7 up.
            if(facing.func_176740_k().func_176722_c()) {
                EnumFacing opposite = facing.func_176734_d();
                
                world.func_175688_a(smoke , x + wall_offset * opposite.func_82601_c(), y + up_offset, z + wall_offset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);
                world.func_175688_a(EnumParticleTypes.FLAME, x + wall_offset * opposite.func_82601_c(), y + up_offset, z + wall_offset * opposite.func_82599_e(), 0.0D, 0.0D, 0.0D);

            } else {
                world.func_175688_a(smoke, x, y, z, 0.0D, 0.0D, 0.0D);
                world.func_175688_a(EnumParticleTypes.FLAME, x, y, z, 0.0D, 0.0D, 0.0D);
            }

        }
        
    }
	
	
	@Override
    public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Placed torches always start unlit, whichever branch picks the facing.
		boolean lit = false;
		if (this.canPlaceAt(world, pos, facing)) {
            return this.func_176223_P().func_177226_a(field_176596_a, facing).func_177226_a(LIT, lit);
		} else {
            // When the clicked face cannot hold the torch, the first horizontal facing in
            // Plane.HORIZONTAL order with a solid supporting side wins. If none fits, the default
            // state is returned.
            for (EnumFacing horizontal : EnumFacing.Plane.HORIZONTAL) {
                if(world.isSideSolid(pos.func_177972_a(horizontal.func_176734_d()), horizontal, true)) {
                	return this.func_176223_P().func_177226_a(field_176596_a, horizontal).func_177226_a(LIT, lit);
                }
            }

            return this.func_176223_P();
        }
    }
	

    private boolean canPlaceAt(World world, BlockPos pos, EnumFacing facing) {
    	
    	BlockPos support = pos.func_177972_a(facing.func_176734_d());
        boolean horizontal = facing.func_176740_k().func_176722_c();
        // Parsed as (horizontal && solid) || (UP && canPlaceOn), so DOWN always fails, and UP
        // checks the block below through canPlaceOn.
        return horizontal && world.isSideSolid(support, facing, true) || facing == EnumFacing.UP && this.canPlaceOn(world, support);

    }
    
    
    private boolean canPlaceOn(World world, BlockPos pos) {
    	
    	IBlockState state = world.func_180495_p(pos);
        // Either a solid top face or the block's own canPlaceTorchOnTop answer is enough.
        return state.isSideSolid(world, pos, EnumFacing.UP) || state.func_177230_c().canPlaceTorchOnTop(state, world, pos);
        
    }
    
    
    /**
     * Static form of canPlaceAt with canPlaceOn inlined, usable without a Torch instance.
     */
    public static boolean canPlaceTorch(World world, BlockPos pos, EnumFacing facing) {

        BlockPos support = pos.func_177972_a(facing.func_176734_d());
        IBlockState state = world.func_180495_p(support);
        boolean horizontal = facing.func_176740_k().func_176722_c();
        return horizontal && world.isSideSolid(support, facing, true) || facing == EnumFacing.UP && (state.isSideSolid(world, support, EnumFacing.UP) || state.func_177230_c().canPlaceTorchOnTop(state, world, support));
    
    }
    
    
    
    protected BlockStateContainer func_180661_e() {
        // Both properties must be listed here for the facing and LIT values used above to be valid
        // states.
        return new BlockStateContainer(this, new IProperty[] {field_176596_a, LIT});
    }
	
 
	// Low bits hold the facing, bit 8 holds the lit flag
	@Override
    public int func_176201_c(IBlockState state) {
		
        int meta;

        // Facings map to 1-5 and UP shares the default branch, so any other facing is stored as 5.
        switch (state.func_177229_b(field_176596_a)) {
			case EAST:
			    meta = 1;
			    break;
			case WEST:
			    meta = 2;
			    break;
			case SOUTH:
			    meta = 3;
			    break;
			case NORTH:
			    meta = 4;
			    break;
			case UP:
			default:
			    meta = 5;
        }

        if(state.func_177229_b(LIT)) {
			// Example: a lit EAST torch gives 1 | 8 = 9.
			meta |= 8;
		}

        return meta;
        
    }

    
	@Override
    public IBlockState func_176203_a(int meta) {
		
        IBlockState state = this.func_176223_P();

        // Masking with 7 drops the lit bit, so 9 decodes to EAST. Values 0, 6 and 7 fall back to
        // UP.
        switch (meta & 7) {
			case 1:
			    state = state.func_177226_a(field_176596_a, EnumFacing.EAST);
			    break;
			case 2:
			    state = state.func_177226_a(field_176596_a, EnumFacing.WEST);
			    break;
			case 3:
			    state = state.func_177226_a(field_176596_a, EnumFacing.SOUTH);
			    break;
			case 4:
			    state = state.func_177226_a(field_176596_a, EnumFacing.NORTH);
			    break;
			case 5:
			    state = state.func_177226_a(field_176596_a, EnumFacing.UP);
			    break;
			case 0:
			default:
			    state = state.func_177226_a(field_176596_a, EnumFacing.UP);
        }
        
        // Example: 9 & 8 = 8 > 0, so LIT is true and 9 round-trips to a lit EAST torch.
        return state.func_177226_a(LIT, (meta & 8) > 0);
        
    }
    
}

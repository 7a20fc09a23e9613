package nmd.primal.core.common.helper;

import com.google.common.base.Predicate;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHopper;
import net.minecraft.block.BlockTrapDoor;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAreaEffectCloud;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityBlaze;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ILit;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.AbstractTank;
import nmd.primal.core.common.blocks.misc.AshLayer;
import nmd.primal.core.common.blocks.parts.Drain;
import nmd.primal.core.common.blocks.parts.Slats;
import nmd.primal.core.common.blocks.parts.SmokeGrate;
import nmd.primal.core.common.blocks.working.DustBin;
import nmd.primal.core.common.helper.checks.MaterialMultiplexer;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.AbstractTileTank;

/**
 * Static fire, heat, smoke, ash and water helpers. The two block lists are public and mutable, so
 * anything added to them changes every later check.
 */
public class FireHelper {
	
	/**
	 * Blocks that isFireSource(IBlockAccess, BlockPos, IBlockState) counts as fire sources. They
	 * are matched by block identity, so every state of a listed block counts.
	 */
	public static List<Block> FIRE_SOURCE_BLOCKS = Lists.newArrayList();
	/**
	 * Blocks counted as heat by hasNearByHeat and hasDirectHeat. A listed block that implements
	 * ILit only counts while it is lit.
	 */
	public static List<Block> HEAT_SOURCE_BLOCKS = Lists.newArrayList();
	
	/**
	 * Check if the block can catch fire<br>
	 * Requires the fire tick gamerule, a flammable block and no rain at the position
	 * 
	 * @param world
	 * @param pos
	 * @param face
	 * @return true if can catch fire
	 */
	public static boolean canCatchFire(World world, BlockPos pos, EnumFacing face) {
		return world.func_82736_K().func_82766_b("doFireTick") && world.func_180495_p(pos).func_177230_c().isFlammable(world, pos, face) && !world.func_175727_C(pos);
	}
	
	/**
	 * Set fire
	 * @param world
	 * @param pos
	 */
	public static void setFire(World world, BlockPos pos) {
		// Only runs when field_72995_K is false, the doFireTick gamerule is on, and the world
		// check around pos with radius 10 passes.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doFireTick") && world.func_175697_a(pos, 10)) {
			// The centre is only lit if it is air and fire may be placed there. If the centre is
			// occupied, the four scattered tries below still run.
			if (world.func_180495_p(pos).func_185904_a() == Material.field_151579_a && Blocks.field_150480_ab.func_176196_c(world, pos)) {
				world.func_175656_a(pos, Blocks.field_150480_ab.func_176223_P());
			}

			// Four random tries inside the 3x3x3 cube around pos, using offsets of -1, 0 or 1 per
			// axis. A try can hit pos again or repeat a cell, so fewer than four fires may appear.
			for (int i = 0; i < 4; ++i) {
				BlockPos rand_pos = pos.func_177982_a(PrimalCore.RANDOM.nextInt(3) - 1, PrimalCore.RANDOM.nextInt(3) - 1, PrimalCore.RANDOM.nextInt(3) - 1);
				
				if (world.func_180495_p(rand_pos).func_185904_a() == Material.field_151579_a && Blocks.field_150480_ab.func_176196_c(world, rand_pos))
					world.func_175656_a(rand_pos, Blocks.field_150480_ab.func_176223_P());
			}
		}
	}
	
	/**
	 * For standard lava damage, skipped if the entity is immune to fire<br>
	 * Sets the entity on fire for 15 seconds and deals lava damage
	 * @param entity
	 * @param damage
	 */
	public static void doLavaDamage(Entity entity, float damage) {
		// Fire-immune entities get neither the burning nor the damage. The 15 is in seconds, as
		// the javadoc says.
		if(!entity.func_70045_F()) {
			entity.func_70015_d(15);
			entity.func_70097_a(DamageSource.field_76371_c, damage);
		}
	}
	
	/**
	 * For standard fire damage, skipped if the entity is immune to fire<br>
	 * Sets the entity on fire and deals in-fire damage
	 * @param entity
	 * @param time fire time in seconds
	 * @param damage
	 */
	public static void doFireDamage(Entity entity, int time, float damage) {
		if(!entity.func_70045_F()) {
			entity.func_70015_d(time);
			entity.func_70097_a(DamageSource.field_76370_b, damage);
		}
	}
	
	/**
	 * Get if block can be burned<br>
	 * Does <b>not</b> check fires tick gamerule
	 * 
	 * @param world
	 * @param pos
	 * @return true if can be burned
	 * @see #canBurn(World)
	 */
	public static boolean getCanBlockBurn(World world, BlockPos pos) {
		// Below y 0 or from y 256 up, the world check is skipped and only the material decides.
		// Inside that range the position must also pass the world check.
		return (pos.func_177956_o() < 0 || pos.func_177956_o() >= 256 || world.func_175667_e(pos)) && world.func_180495_p(pos).func_185904_a().func_76217_h();
	}
	
	/**
	 * True at the first of the six neighbours that passes getCanBlockBurn. Like that method, it
	 * ignores the doFireTick gamerule.
	 */
	public static boolean isSurroundingBlockFlammable(World world, BlockPos pos) {
		for (EnumFacing enumfacing : EnumFacing.values()) {
			if (getCanBlockBurn(world, pos.func_177972_a(enumfacing))) {
				return true;
			}
		}

		return false;
	}
	
	/**
	 * Does gamerule permit fire spread
	 * 
	 * @param world
	 * @return whether a fire can spread from one block to another
	 */
    public static boolean canBurn(World world) {
    	return world.func_82736_K().func_82766_b("doFireTick");
    }
    
    /**
     * Returns whether any blocks next to this one can catch on fire
     */
    private boolean canNeighborCatchFire(World world, BlockPos pos) {
        for (EnumFacing enumfacing : EnumFacing.values()) {
            // Each neighbour is asked with the opposite facing, which is its side that touches
            // pos.
            if (canCatchFire(world, pos.func_177972_a(enumfacing), enumfacing.func_176734_d())) {
                return true;
            }
        }

        return false;
    }

    /**
     * Gets the highest fire spread speed of the blocks touching
     * this position, or 0 if the position is not air.
     * @param worldIn world
     * @param pos world position
     * @return flammability factor
     */
    private int getNeighborEncouragement(World worldIn, BlockPos pos) {
        if (!worldIn.func_175623_d(pos)) {
            return 0;
        } else {
            int i = 0;

            for (EnumFacing enumfacing : EnumFacing.values()) {
                // Each neighbour is queried on its side facing pos. The result is the highest
                // spread speed, or 0 when no neighbour spreads fire.
                i = Math.max(worldIn.func_180495_p(pos.func_177972_a(enumfacing)).func_177230_c().getFireSpreadSpeed(worldIn, pos.func_177972_a(enumfacing), enumfacing.func_176734_d()), i);
            }

            return i;
        }
    }
	
	/**
	 * Check if specified block is a fire source (fire, lava, listed blocks or lava tank)
	 * @param world
	 * @param pos
	 * @param state
	 * @return true if is a fire source
	 */
	public static boolean isFireSource(IBlockAccess world, BlockPos pos, IBlockState state) {
		return isFireSource(world, pos, state, FIRE_SOURCE_BLOCKS);
	}
	
	/**
	 * Check if specified block is a fire source<br>
	 * Checks {@link Material} fire and lava, the given blocks and uncovered tanks holding lava
	 * @param world
	 * @param pos
	 * @param state
	 * @param blocks if list empty only fire, lava and tanks will be checked
	 * @return true if is a fire source
	 */
	public static boolean isFireSource(IBlockAccess world, BlockPos pos, IBlockState state, List<Block>blocks) {
		// Fire and lava materials match before the list or any tile lookup.
		if(state.func_185904_a() == Material.field_151587_i || state.func_185904_a() == Material.field_151581_o)
			return true;
		
		//check listed fire source blocks
		for (Block block : blocks) {
			if (block == state.func_177230_c())
				return true;
		}
		
		// A tank only counts when it is uncovered and holds at least 250 units of a fluid whose
		// block has lava material. For example, 249 units of lava still return false.
		if (state.func_177230_c() instanceof AbstractTank) {
			// Assumes every AbstractTank block has an AbstractTileTank tile. Any other tile type
			// fails the cast.
			AbstractTileTank tile = (AbstractTileTank) world.func_175625_s(pos);
			
			if (tile != null && !tile.func_145837_r() && !tile.isCovered()) {
				FluidStack fluidStack = tile.getContainedFluid();
				
				if (fluidStack != null && fluidStack.amount >= 250) {	
					Block block = fluidStack.getFluid().getBlock();
					
					// A fluid with no block falls through to false.
					if (block != null) {
						return (block.func_176223_P().func_185904_a() == Material.field_151587_i);
					}
				}
			}
		}
		
		return false;
	}
	
	/**
	 * Check if near lava or fire
	 * @param world
	 * @param pos
	 * @param horizontal
	 * @param vertical
	 * @return true if a fire source is nearby
	 */
	public static boolean hasNearByFire(World world, BlockPos pos, int horizontal, int vertical) {		
		// Fast material scan first. The loop below walks the same cube again to catch listed
		// blocks and lava tanks. The cube has (2h+1)(2v+1)(2h+1) positions, e.g. h 2 and v 1 give
		// 75.
		if (CommonUtils.hasNearByMaterial(world, pos, horizontal, vertical, new Material[] { Material.field_151581_o, Material.field_151587_i }))
			return true;
		
		for (BlockPos.MutableBlockPos check_pos : BlockPos.func_177975_b(pos.func_177982_a(-horizontal, -vertical, -horizontal), pos.func_177982_a(horizontal, vertical, horizontal))) {
			IBlockState state = world.func_180495_p(check_pos);	
			
			if(isFireSource(world, check_pos, state))
				return true;
		}
		
		return false;
	}
	
	/**
	 * Check if near heat source/fire<br>
	 * Specific or materials
	 * @param world
	 * @param pos
	 * @param horizontal
	 * @param vertical
	 * @param include_fire_sources if true will also check fire sources
	 * @return true if a heat source is nearby
	 */
	public static boolean hasNearByHeat(World world, BlockPos pos, int horizontal, int vertical, boolean include_fire_sources) {
		// At each position the order is: predicate, listed heat block, then the optional
		// fire-source check. The scan stops at the first heat found.
		for (BlockPos.MutableBlockPos check_pos : BlockPos.func_177975_b(pos.func_177982_a(-horizontal, -vertical, -horizontal), pos.func_177982_a(horizontal, vertical, horizontal))) {
			IBlockState check_state = world.func_180495_p(check_pos);
			Block check_block = check_state.func_177230_c();
			
			if(PrimalAPI.Predicates.FIRE_HEAT_SOURCE.apply(check_state)) {
				return true;
			}
			
			for (Block block : HEAT_SOURCE_BLOCKS) {
				if (check_block == block) {
					// A listed ILit block counts only while lit; an unlit one lets the scan go on.
					if(!(check_block instanceof ILit) || ((ILit) check_block).isLit(world, check_pos, check_state))
						return true;
				}
			}
			
			if(include_fire_sources && isFireSource(world, check_pos, check_state))
				return true;
		}

		return false;
	}
		
	/**
	 * Check if block has direct heat<br>
	 * Checks the heat source predicate and heat source blocks (ILit must be lit)
	 * @param world
	 * @param pos
	 * @param facing
	 * @return true if heated from that side
	 */
	public static boolean hasDirectHeat(World world, BlockPos pos, EnumFacing facing) {			
		BlockPos check_pos = pos.func_177972_a(facing);

		//look through heat passing blocks below
		if(facing == EnumFacing.DOWN && canPassHeat(world, check_pos)) {
			check_pos = pos.func_177979_c(2);
		}

		IBlockState check_state = world.func_180495_p(check_pos);
		Block check_block = check_state.func_177230_c();
	 	
		PrimalAPI.logger(19, "hasDirectHeat: " + facing + ":" + check_block);
		
		if(PrimalAPI.Predicates.FIRE_HEAT_SOURCE.apply(check_state)) {
			return true;
		}
		
		for (Block block : HEAT_SOURCE_BLOCKS) {
			if (check_block == block) {
				// An unlit listed ILit block returns false here.
				if(check_block instanceof ILit)
					return ((ILit) check_block).isLit(world, check_pos, check_state);
				
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * True for the materials in the multiplexer, slats, smoke grates, open drains, open trapdoors
	 * and hoppers. Drains and trapdoors depend on their open property, so their states must carry
	 * it.
	 */
	public static boolean canPassHeat(World world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		Block block = state.func_177230_c();
		Material material = state.func_185904_a();

		if(MaterialMultiplexer.forMaterial(Material.field_151573_f, Material.field_151592_s).apply(state)) {
			return true;
		}
		
		if(block instanceof Slats) {
			return true;
		}
		
		if(block instanceof SmokeGrate) {
			return true;
		}

		if(block instanceof Drain && state.func_177229_b(PrimalAPI.States.OPEN)) {
			return true;
		}
		
		if(block instanceof BlockTrapDoor && state.func_177229_b(BlockTrapDoor.field_176283_b)) {
			return true;
		}
		
		if(block instanceof BlockHopper) {
			return true;
		}
		
		return false;
	}
 	
 	/**
 	 * Overload with no entity, so no cloud is spawned and nothing is removed.
 	 */
 	public static boolean explode(World world, BlockPos pos, int radius, float factor, boolean fire) {
 		return explode(world, pos, null, radius, factor, fire, false);
 	}
 	
 	/**
 	 * Create explosion<br>
 	 * Spawns a lingering cloud with the entity's potion effects<br>
 	 * Implements mob griefing gamerule
 	 * @param world
 	 * @param pos
 	 * @param entity
 	 * @param radius
 	 * @param factor
 	 * @param fire
 	 * @param dead remove the entity after explosion
 	 */
 	public static boolean explode(World world, BlockPos pos, @Nullable Entity entity, int radius, float factor, boolean fire, boolean dead) {
		// Strength is radius times factor, e.g. radius 3 and factor 1.5 give 4.5. The mobGriefing
		// gamerule is passed with it. When field_72995_K is true, nothing happens and false is
		// returned.
		if(!world.field_72995_K) {
			PrimalAPI.logger(66, "explode", "radius: " + radius + ", factor: " + factor + ", fire: " + fire);
			world.func_72885_a(entity, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), radius * factor, fire, world.func_82736_K().func_82766_b("mobGriefing"));
			
	        if(entity != null) {
	        	// The cloud is spawned before the entity is removed, so its effects can still be
	        	// read.
	        	spawnLingeringCloud(world, pos, entity);
	        	
	            if(dead) {
	               entity.func_70106_y();
	            }
	         }
	        
			return true;
		}
		
		return false;
	}

 	public static void spawnLingeringCloud(World world, BlockPos pos, @Nullable Entity entity){
 		// Only an EntityLiving with at least one effect makes a cloud. Null and other entities do
 		// nothing.
 		if (entity != null && entity instanceof EntityLiving) {
 	         Collection<PotionEffect> collection = ((EntityLiving)entity).func_70651_bq();

 	         if (!collection.isEmpty()) {
 	            EntityAreaEffectCloud entityareaeffectcloud = new EntityAreaEffectCloud(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);
 	            entityareaeffectcloud.func_184483_a(2.5F);
 	            entityareaeffectcloud.func_184495_b(-0.5F);
 	            entityareaeffectcloud.func_184485_d(10);
 	            // This line and the next read back values set above, so they must stay after those
 	            // setters.
 	            entityareaeffectcloud.func_184486_b(entityareaeffectcloud.func_184489_o() / 2);
 	            entityareaeffectcloud.func_184487_c(-entityareaeffectcloud.func_184490_j() / entityareaeffectcloud.func_184489_o());

 	            for (PotionEffect potioneffect : collection) {
 	               // Each effect is wrapped in a new PotionEffect, so the cloud does not hold the
 	               // entity's own instances.
 	               entityareaeffectcloud.func_184496_a(new PotionEffect(potioneffect));
 	            }

 	           world.func_72838_d(entityareaeffectcloud);
 	         }
 	      }
 	 }
 	
 	/**
 	 * Check if fluid can hurt entity
 	 * <br> True if the fluid is at least as hot as lava
 	 * 
 	 * @param fluid
 	 * @return true if can hurt
 	 * */
 	public static boolean isFluidHot(FluidStack fluid) {
 		// Null gives false. A temperature equal to lava's counts as hot.
 		return (fluid != null ? fluid.getFluid().getTemperature(fluid) >= FluidRegistry.LAVA.getTemperature() : false);
 	}
 	
 	/**
 	 * Check if fluid can hurt entity AND set block to fire
 	 * <br> Checks:<br>
 	 * hot fluids (see {@link #isFluidHot(FluidStack)}) and
 	 * <b>Paraffin</b> too
 	 * 
 	 * @param fluid
 	 * @return true if can burn and set fire
 	 * */
 	public static boolean isFluidVolatile(FluidStack fluid) {
 		// Paraffin is matched by its registry name on every call.
 		return (fluid != null ? (isFluidHot(fluid) || fluid.getFluid() == FluidRegistry.getFluid("paraffin")) : false);
 	}
    
    /**
     * Spawn smoke <br>
     * Random chance, calls {@link FireHelper#makeSmoke(World, BlockPos)}
     * 
     * @param world
     * @param pos
     * @param chance to spawn smoke
     * @return if true
     */
    public static boolean makeSmoke(World world, BlockPos pos, double chance) {
    	// When the roll fails, no smoke is made and false is returned. The two overloads below
    	// behave the same.
    	if(PrimalAPI.randomCheck(chance)) {
    		return makeSmoke(world, pos);
    	}
    	
    	return false;
    }
    
    /**
     * Spawn smoke <br>
     * Random chance, calls {@link FireHelper#makeSmoke(World, BlockPos)}
     * 
     * @param world
     * @param pos
     * @param chance to spawn smoke
     * @return if true
     */
    public static boolean makeSmoke(World world, BlockPos pos, float chance) {
    	if(PrimalAPI.randomCheck(chance)) {
    		return makeSmoke(world, pos);
    	}
    	
    	return false;
    }
    
    /**
     * Spawn smoke <br>
     * Random chance, calls {@link FireHelper#makeSmoke(World, BlockPos)}
     * 
     * @param world
     * @param pos
     * @param chance to spawn smoke
     * @return if true
     */
    public static boolean makeSmoke(World world, BlockPos pos, int chance) {
    	if(PrimalAPI.randomCheck(chance)) {
    		return makeSmoke(world, pos);
    	}
    	
    	return false;
    }
    
    /**
     * Force spawn smoke <br>
     * No random chance
     * Tries to spawn above, then at n, e, s, w of position in random order
     * 
     * @param world
     * @param pos
     */
    public static boolean makeSmoke(World world, BlockPos pos) {
    	// Needs the smoke feature enabled and field_72995_K false. The block above is tried before
    	// the sides.
    	if(ModConfig.Features.ENABLE_SMOKE && !world.field_72995_K) {
    		if(makeSmokeAt(world, pos.func_177984_a())) {
    			return true;
    		}
    		
    		// The copy matters: Arrays.asList writes through to its array, so shuffling it
    		// directly would reorder the shared EnumFacing array.
    		ArrayList<EnumFacing> faces = new ArrayList<EnumFacing>(Arrays.asList(EnumFacing.field_176754_o));
    		Collections.shuffle(faces);
    		
	    	for(EnumFacing face : faces) {	    		
	    		if(face != null) {
	    			if(makeSmokeAt(world, pos.func_177972_a(face))) {
	    				return true;
	    			}
	    		}
	    	}
	    	
	    	return false;
    	}
    	
    	return false;
    }
    
    /**
     * Set smoke block if is air block
     * 
     * @param world
     * @param pos
     * @return if true setting succeeded 
     */
    private static boolean makeSmokeAt(World world, BlockPos pos) {
    	// Only air is replaced. Flag 2 sends the change to clients.
    	if(world.func_175623_d(pos)) {
			// Pitch varies randomly from 0.8 up to 1.2.
			world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.5F, PrimalCore.RANDOM.nextFloat() * 0.4F + 0.8F);
			world.func_180501_a(pos, PrimalAPI.Fluids.SMOKE.getBlock().func_176223_P(), 0x02);
			return true;
		}
    	
    	return false;
    }

    /**
     * Try to make ash layer in world
     * <p>
     * Will try to fill into ash bin first
     * </p>
     * @param world
     * @param pos any position
     * @param range
     * @param amount
     * @return if true success
     */
    public static boolean makeAsh(World world, BlockPos pos, int range, int amount) {
        return makeAsh(world, pos, range, amount, PrimalAPI.Blocks.ASH_COMMON);
    }
    
    /**
     * Try to make ash layer in world
     * <p>
     * Will try to fill into ash bin first
     * </p>
     * @param world
     * @param pos any position
     * @param range
     * @param amount
     * @param block layer block to place or grow
     * @return if true success
     */
    public static boolean makeAsh(World world, BlockPos pos, int range, int amount, Block block) {
    	boolean result = false;
    	
    	// A bin within 6 blocks horizontally, at pos height or one above, takes the ash instead.
    	// Then no layer is placed, whatever the amount.
    	if(fillFoundAshBin(world, pos, 6)) {
    		return true;
    	}
    	
		// amount * 8 tries, e.g. amount 2 gives 16; an amount of 0 or less gives none. Offsets are
		// Gaussian: range wide horizontally, 4 vertically.
		for(int attempts = 0; attempts < (amount * 8); attempts++) {
			int check_x = MathHelper.func_76128_c(pos.func_177958_n() + world.field_73012_v.nextGaussian() * range);
	        int check_y = MathHelper.func_76128_c(pos.func_177956_o() + world.field_73012_v.nextGaussian() * 4.0D);
	        int check_z = MathHelper.func_76128_c(pos.func_177952_p() + world.field_73012_v.nextGaussian() * range);
	        BlockPos pos_check = new BlockPos(check_x, check_y, check_z);
	        
			IBlockState state_check = world.func_180495_p(pos_check);
			Block block_check = state_check.func_177230_c();

			if(block_check == block) {
				int layer_value = state_check.func_177229_b(PrimalAPI.States.LAYERS);
				
				// Grows only up to 8 layers. A full layer is left as it is.
				if(layer_value <= 7) {
					IBlockState state_update = state_check.func_177226_a(PrimalAPI.States.LAYERS, layer_value + 1);
					// Flags 2 and 8 together: send the change to clients and rerender.
					world.func_180501_a(pos_check, state_update, 0x0A);
					
					SoundType sound_type = block.func_185467_w();
					world.func_184133_a(null, pos_check, sound_type.func_185841_e(), SoundCategory.BLOCKS, (sound_type.func_185843_a() + 1.0F) / 2.0F, sound_type.func_185847_b() * 0.8F);
					
					result = true;
				}
				
				// After meeting an existing layer, the placement check below moves one block up.
				// So one try can both grow a layer and start a new one above it.
				pos_check = pos_check.func_177984_a();
			}
			
			if(block.func_176196_c(world, pos_check) && AshLayer.canReplaceBlock(world, pos_check)) {
				world.func_180501_a(pos_check, block.func_176223_P(), 0x02);
				result = true;
			}
		}
		
		return result;
	}
    
    public static BlockPos findAshBin(World world, BlockPos pos, int range) {
    	// Box of (2r+1) x 2 x (2r+1), y offsets 0 and 1 only. Returns the first bin that can be
    	// filled, or null if there is none.
    	for (BlockPos.MutableBlockPos check_pos : BlockPos.func_177975_b(pos.func_177982_a(-range, 0, -range), pos.func_177982_a(range, 1, range))) {
			IBlockState state = world.func_180495_p(check_pos);	
			
			if(state.func_177230_c() instanceof DustBin && DustBin.canFill(state)) {
				return check_pos;
			}
		}
    	
    	return null;
    }

    /**
     * Scans around the position and fills the first dust bin that accepts more
     * @param world
     * @param pos center position
     * @param range int for scan x, z
     * @return true if success
     */
    public static boolean fillFoundAshBin(World world, BlockPos pos, int range) {
    	// Same box as findAshBin. Stops at the first bin whose fill value could be raised.
    	for (BlockPos.MutableBlockPos check_pos : BlockPos.func_177975_b(pos.func_177982_a(-range, 0, -range), pos.func_177982_a(range, 1, range))) {
			IBlockState state = world.func_180495_p(check_pos);	
			
			if(state.func_177230_c() instanceof DustBin && DustBin.increaseFillValue(world, check_pos, state)) {
				PrimalAPI.logger(2, "ash_bin bin", "filling found bin");
				return true;
			}
		}
    	
    	return false;
    }

    /**
     * Guava predicate for entity queries. It delegates to isWaterSensitiveEntity.
     */
    public static final Predicate<EntityLivingBase> WATER_SENSITIVE = new Predicate<EntityLivingBase>() {
    	@Override
    	public boolean apply(@Nullable EntityLivingBase entity) {
    		return isWaterSensitiveEntity(entity);
    	}
    };

    public static boolean isWaterSensitiveEntity(EntityLivingBase entity) {
  	return (
             entity instanceof EntityEnderman ||
             entity instanceof EntityBlaze ||
             PlayerHelper.isNetherCapable(entity) ||
             PlayerHelper.isVoidCapable(entity)
        );
    }
    
    public static void applyWater(Entity entity) {
     // The box is grown by 4 horizontally and 2 vertically. The distance test below narrows the
     // set further.
     AxisAlignedBB box = entity.func_174813_aQ().func_72314_b(4.0D, 2.0D, 4.0D);
     List<EntityLivingBase> list = entity.field_70170_p.func_175647_a(EntityLivingBase.class, box, FireHelper.WATER_SENSITIVE);

     if (!list.isEmpty()) {
    	for (EntityLivingBase living : list) {
    	 double distance = entity.func_70068_e(living);

     	// Only entities with a func_70068_e value under 16.0 take damage, 1 point per call.
     	if(distance < 16.0D && isWaterSensitiveEntity(living)) {
     	 living.func_70097_a(DamageSource.field_76369_e, 1.0F);
     	}
    	}
     }
    }
}

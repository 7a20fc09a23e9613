/*
 * Moves living entities and blocks to new positions and picks random ground points for respawning.
 * Most entity moves first post an EnderTeleportEvent on the Forge event bus. If a listener cancels
 * it the method returns false without moving; otherwise the event's target coordinates, which
 * listeners may change, are used. teleportTo leaves the move to the entity's func_184595_k, while
 * teleportToForced goes through forceTeleport, which tests only the target block. The random and
 * entity-relative helpers feed teleportTo, and getRespawnPoint calls getRandomPoint repeatedly.
 */
package nmd.primal.core.common.helper;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.EnderTeleportEvent;

import nmd.primal.core.common.PrimalCore;

public class TeleportHelper 
{
    /**
     * field_70143_R is reset whether or not the move succeeded. Sound plays only on success,
     * twice: once through the world at the field_70169_q/r/s coordinates and once from the entity
     * itself.
     */
    public static boolean teleportTo(EntityLivingBase entity, double x, double y, double z, boolean play_sound)
    {
        EnderTeleportEvent event = new EnderTeleportEvent(entity, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) { return false; }

        boolean teleported = entity.func_184595_k(event.getTargetX(), event.getTargetY(), event.getTargetZ());

        entity.field_70143_R = 0.0f; 
        
        if (teleported && play_sound) 
        {
        	entity.field_70170_p.func_184148_a(null, entity.field_70169_q, entity.field_70167_r, entity.field_70166_s, SoundEvents.field_187534_aX, entity.func_184176_by(), 1.0F, 1.0F);
        	entity.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
        }
        return teleported;
    }
    
    public static boolean teleportTargetToSelf(EntityLivingBase self, EntityLivingBase target, boolean play_sound)
    {
        // The event carries the target's current position and its target values are never read
        // back, so a listener can cancel this move but not redirect it.
        EnderTeleportEvent event = new EnderTeleportEvent(target, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) { return false; }
        
        // Up to 16 spots are tried, within one block of self on x and z and half a block above it;
        // the loop stops at the first one the target accepts.
        for (int i = 0; i < 16; ++i)
        {
        	if (target.func_184595_k(self.field_70165_t + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 2.0, self.field_70163_u + 0.5, self.field_70161_v + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 2.0))
        	{
        		break;
        	}
        }
        
        // The method returns true even when all 16 tries fail, as long as the event was not
        // cancelled.
        if (play_sound)
        {
        	target.func_130014_f_().func_184148_a(null, self.field_70165_t, self.field_70163_u, self.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
        }
        
        // An EntityEnderman self adds a second sound whether or not play_sound is set.
        if (self instanceof EntityEnderman) { target.func_130014_f_().func_184148_a(null, self.field_70165_t, self.field_70163_u, self.field_70161_v, SoundEvents.field_187532_aV, SoundCategory.HOSTILE, 1.0F, 1.0F); }  
        
        return true;
        
    }
    
    /**
     * Unlike teleportTo, field_70143_R is reset and sounds play only when forceTeleport succeeds.
     */
    public static boolean teleportToForced(EntityLivingBase entity, double x, double y, double z, boolean play_sound)
    {
        EnderTeleportEvent event = new EnderTeleportEvent(entity, x, y, z, 0);
        if (MinecraftForge.EVENT_BUS.post(event)) { return false; }

        boolean teleported = forceTeleport(entity, event.getTargetX(), event.getTargetY(), event.getTargetZ());

        if (teleported) 
        {
        	entity.field_70143_R = 0.0f;
        	if (play_sound)
        	{
        		entity.field_70170_p.func_184148_a(null, entity.field_70169_q, entity.field_70167_r, entity.field_70166_s, SoundEvents.field_187534_aX, entity.func_184176_by(), 1.0F, 1.0F);
        		entity.func_184185_a(SoundEvents.field_187534_aX, 1.0F, 1.0F);
        	}
        }
        return teleported;
    }
    
    public static boolean teleportRandomly(EntityLivingBase entity, int iterations)
    {
        // Try n times before giving up
        for (int i = 0; i < iterations; ++i)
        {	
        	double targetX = entity.field_70165_t + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 64.0D;
            double targetY = entity.field_70163_u + (PrimalCore.RANDOM.nextInt(64) - 32);
            double targetZ = entity.field_70161_v + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 64.0D;
            if (teleportTo(entity, targetX, targetY, targetZ, true)) { return true; }
        }
        return false;
    }
    
    public static boolean teleportRandomly(EntityLivingBase entity)
    {
        double targetX = entity.field_70165_t + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 64.0D;
        double targetY = entity.field_70163_u + (PrimalCore.RANDOM.nextInt(64) - 32);
        double targetZ = entity.field_70161_v + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 64.0D;
        // Single-try form using the same offset ranges as the looping overload.
        return teleportTo(entity, targetX, targetY, targetZ, true);
    }
    
    public static boolean teleportToEntity(EntityLivingBase entity, Entity target)
    {
    			
        // The vector runs from the target toward the entity and is passed through func_72432_b.
        // Scaled by 16 and subtracted, it moves the entity toward the target's side, with jitter
        // of ±4 on x and z and -8 to 7 on y.
        Vec3d vec3d = new Vec3d(entity.field_70165_t - target.field_70165_t, entity.func_174813_aQ().field_72338_b + entity.field_70131_O / 2.0F - target.field_70163_u + target.func_70047_e(), entity.field_70161_v - target.field_70161_v);
        vec3d = vec3d.func_72432_b();
        double distance = 16.0D;
        double targetX = entity.field_70165_t + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 8.0D - vec3d.field_72450_a * distance;
        double targetY = entity.field_70163_u + (PrimalCore.RANDOM.nextInt(16) - 8) - vec3d.field_72448_b * distance;
        double targetZ = entity.field_70161_v + (PrimalCore.RANDOM.nextDouble() - 0.5D) * 8.0D - vec3d.field_72449_c * distance;
        return teleportTo(entity, targetX, targetY, targetZ, true);
    }
    
    public static boolean teleportBlock(World world, BlockPos pos, Block block)
    {
        IBlockState state = world.func_180495_p(pos);

        // Nothing happens unless the block at pos is the given block.
        if (state.func_177230_c() == block)
        {
        	for (int i = 0; i < 1000; ++i)
        	{
        		// Each axis is a difference of two nextInt draws, giving -15 to 15 on x and z and
        		// -7 to 7 on y. Up to 1000 offsets are tried, and the first whose material is
        		// field_151579_a is used.
        		BlockPos target_pos = pos.func_177982_a
        
        		(
        			world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16),
        			world.field_73012_v.nextInt(8) - world.field_73012_v.nextInt(8),
        			world.field_73012_v.nextInt(16) - world.field_73012_v.nextInt(16)
        		);
       
        		if (world.func_180495_p(target_pos).func_185904_a() == Material.field_151579_a)
        		{
        			// Where field_72995_K holds, only particles are drawn. Elsewhere the state is
        			// placed at the new spot with flag 2 and pos is cleared with func_175698_g.
        			// Both paths return true at the first usable spot.
        			if (world.field_72995_K)
        			{	
        				for (int a = 0; a < 128; a++)
        				{
        					double t = world.field_73012_v.nextDouble();
        					
        					float vx = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
        					float vy = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
        					float vz = (world.field_73012_v.nextFloat() - 0.5F) * 0.2F;
        					
        					// t is in [0,1), so particles lie on the line from target_pos (t=0)
        					// toward pos, with up to half a block of jitter. The extra 0.5 on x
        					// and z centres them on the block.
        					double px = target_pos.func_177958_n() + ((pos.func_177958_n() - target_pos.func_177958_n()) * t) + (world.field_73012_v.nextDouble() - 0.5D) + 0.5D;
        					double py = target_pos.func_177956_o() + ((pos.func_177956_o() - target_pos.func_177956_o()) * t) + world.field_73012_v.nextDouble() - 0.5D;
        					double pz = target_pos.func_177952_p() + ((pos.func_177952_p() - target_pos.func_177952_p()) * t) + (world.field_73012_v.nextDouble() - 0.5D) + 0.5D;
            
        					world.func_175688_a(EnumParticleTypes.PORTAL, px, py, pz, vx, vy, vz);
        				}	
        			}
        			else
        			{
        				world.func_180501_a(target_pos, state, 2);
        				world.func_175698_g(pos);
            		}
        			return true;
        		}
        		else
        		{
        			continue;
        		}
        	}
        }
       
        return false;
    }
    
    public static boolean forceTeleport(EntityLivingBase entity, double x, double y, double z)
    {
    	World world = entity.field_70170_p;
    	BlockPos target_pos = new BlockPos(x, y, z);
    	
    	double oldX = entity.field_70165_t;
        double oldY = entity.field_70163_u;
        double oldZ = entity.field_70161_v;

        // Only the single block at target_pos is tested, with func_175667_e and func_175623_d. The
        // trail is drawn from the old position before func_70634_a moves the entity. For an
        // EntityCreature, func_75499_g is then called on its func_70661_as.
        if (world.func_175667_e(target_pos) && world.func_175623_d(target_pos))
        {
        	FXHelper.drawParticleTrail(EnumParticleTypes.PORTAL, entity, new BlockPos(oldX, oldY, oldZ));
        	entity.func_70634_a(x, y, z);
        	if (entity instanceof EntityCreature) { ((EntityCreature)entity).func_70661_as().func_75499_g(); }
        	return true;
        }
        
        return false;
    }
    
    /**
     * Teleports the entity down onto the first solid ground below the given position,
     * provided the spot there is free of collisions and liquids.
     */
    
	public boolean attemptTeleport(Entity entity, double x, double y, double z)
    {
		// The old coordinates are kept so that a failed attempt can put the entity back with
		// func_70634_a.
		double oldX = entity.field_70165_t;
	    double oldY = entity.field_70163_u;
	    double oldZ = entity.field_70161_v;
	    
	    // The fields are set directly so that the BlockPos built from the entity below starts at
	    // the requested spot.
	    entity.field_70165_t = x; 
	    entity.field_70163_u = y; 
	    entity.field_70161_v = z;
	    
	    boolean found_ground = false;
	    boolean success = false;
	    
        BlockPos pos = new BlockPos(entity);
        World world = entity.field_70170_p;

        if (world.func_175667_e(pos))
        {

            // Steps down one block at a time, lowering field_70163_u in step, until func_76230_c
            // holds for the material below or y reaches 0. If func_175667_e fails or no ground is
            // found, success stays false and the move is undone.
            while (!found_ground && pos.func_177956_o() > 0)
            {
            	BlockPos under = pos.func_177977_b();
            	IBlockState state = world.func_180495_p(under);
            	
                if (state.func_185904_a().func_76230_c()) { found_ground = true; }
                else 
                {
                	--entity.field_70163_u;
                	pos = under;
                }
            }
            
            if (found_ground)
            {
                entity.func_70634_a(entity.field_70165_t, entity.field_70163_u, entity.field_70161_v);

                // Success needs both an empty func_184144_a result and func_72953_d false for the
                // entity's box at the new spot.
                if (world.func_184144_a(entity, entity.func_174813_aQ()).isEmpty() && !world.func_72953_d(entity.func_174813_aQ())) 
                {
                	success = true; 
               	}
            }
        }

        if (!success)
        {	
        	entity.func_70634_a(oldX, oldY, oldZ);
        	return false;
        }
        else
        { 
        	int count = 128;
        	
        	for (int a = 0; a < count; a++)
			{
				// 128 particles are spread evenly from the old position (t=0) to the new one (t=1)
				// as a/127, so a=64 gives t ≈ 0.504. x and z jitter within ±field_70130_N, and y
				// rises up to field_70131_O above the line.
				double t = a / (count - 1.0);
				
				float vx = (PrimalCore.RANDOM.nextFloat() - 0.5F) * 0.2F;
				float vy = (PrimalCore.RANDOM.nextFloat() - 0.5F) * 0.2F;
				float vz = (PrimalCore.RANDOM.nextFloat() - 0.5F) * 0.2F;
				
				double px = oldX + ((entity.field_70165_t - oldX) * t) + (PrimalCore.RANDOM.nextDouble() - 0.5D) * entity.field_70130_N * 2.0;
				double py = oldY + ((entity.field_70163_u - oldY) * t) + PrimalCore.RANDOM.nextDouble() * entity.field_70131_O;
				double pz = oldZ + ((entity.field_70161_v - oldZ) * t) + (PrimalCore.RANDOM.nextDouble() - 0.5D) * entity.field_70130_N * 2.0;
				
				world.func_175688_a(EnumParticleTypes.PORTAL, px, py, pz, vx, vy, vz);
			}
        	
            if (entity instanceof EntityCreature) { ((EntityCreature)entity).func_70661_as().func_75499_g(); }

            return true;
        }
    }
	
	public static BlockPos getRespawnPoint(EntityPlayer player, BlockPos origin, int min, int max, int iterations) 
	{
		World world = player.func_130014_f_();
		BlockPos point = origin;

		// Stops at the first point that is at least func_76557_i high, whose material fails
		// func_76224_d and whose upper block passes func_181623_g. If no point passes, the last
		// drawn point is returned anyway, and with iterations 0 or less origin itself is returned.
		for (int j = 0; j < iterations; ++j)
		{
			point = getRandomPoint(world, origin, min, max);
			
			int height = point.func_177956_o() - world.field_73011_w.func_76557_i();
			
			Material bottom = world.func_180495_p(point).func_185904_a();
			IBlockState head = world.func_180495_p(point.func_177984_a());

			if (height >= 0 && !bottom.func_76224_d() && head.func_177230_c().func_181623_g())
			{ 
				break;
			}
		}

		return point;
	}

	public static BlockPos getRandomPoint(World world, BlockPos origin, int min, int max) 
	{
		BlockPos point = origin;

		// The length comes from func_76136_a between min and max, and the angle from func_82716_a
		// between 0 and 360. The offsets -sin·length on x and cos·length on z are passed through
		// func_76128_c plus 0.5, with 1.5 added on y, and the result goes through func_175672_r.
		double length = MathHelper.func_76136_a(PrimalCore.RANDOM, min, max);
		double angle = MathHelper.func_82716_a(PrimalCore.RANDOM, 0, 360);

		double offsetX = -Math.sin(angle) * length;
		double offsetZ = Math.cos(angle) * length;

		point = point.func_177963_a(MathHelper.func_76128_c(offsetX) + 0.5, 1.5, MathHelper.func_76128_c(offsetZ) + 0.5);

		return world.func_175672_r(point);
	}

	public static Integer[] getDimensions() { return DimensionManager.getIDs(); }
    
    public static BlockPos findSpawnLocation(EntityLivingBase entity)
    {
        World world = entity.func_130014_f_();
        WorldInfo worldInfo = world.func_72912_H();

        // When func_76075_d is not positive, it is first set to func_181545_F() + 1.
        if (worldInfo.func_76075_d() <= 0) { worldInfo.func_76056_b(world.func_181545_F() + 1); }

        int x = entity.func_180425_c().func_177958_n();
        int z = entity.func_180425_c().func_177952_p();
        int attempts = 0;

        // While the func_184141_c block at y 0 has material field_151579_a, x and z each wander by
        // -7 to 7, for at most 10000 steps.
        while (world.func_184141_c(new BlockPos(x, 0, z)).func_185904_a() == Material.field_151579_a)
        {
            x += (PrimalCore.RANDOM.nextInt(8) - PrimalCore.RANDOM.nextInt(8));
            z += (PrimalCore.RANDOM.nextInt(8) - PrimalCore.RANDOM.nextInt(8));
            ++attempts;
            if (attempts == 10000) { break; }
        }

        // The y of the result is the number of steps taken, not a height: 0 when the first spot
        // already passes.
        return new BlockPos(x, attempts, z);
    }

}

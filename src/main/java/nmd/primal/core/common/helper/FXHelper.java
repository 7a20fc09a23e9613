/*
 * Plays particle and sound effects around blocks and entities in a world. Every particle path ends
 * in one of two `makeParticles` bodies. The `World` version spawns per-particle velocities. The
 * `WorldServer` version sends server-side bursts with spread offsets. The smoke, bubble and object
 * helpers differ only in the particle type and amount they pick. The sound helpers all play at a
 * block position in the BLOCKS category with a randomised pitch. Everything draws from the shared
 * `RANDOM` source.
 */
package nmd.primal.core.common.helper;

import static nmd.primal.core.common.PrimalCore.RANDOM;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

import nmd.primal.core.api.PrimalAPI;

public class FXHelper
{	
	/* FUNCTIONAL */

	public static void itemParticles(World world, ItemStack stack, double x, double y, double z, int iterations)
	{
		// Spawns exactly `iterations` particles; zero or negative spawns none.
		for (int i = 0; i < iterations; ++i)
		{
			// Each axis velocity is drawn between -0.08 and 0.08, and the stack's numeric item id
			// is passed so the crack particle shows that item.
			world.func_175688_a(EnumParticleTypes.ITEM_CRACK, x, y, z, MathHelper.func_82716_a(RANDOM, -0.08D, 0.08D), MathHelper.func_82716_a(RANDOM, -0.08D, 0.08D), MathHelper.func_82716_a(RANDOM, -0.08D, 0.08D), new int[] {Item.func_150891_b(stack.func_77973_b())});
		}
	}
	
	public static void smokeParticles(World world, BlockPos pos, int amount)
	{
		// Resolves to the six-argument overload with `interval` 0, `y_offset` 0.5 and
		// `speed_offset` 0.5.
		smokeParticles(world, pos, amount, 0, 0.5, 0.5);
	}
	
	public static void smokeParticles(World world, BlockPos pos, int amount, int interval)
	{
		smokeParticles(world, pos, amount, interval, 0.5, 0.5);
	}
	
	public static void smokeParticles(World world, BlockPos pos, int amount, int interval, double y_offset)
	{
		// The threshold is strictly above 3: amount 4 gives SMOKE_LARGE and amount 3 gives
		// SMOKE_NORMAL.
		EnumParticleTypes particles = amount > 3 ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
		
		makeParticles(world, pos, particles, amount, interval, y_offset, 0.5);
	}
	
	public static void smokeParticles(World world, BlockPos pos, int amount, int interval, double y_offset, double speed_offset)
	{
		EnumParticleTypes particles = amount > 3 ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
		
		makeParticles(world, pos, particles, amount, interval, y_offset, speed_offset);		
	}
	
	/**
	 * Unlike its siblings, this method takes `interval` before `amount`, so callers must pass them
	 * in this order.
	 */
	public static void smokeParticlesWeather(World world, BlockPos pos, int interval, int amount, double y_offset, double speed_offset)
	{
		// Tests the material of the block directly above `pos`, not of `pos` itself. A match emits
		// bubbles instead of smoke.
		if (world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151586_h)
		{
			makeParticles(world, pos, EnumParticleTypes.WATER_BUBBLE, amount, interval, y_offset, speed_offset);
		}
		else
		{
			// The large-smoke threshold here is amount > 2, one lower than in `smokeParticles`.
			// Exposure to weather overrides both smoke kinds with CLOUD.
			EnumParticleTypes particles = CommonUtils.isExposedToWeather(world, pos.func_177984_a()) ? EnumParticleTypes.CLOUD : amount > 2 ? EnumParticleTypes.SMOKE_LARGE : EnumParticleTypes.SMOKE_NORMAL;
			// CLOUD always uses amount 2, whatever the caller passed. The inclusive loop then
			// spawns 3 clouds.
			makeParticles(world, pos, particles, particles == EnumParticleTypes.CLOUD ? 2 : amount, interval, y_offset, speed_offset);		
		}
	}
	
	public static void makeBubbles(World world, BlockPos pos, int amount, int interval, double y_offset)
	{
		makeParticles(world, pos, EnumParticleTypes.WATER_BUBBLE, amount, interval, y_offset, 0.5);
	}
	
	public static void makeBubbles(World world, BlockPos pos, int amount, int interval, double y_offset, double speed_offset)
	{
		makeParticles(world, pos, EnumParticleTypes.WATER_BUBBLE, amount, interval, y_offset, speed_offset);
	}
	
	public static void makeParticles(World world, BlockPos pos, EnumParticleTypes particles, int amount, int interval, double y_offset)
	{
		makeParticles(world, pos, particles, amount, interval, y_offset, 0.5);
	}
	
	public static void makeParticles(World world, BlockPos pos, EnumParticleTypes particles, int amount, int interval, double y_offset, double speed_offset)
	{
		// Picks random x and z offsets in [0, 1), so each call lands somewhere across the block's
		// horizontal footprint. All particles from one call share that spot.
		makeParticles(world, pos, particles, amount, interval, RANDOM.nextDouble(), RANDOM.nextDouble(), y_offset, speed_offset);		
	}
	
	/**
	 * The offsets come in x, z, y order, unlike the `WorldServer` overload's x, y, z.
	 */
	public static void makeParticles(World world, BlockPos pos, EnumParticleTypes particles, int amount, int interval, double x_offset, double z_offset, double y_offset, double speed_offset)
	{
		// The whole burst is gated by `PrimalAPI.randomCheck(interval)`, so either all particles
		// spawn or none do.
		if (PrimalAPI.randomCheck(interval))
		{
			// The bound is inclusive, so `amount` 0 still spawns one particle and `amount` 4
			// spawns five.
			for (int i = 0; i <= amount; i++)
			{
				// Velocity per axis is (r - speed_offset) / 10 with r in [0, 1). With 0.5 it spans
				// [-0.05, 0.05). With 0 it is always non-negative, in [0, 0.1).
				world.func_175688_a(particles, pos.func_177958_n() + x_offset, pos.func_177956_o() + y_offset, pos.func_177952_p() + z_offset, (RANDOM.nextDouble() - speed_offset) / 10, (RANDOM.nextDouble() - speed_offset) / 10, (RANDOM.nextDouble() - speed_offset) / 10);
			}			
		}
	}
	
	/**
	 * Chosen over the `World` overload only when the argument's static type is `WorldServer`,
	 * which is why callers cast. The three offsets and `particleSpeed` are passed through as
	 * spread and speed for each single-particle send.
	 */
	public static void makeParticles(WorldServer world, BlockPos pos, EnumParticleTypes particles, int amount, int interval, double xOffset, double yOffset, double zOffset, double particleSpeed)
	{
		if (PrimalAPI.randomCheck(interval))
		{
			for (int i = 0; i <= amount; i++)
			{
				// `yOffset` is used twice, both as the height above the block and as the vertical
				// spread. The x and z positions get their own random inset from `RANDOM` between
				// 0.2 and 0.6.
				world.func_175739_a(particles, pos.func_177958_n() + RANDOM.nextDouble(0.2, 0.6), pos.func_177956_o() + yOffset, pos.func_177952_p() + RANDOM.nextDouble(0.2, 0.6), 1, xOffset, yOffset, zOffset, particleSpeed, new int[] {0});				
			}
		}
	}
	
	/**
	 * Draws a line of particles from an entity to a destination.
	 */
	public static void drawParticleTrail(EnumParticleTypes particles, EntityLivingBase entity, BlockPos destination)
	{
		World world = entity.func_130014_f_();

		// Runs only on the server side, which the `WorldServer` cast below relies on.
		if (!world.field_72995_K)
		{
		double x = destination.func_177958_n();
		double y = destination.func_177956_o();
		double z = destination.func_177952_p();
		
			// Always spawns 128 particles, independent of the distance between the two ends.
			for (int j = 0; j < 128; ++j)
			{
				// t runs from 0 at j = 0 to 1 at j = 127, so the trail starts at the
				// destination's corner coordinates and ends at the entity.
				double t = j / 127.0D;
				// Each random value lies within ±0.1 and is handed to the send call in the offset
				// slots, with a speed of 0.
				float vx = (RANDOM.nextFloat() - 0.5F) * 0.2F;
				float vy = (RANDOM.nextFloat() - 0.5F) * 0.2F;
				float vz = (RANDOM.nextFloat() - 0.5F) * 0.2F;
				// Horizontal jitter spans ±width around the interpolated point, and vertical
				// jitter spans [0, height). The trail is therefore smeared across the entity's box
				// size along its whole length.
				double px = x + (entity.field_70165_t - x) * t + (RANDOM.nextDouble() - 0.5D) * entity.field_70130_N * 2.0D;
				double py = y + (entity.field_70163_u - y) * t + RANDOM.nextDouble() * entity.field_70131_O;
				double pz = z + (entity.field_70161_v - z) * t + (RANDOM.nextDouble() - 0.5D) * entity.field_70130_N * 2.0D;
				((WorldServer)world).func_175739_a(particles, px, py, pz, 1, vx, vy, vz, 0.0D);
			}
		}
	}
	
	/* SOUNDS */
	public static void soundFireAmbient(World world, BlockPos pos, float volume)
	{
		// Pitch is 2.6 + (a - b) * 0.8 with a and b in [0, 1), giving roughly 1.8 to 3.4. A null
		// player means no nearby listener is excluded.
		world.func_184133_a(null, pos, SoundEvents.field_187643_bs, SoundCategory.BLOCKS, volume, 2.6F + (RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.8F);
	}
	public static void soundFireExtinguish(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, volume, 2.6F + (RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.8F);
	}
	public static void soundSteamHiss(World world, BlockPos pos, float volume)
	{
		// Pitch is r * 0.4 + 0.8, giving [0.8, 1.2). Most of the sound helpers below use this same
		// range.
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_MISC_STEAM, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	
	public static void soundSwish(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_FLUID_SWISH, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	
	public static void soundPotteryHit(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_HIT, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundPotteryLid(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_LID, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundPotteryBreak(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_BREAK, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundPotteryActive(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_ACTIVE, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	
	public static void soundQuernStone(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_PLACE, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernTake(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_TAKE, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernHit(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_HIT, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernAdd(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_ADD, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernGrind(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_GRIND, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernJammed(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_JAMMED, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernBreak(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_BREAK, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	public static void soundQuernRecipeComplete(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_QUERN_RECIPE_COMPLETE, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);
	}
	
	public static void soundIceFreeze(World world, BlockPos pos, float volume)
	{
		// Uses the same high 1.8 to 3.4 pitch spread as the fire sounds.
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_ICE_FREEZE, SoundCategory.BLOCKS, volume, 2.6F + (RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.8F);
	}
	
	public static void soundOoze(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_BLOCK_OOZE, SoundCategory.BLOCKS, volume, 2.6F + (RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.8F);
	}
	
	public static void soundHurt(World world, BlockPos pos, float volume)
	{
		// The only sound helper here with a fixed pitch of 1.0.
		world.func_184133_a(null, pos, SoundEvents.field_187543_bD, SoundCategory.BLOCKS, volume, 1.0F);		
	}
	public static void soundStringBreak(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, SoundEvents.field_187746_da, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);		
	}
	public static void soundStickBreak(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, SoundEvents.field_187623_cM, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);		
	}
	
	public static void soundMysteriousThud(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_MISC_PLACEMENT, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);		
	}
	
	public static void soundMagicInhibit(World world, BlockPos pos, float volume)
	{
		world.func_184133_a(null, pos, PrimalAPI.Sounds.SOUND_EFFECT_MAGIC_INHIBIT, SoundCategory.BLOCKS, volume, (RANDOM.nextFloat() * 0.4F) + 0.8F);		
	}
	
	/* OBJECT */
	
	public static void fxLava(World world, BlockPos pos)
	{
		fxLava(world, pos, true);
	}
	
	public static void fxLava(World world, BlockPos pos, boolean sound)
	{
		// Runs only on the server. The cast to `WorldServer` below needs this check.
		if (!world.field_72995_K)
		{
			if (sound)
			{
				soundFireExtinguish(world, pos, 1.0F);
			}
			// Amount comes from `RANDOM.nextInt(4, 8)`, and the inclusive loop adds one more
			// particle. Passing 0.9 as `yOffset` both raises the burst and spreads it vertically.
			// Zero x/z spread and speed keep it in a column.
			makeParticles((WorldServer) world, pos, EnumParticleTypes.SMOKE_LARGE, RANDOM.nextInt(4, 8), 0, 0, 0.9F, 0, 0);
			// Adds extra smoke through `FireHelper` after the burst, at intensity 0.015.
			FireHelper.makeSmoke(world, pos, 0.015F);
		}
	}
	
	public static void fxWater(World world, BlockPos pos)
	{
		if (!world.field_72995_K)
		{
			soundFireExtinguish(world, pos, 1.0F);
			// Same shape as `fxLava` but with CLOUD particles, and the sound always plays.
			makeParticles((WorldServer) world, pos, EnumParticleTypes.CLOUD, RANDOM.nextInt(4, 8), 0, 0, 0.9F, 0, 0);
			FireHelper.makeSmoke(world, pos, 0.015F);
		}
	}
	
	public static void fxIce(World world, BlockPos pos, float volume)
	{
		if (!world.field_72995_K)
		{
			soundIceFreeze(world, pos, volume);
			// The low bound of 0 still yields one particle because of the inclusive loop.
			makeParticles((WorldServer) world, pos, EnumParticleTypes.CLOUD, RANDOM.nextInt(0, 6), 0, 0, 0.9F, 0, 0);	
		}
	}
	
	public static void fxOoze(World world, BlockPos pos, float volume)
	{
		if (!world.field_72995_K)
		{
			soundOoze(world, pos, volume);
			// Mirrors `fxIce` with TOWN_AURA particles and the ooze sound.
			makeParticles((WorldServer) world, pos, EnumParticleTypes.TOWN_AURA, RANDOM.nextInt(0, 6), 0, 0, 0.9F, 0, 0);	
		}
	}
	
	/* ENTITY */
	
	public static void fxEnvironmentDamage(EntityLivingBase target)
	{
		World world = target.func_130014_f_();
		
		if (!world.field_72995_K)
		{
			BlockPos pos = target.func_180425_c();
			
			soundFireExtinguish(world, pos, 1.0F);
			
			// The bound `RANDOM.nextInt(8, 12)` is evaluated again on every pass of the loop test.
			for (int i = 0; i < RANDOM.nextInt(8, 12); i++)
			{
				((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_LARGE, target.func_180425_c().func_177958_n() + RANDOM.nextFloat() * target.field_70130_N * 2.0F - target.field_70130_N, target.func_180425_c().func_177956_o() + RANDOM.nextFloat() * target.field_70131_O, target.func_180425_c().func_177952_p() + RANDOM.nextFloat() * target.field_70130_N * 2.0F - target.field_70130_N, 1, RANDOM.nextGaussian() * 0.02D, RANDOM.nextGaussian() * 0.02D, RANDOM.nextGaussian() * 0.02D, 0D, new int[] {0});
			}
		}	
	}
	
}

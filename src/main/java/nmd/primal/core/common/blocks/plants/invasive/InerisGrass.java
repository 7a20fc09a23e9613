/*
 * A void plant block that grows by scheduled ticks, counts as mature at age 3, blooms from there,
 * and spreads to nearby solid ground outside the End. Growth only keeps asking for ticks while the
 * plant is not blooming. A player walking through a non-blooming plant may start a new schedule.
 * While blooming, it teleports living entities that touch it and players who break it. Shearing
 * gives root when mature and fiber otherwise, and breaking it only gives a chance of fiber.
 */
package nmd.primal.core.common.blocks.plants.invasive;

import java.util.Arrays;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntityEndermite;
import net.minecraft.entity.monster.EntityShulker;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.api.interfaces.plants.IInvasive;
import nmd.primal.core.api.interfaces.plants.IPerennial;
import nmd.primal.core.api.interfaces.plants.IPrimalPlants;
import nmd.primal.core.common.blocks.plants.AbstractPlantInvasive;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.TeleportHelper;
import nmd.primal.core.common.helper.checks.BlockMultiplexer;
import nmd.primal.core.common.init.ModCompat;
import nmd.primal.core.common.init.ModConfig;

public class InerisGrass extends AbstractPlantInvasive implements IShearable, IPerennial, ISchedule {

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Age 0 has an empty box, mature age 3 the large bush box, and any age in between the
		// normal bush box.
		return isMature(state) ? PrimalAPI.Bounds.AABB_BUSH_LARGE : getAge(state) == 0 ? PrimalAPI.Bounds.AABB_EMPTY : PrimalAPI.Bounds.AABB_BUSH;
	}

	@Override
	public boolean shouldSchedule(World world, BlockPos pos, IBlockState state) {
		// Once blooming, no more ticks are requested, so growth pauses until the collision handler
		// below schedules one again.
		return !isBlooming(state);
	}

	@Override
	public boolean shouldScheduleOnPlacement() {
		return true;
	}

	@Override
	public int scheduledTicks(World world, BlockPos pos, IBlockState state) {
		// The delay is drawn between half the base rate and the full rate: a base of 1200 gives
		// roughly 600 to 1200 ticks.
		return RANDOM.nextInt(ModConfig.Plants.PLANT_BASE_TICK_RATE / 2, ModConfig.Plants.PLANT_BASE_TICK_RATE);
	}

	@Override
	public IPrimalPlants.EnumType getType(IBlockState state) {
		return IPrimalPlants.EnumType.VOID;
	}

	@Override
	public ItemStack getSeed(IBlockState state) {
		return new ItemStack(PrimalAPI.Items.VOID_SEED);
	}

	@Override
	public ItemStack getCrop(IBlockState state) {
		return new ItemStack(PrimalAPI.Items.VOID_FIBER);
	}

	@Override
	public ItemStack getStalk(IBlockState state) {
		return new ItemStack(PrimalAPI.Items.VOID_ROOT);
	}

	@Override
	public boolean isMature(IBlockState state) {
		// Maturity also picks the large hitbox and the shear drop.
		return getAge(state) == 3;
	}

	@Override
	public float getGrowChance(World world, BlockPos pos, IBlockState state) {
		return super.getGrowChance(world, pos, state);
	}

	@Override
	public boolean isValidSoil(IBlockAccess world, BlockPos pos) {
		IBlockState state = world.func_180495_p(pos);
		// Nether earth and nether stone are always refused; any other block must have a solid top
		// face or match the common nether soil predicate.
		return !BlockMultiplexer.forBlock(PrimalAPI.Blocks.NETHER_EARTH, PrimalAPI.Blocks.NETHER_STONE).apply(state) && (state.isSideSolid(world, pos, EnumFacing.UP) || PrimalAPI.Predicates.SOIL_NETHER_COMMON.apply(state));
	}

	@Override
	public float getBloomChance(World world, BlockPos pos, IBlockState state) {
		return 0.25F;
	}

	@Override
	public boolean canBloom(World world, BlockPos pos, IBlockState state) {
		// Blooming is allowed only at the same age that counts as mature.
		return CommonUtils.isValueMatch(getAge(state), 3);
	}

	@Override
	public boolean shouldSpread(World world, BlockPos pos, IBlockState state) {
		PrimalAPI.logger(8, "void grass", "shouldSpread: " + isBlooming(state));
		// Spreading is refused in the End, at age 3, and on nether farmland or the compat tilled
		// soul sand below; the state is re-read from the world rather than taken from the
		// argument.
		return (world.field_73011_w.func_186058_p() != DimensionType.THE_END) && !CommonUtils.isValueMatch(getAge(world.func_180495_p(pos)), 3) && !BlockMultiplexer.forBlock(PrimalAPI.Blocks.NETHER_FARMLAND, ModCompat.NEX_TILLED_SOUL_SAND).apply(world.func_180495_p(pos.func_177977_b()));
	}

	@Override
	public boolean canSpreadTo(World world, BlockPos source_pos, BlockPos spread_pos) {
		// A target is refused while rain falls on it, or when the source plant sits on night stone
		// or ciniscotta.
		return !world.func_175727_C(spread_pos) && !BlockMultiplexer.forBlock(PrimalAPI.Blocks.NIGHT_STONE, PrimalAPI.Blocks.CINISCOTTA_BLOCK).apply(world.func_180495_p(source_pos.func_177977_b()));
	}

	@Override
	public float getSpreadChance(World world, BlockPos source_pos, IBlockState source_state) {
		return 0.25F;
	}

	@Override
	public int getSpreadChecks(World world, BlockPos source_pos, IBlockState source_state) {
		return 16;
	}

	@Override
	public int getSpreadRange(World world, BlockPos source_pos, IBlockState source_state) {
		return 6;
	}

	@Override
	public IBlockState getNewPlant() {
		// Plants created by spreading start in this block's default state.
		return func_176223_P();
	}

	@Override
	public boolean canNewGrow(World world, BlockPos pos, IBlockState state) {
		return true;
	}

	@Override
	public void updatePlant(World world, BlockPos pos, IBlockState state, Random rand, int age) {
		// Rain is checked first, so a plant rained on may be removed without drops before any
		// growth. Otherwise a blooming plant may bloom again, age 3 blooms, and lower ages
		// advance.
		if (world.func_175727_C(pos) && PrimalAPI.randomCheck(ModConfig.Plants.PLANT_RAIN_SENSITIVITY)) {
			world.func_175655_b(pos, false);
		} else if (isBlooming(state) && PrimalAPI.randomCheck(3)) {
			bloomPlant(world, pos, state, RANDOM, true);
		} else {
			switch (age) {
				case 3: {
					bloomPlant(world, pos, state, RANDOM, true);
					break;
				}
				default: {
					// One step per update, e.g. age 1 becomes 2; flag 2 sends the change to
					// clients.
					world.func_180501_a(pos, increaseAge(state, 1), 2);
				}
			}
		}
	}

	/**
	 * The explosion first triggers a spread from this position, then the normal explosion handling
	 * removes the block.
	 */
	@Override
	public void onBlockExploded(World world, BlockPos pos, Explosion explosion) {
		((IInvasive) PrimalAPI.Blocks.INERIS_GRASS).spreadPlant(world, pos, PrimalAPI.Blocks.INERIS_GRASS.func_176223_P());
		super.onBlockExploded(world, pos, explosion);
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		// Server side only, gated by the configured teleport chance. Blooming plants teleport dry,
		// non-boss living entities, except endermen, endermites, shulkers and EntityOvisAtre.
		if (!world.field_72995_K && PrimalAPI.randomCheck(ModConfig.Plants.INERIS_TELEPORT_CHANCE)) {
			if (isBlooming(state) && entity.func_184222_aU() && entity instanceof EntityLivingBase && !(entity instanceof EntityEnderman) && !(entity instanceof EntityEndermite) && !(entity instanceof EntityShulker) && !(entity instanceof EntityOvisAtre) && !entity.func_70026_G()) {
				TeleportHelper.teleportRandomly((EntityLivingBase) entity);
			} else if (PrimalAPI.randomCheck(ModConfig.Worldgen.GEN_INERIS_BLOOM_CHANCE * 0.25) && entity instanceof EntityPlayer && !isScheduled(world, pos)) {
				PrimalAPI.logger(8, "ineris", "bloom triggered");
				world.func_184133_a(null, pos, SoundEvents.field_187571_bR, SoundCategory.BLOCKS, 0.2F, ((RANDOM.nextFloat() - RANDOM.nextFloat()) * 0.7F + 1.0F) * 2.0F);
				scheduleUpdate(world, pos, state);
			}
		}
	}

	@Override
	public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity tile, @Nullable ItemStack stack) {
		super.func_180657_a(world, player, pos, state, tile, stack);
		// Normal harvest handling runs first, then a blooming plant teleports the breaking player.
		if (isBlooming(state)) TeleportHelper.teleportRandomly(player);
	}

	/**
	 * No item and a zero quantity turn off the standard drops; the drop method below spawns fiber
	 * instead.
	 */
	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune) {
		return null;
	}

	@Override
	public int func_149745_a(Random random) {
		return 0;
	}

	@Override
	public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
		// Runs only on the server and not while block snapshots are restored. One fiber drops on
		// the configured chance, and the chance and fortune arguments are ignored.
		if (!world.field_72995_K && !world.restoringBlockSnapshots && PrimalAPI.randomCheck(ModConfig.Survival.DROPS_VOID_FIBERS)) {
			func_180635_a(world, pos, getCrop(state));
		}
	}

	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
		return true;
	}

	@Override
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
		IBlockState state = world.func_180495_p(pos);
		// Always a single stack: root when mature, fiber at any younger age.
		ItemStack drop = isMature(state) ? getStalk(state) : getCrop(state);
		return Arrays.asList(drop);
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos) {
		// Blooming doubles the light level from 4 to 8.
		return isBlooming(state) ? 8 : 4;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		// Portal particles appear only on the client and only while blooming.
		if (isBlooming(state)) {
			FXHelper.makeParticles(world, pos, EnumParticleTypes.PORTAL, 4, 6, 0.425F);
		}
	}
}

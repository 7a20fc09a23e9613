/*
 * Milk fluid block that turns neighbouring lava, magma, paraffin and water into stone blocks,
 * chosen by which face touches and whether the neighbour is a source. Its update tick turns
 * flowing blocks into Blocks.field_150480_ab when the provider's func_177495_o is true. Elsewhere
 * it may turn the block into desiccated stone when func_175727_C holds above it. Contact may strip
 * one potion effect from living entities. It renders solid, paths as lava and burns slowly.
 */
package nmd.primal.core.common.fluids;

import java.util.Random;

import javax.annotation.Nonnull;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;

public class OvisAtreMilk extends AbstractFluidBlock {

	public OvisAtreMilk(Fluid fluid, Material material) {
		super(fluid, material);
	}

	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		return PathNodeType.LAVA;
	}

	@Override
	public boolean isSolidTexture() {
		return true;
	}

	@Override
	public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
		super.func_180634_a(world, pos, state, entity);
		// randomCheck runs first, then the type check; only living entities that have
		// MobEffects.field_82731_v lose it.
		if (PrimalAPI.randomCheck(16) && entity instanceof EntityLivingBase && ((EntityLivingBase) entity).func_70644_a(MobEffects.field_82731_v)) {
			((EntityLivingBase) entity).func_184589_d(MobEffects.field_82731_v);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_180655_c(IBlockState state, World world, BlockPos pos, Random rand) {
		super.func_180655_c(state, world, pos, rand);
		if (world.func_180495_p(pos.func_177984_a()).func_185904_a() == Material.field_151579_a && !world.func_180495_p(pos.func_177984_a()).func_185914_p() && !world.func_175727_C(pos.func_177984_a())) {
			FXHelper.makeParticles(world, pos, EnumParticleTypes.EXPLOSION_NORMAL, 2, 16, 0.9F, 0.0D);
		}
	}

	@Override
	public void func_180650_b(@Nonnull World world, @Nonnull BlockPos pos, @Nonnull IBlockState state, @Nonnull Random rand) {
		super.func_180650_b(world, pos, state, rand);
		// The branches exclude each other: where func_177495_o is true the stone change never
		// happens, and source or vertically flowing blocks stay as they are.
		if (world.field_73011_w.func_177495_o()) {
			if (!isSourceBlock(world, pos)) {
				if (!isFlowingVertically(world, pos)) {
					world.func_180501_a(pos, Blocks.field_150480_ab.func_176223_P(), 2);
				}
			}
		} else if (PrimalAPI.randomCheck(6) && world.func_175727_C(pos.func_177984_a())) {
			// Unlike the fire branch, this applies to source and flowing blocks alike.
			RecipeHelper.changeBlock(world, pos, PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), 16);
		}
	}

	// Reacts with touching lava, magma, paraffin or water depending on which side they are on
	@Override
	public boolean doFluidMixing(World world, BlockPos pos, IBlockState state) {
		// Every reaction depends on the config flag; with it off, even water leaves the milk
		// untouched, unlike magma's water reaction.
		if (ModConfig.Fluids.ENABLE_FLUID_MIXING_RECIPES) {
			// Faces go DOWN, UP, then the four horizontals, and the first reaction returns, so a
			// block below wins over one beside.
			for (EnumFacing facing : EnumFacing.values()) {
				IBlockState facing_state = world.func_180495_p(pos.func_177972_a(facing));
				Material facing_material = facing_state.func_185904_a();
				Block facing_block = facing_state.func_177230_c();
				IBlockState output_lava = Blocks.field_150343_Z.func_176223_P();

				switch(facing) {
				case DOWN:
					// Magma below: a source becomes transparent obsidian; flowing magma becomes
					// output_lava when MILK_SPECIAL_INTERACTION is set, else
					// Blocks.field_189877_df.
					if (facing_block == PrimalAPI.Fluids.MAGMA.getBlock()) {
						if (facing_state.func_177229_b(BlockLiquid.field_176367_b) == 0)
							return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT.func_176223_P(), 16);
						return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), ModConfig.Fluids.MILK_SPECIAL_INTERACTION ? output_lava : Blocks.field_189877_df.func_176223_P(), 16);
					} else if (facing_block == PrimalAPI.Fluids.PARAFFIN.getBlock() && facing_state.func_177229_b(BlockLiquid.field_176367_b) == 0) {
						// Only source paraffin reacts; flowing paraffin falls through to the later
						// checks on this face.
						return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), PrimalAPI.Blocks.PORPHYRY_STONE.func_176223_P(), 16);
					} else if (facing_block == Blocks.field_150356_k || facing_block == Blocks.field_150353_l) {
						// Lava below: a source always becomes output_lava; a flowing block becomes
						// it only with MILK_SPECIAL_INTERACTION, otherwise Blocks.field_150348_b.
						if (facing_state.func_177229_b(BlockLiquid.field_176367_b) == 0)
							return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), output_lava, 16);
						return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), ModConfig.Fluids.MILK_SPECIAL_INTERACTION ? output_lava : Blocks.field_150348_b.func_176223_P(), 16);	
					} else if (facing_material == Material.field_151586_h) {
						// With water below, above or beside, the milk itself is replaced, not the
						// water.
						return RecipeHelper.changeBlock(world, pos, PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), 16);
					}
					break;
				case UP:
					// Above, lava of any level becomes Blocks.field_150347_e, with no level check.
					if (facing_block == Blocks.field_150353_l || facing_block == Blocks.field_150356_k) {
						return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), Blocks.field_150347_e.func_176223_P(), 16);
					} else if (facing_material == Material.field_151586_h) {
						return RecipeHelper.changeBlock(world, pos, PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), 16);
					}
					break;
				default:
					// On horizontal faces, source lava becomes output_lava and flowing lava
					// becomes Blocks.field_150347_e, with no config toggle between them.
					if (facing_block == Blocks.field_150356_k || facing_block == Blocks.field_150353_l) {
						if (facing_state.func_177229_b(BlockLiquid.field_176367_b) == 0)
							return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), output_lava, 16);
						return RecipeHelper.changeBlock(world, pos.func_177972_a(facing), Blocks.field_150347_e.func_176223_P(), 16);
					} else if (facing_material == Material.field_151586_h) {
						return RecipeHelper.changeBlock(world, pos, PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), 16);
					}
					break;
				}
			}
		}
		return false;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return true;
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
		// Fixed low fire figures: flammability 24 and spread speed 2, against bitumen's 160 or
		// more.
		return 24;
	}

	@Override
	public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
		return 2;
	}

	@Override
	public boolean isFireSource(World world, BlockPos pos, EnumFacing face) {
		return face == EnumFacing.UP;
	}

}

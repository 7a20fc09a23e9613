/*
 * Base block for the mod's classic Forge fluids, with a fixed pathfinding type, undefined face
 * shapes and a render layer picked by the isSolidTexture hook. It refuses to displace any liquid
 * and otherwise defers to the Forge fluid logic. After the block is added, and after every
 * neighbour change, it calls doFluidMixing. The base form of that method reacts only for the
 * registered magma block, and subclasses override it with their own reactions.
 */
package nmd.primal.core.common.fluids;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.BlockFluidClassic;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.crafting.handlers.inworld.MagmaRecipe;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;

public abstract class AbstractFluidBlock extends BlockFluidClassic {

	protected static ThreadLocalRandom RANDOM = PrimalCore.RANDOM;

	public AbstractFluidBlock(Fluid fluid, Material material) {
		super(fluid, material);
		this.func_149713_g(1);
	}

	@Override
	public PathNodeType getAiPathNodeType(IBlockState state, IBlockAccess world, BlockPos pos) {
		return PathNodeType.WATER;
	}

	/**
	 * Render-layer hook: subclasses returning true are drawn in the SOLID layer, all others in
	 * TRANSLUCENT.
	 */
	public boolean isSolidTexture() {
		return false;
	}

	// Magma only: turns itself or a touching block into the magma recipe output (or stone when touching water)
	@SuppressWarnings("deprecation")
	public boolean doFluidMixing(World world, BlockPos pos, IBlockState state) {
		// Identity check against the registered magma block, so subclasses that keep this method,
		// such as Bitumen, never react here.
		if (this == PrimalAPI.Fluids.MAGMA.getBlock()) {
			// Faces are tried in EnumFacing order, and the first qualifying face always ends the
			// call with a return, so at most one block changes per call.
			for (EnumFacing facing : EnumFacing.values()) {
				IBlockState facing_state = world.func_180495_p(pos.func_177972_a(facing));
				Material facing_material = facing_state.func_185904_a();
				int level = state.func_177229_b(LEVEL);
				MagmaRecipe recipe = MagmaRecipe.getRecipe(facing_state);

				// A neighbour of material field_151586_h reacts even when mixing recipes are off
				// in config. With no recipe, or a disabled one, the output falls back to sarsen stone.
				if ((recipe != null && !recipe.isDisabled() && ModConfig.Fluids.ENABLE_FLUID_MIXING_RECIPES) || facing_material == Material.field_151586_h) {
					IBlockState output = recipe != null && !recipe.isDisabled() ? recipe.getOutput() : PrimalAPI.Blocks.SARSEN_STONE.func_176223_P();

					switch(facing) {
					// Above: flowing magma becomes the output itself. Source magma under water
					// becomes Blocks.field_189877_df. Source magma under any other qualifying
					// block breaks out to the generic neighbour change below.
					case UP:
						if (level == 0) {
							if (facing_material == Material.field_151586_h) {
								return RecipeHelper.changeBlock(world, pos, Blocks.field_189877_df.func_176223_P(), 16);
							}
							break;
						} else {
							return RecipeHelper.changeBlock(world, pos, output, 16);
						}
					default:break;
					}

					// The magma is replaced only when the neighbour is exactly
					// FluidRegistry.WATER's block; any other qualifying neighbour is replaced
					// instead. E.g. that water block beside magma with no recipe turns the magma
					// into sarsen stone.
					BlockPos pos_offset = facing_state.func_177230_c() == FluidRegistry.WATER.getBlock() ? pos : pos.func_177972_a(facing);
					return RecipeHelper.changeBlock(world, pos_offset, output, 16);
				}
			}
		}

		return false;
	}

	public void triggerMixEffects(World worldIn, BlockPos pos) {
		double x = pos.func_177958_n();
		double y = pos.func_177956_o();
		double z = pos.func_177952_p();
		// Pitch is 2.6 plus 0.8 times the difference of two floats in [0,1), so it falls between
		// 1.8 and 3.4; volume is fixed at 0.5.
		worldIn.func_184133_a(null, pos, SoundEvents.field_187659_cY, SoundCategory.BLOCKS, 0.5F, 2.6F + (worldIn.field_73012_v.nextFloat() - worldIn.field_73012_v.nextFloat()) * 0.8F);
		for (int i = 0; i < 8; ++i) {
			worldIn.func_175688_a(EnumParticleTypes.SMOKE_LARGE, x + Math.random(), y + 1.2D, z + Math.random(), 0.0D, 0.0D, 0.0D);
		}
	}

	@Override
	public boolean displaceIfPossible(World world, BlockPos pos) {
		// Any position already holding a liquid material is left alone without consulting the
		// Forge logic, so these fluids never wash other liquids away.
		return !world.func_180495_p(pos).func_185904_a().func_76224_d() && super.displaceIfPossible(world, pos);
	}

	@Override
	public void func_176213_c(World world, BlockPos pos, IBlockState state) {
		super.func_176213_c(world, pos, state);
		this.doFluidMixing(world, pos, state);    	
	}

	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block block, BlockPos neighborPos) {
		super.func_189540_a(state, world, pos, block, neighborPos);
		this.doFluidMixing(world, pos, state);
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) {
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return isSolidTexture() ? BlockRenderLayer.SOLID : BlockRenderLayer.TRANSLUCENT;
	}

	/**
	 * Each constant builds its output state when the enum first loads, so the PrimalAPI blocks
	 * must be set by then. Both toString and func_176610_l return the serialized name.
	 */
	enum FluidMix implements IStringSerializable {

		BITUMEN("bitumen", PrimalAPI.Fluids.BITUMEN, PrimalAPI.Blocks.SARSEN_STONE.func_176223_P()),
		BITUMEN_BOILING("bitumen_boiling", PrimalAPI.Fluids.BITUMEN_BOILING, PrimalAPI.Blocks.FERRO_STONE.func_176223_P()),
		ATRE_MILK("atre_milk", PrimalAPI.Fluids.OVIS_ATRE_MILK, PrimalAPI.Blocks.SCORIA_STONE.func_176223_P());

		private final String name;
		private final Fluid fluid;
		private final IBlockState output;

		private FluidMix(String name, Fluid fluid, IBlockState output) {
			this.name = name;
			this.fluid = fluid;
			this.output = output;
		}

		@Override
		public String toString() {
			return this.name;
		}

		@Override
		public String func_176610_l() {
			return this.name;
		}

		public IBlockState getOutput() {
			return this.output;
		}
	}

}

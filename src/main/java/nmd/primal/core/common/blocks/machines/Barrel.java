/*
 * Moves fluid between a held vanilla bucket and the barrel's tank on the server. A full bucket is
 * poured in only when the tank can take the whole bucket volume. An empty bucket is filled only
 * with water or lava, and only when at least a full bucket's worth is stored. After either
 * exchange the tile is asked to update, and Cauldron.useBucket swaps the bucket in the hand, so
 * the barrel and cauldron share that logic. Breaking the barrel drops its pick stack, which
 * carries the wood type.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBarrels;
import nmd.primal.core.common.blocks.AbstractBlockMetaType;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.init.ModFluids;
import nmd.primal.core.common.tiles.machines.TileBarrel;

/**
 * The barrel, typed by wood in its metadata: a water or lava bucket empties into its tank, an
 * empty bucket takes a bucketful back out, as on the cauldron.
 */
public class Barrel extends AbstractBlockMetaType<TileBarrel> implements ITypeBarrels {

	public Barrel() {
		super(Material.field_151575_d);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(2.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("axe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileBarrel();
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		// Only the main hand is handled; the main-hand stack is read below whichever hand fired.
		if (hand == EnumHand.OFF_HAND) return false;
		// The client reports success so the hand swings, while the server alone changes the tank.
		if (world.field_72995_K) return true;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileBarrel)) return false;
		FluidTank tank = ((TileBarrel) tile).getTank();
		ItemStack held = player.func_184614_ca();
		ItemStack result;
		// The first fill only simulates, so a bucket is used only when all 1000 mB fit; a tank
		// with 500 mB of room leaves the bucket untouched.
		if (ModFluids.VANILLA_BUCKETS.apply(held) && tank.fill(ModFluids.getVanillaBucketStack(held.func_77973_b()), false) == Fluid.BUCKET_VOLUME) {
			tank.fill(ModFluids.getVanillaBucketStack(held.func_77973_b()), true);
			result = new ItemStack(Items.field_151133_ar);
		} else if (held.func_77973_b() == Items.field_151133_ar) {
			FluidStack fluid = tank.getFluid();
			// Maps the stored fluid to its filled bucket; any fluid other than water or lava gives
			// null, and so does an empty tank.
			Item bucket = fluid == null ? null : fluid.getFluid() == FluidRegistry.WATER ? Items.field_151131_as : fluid.getFluid() == FluidRegistry.LAVA ? Items.field_151129_at : null;
			// Because a null fluid always yields a null bucket, the null check on bucket also
			// keeps fluid.amount from being read on null.
			if (bucket == null || fluid.amount < Fluid.BUCKET_VOLUME) return false;
			tank.drain(Fluid.BUCKET_VOLUME, true);
			result = new ItemStack(bucket);
		} else {
			return false;
		}
		((TileBarrel) tile).updateBlock();
		// useBucket does nothing for creative players, so they keep the bucket they used.
		Cauldron.useBucket(player, hand, held, result);
		return true;
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		// Drops happen only on the server, only when the tile-drop gamerule is on, and never while
		// block snapshots are restored.
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
		}
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		// Every state shares one fixed bounding box.
		return PrimalAPI.Bounds.AABB_BARREL;
	}

	/**
	 * The wood type comes from the TYPE of ITypeBarrels.
	 */
	@Override
	protected IProperty<?> getTypeProperty() { return TYPE; }
}

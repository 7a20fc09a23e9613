package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.world.World;

import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * Base of the two-block beds. The foot is placed where the item is used, the head one step the way
 * the placer looks; each half has a tile holding the bed's type. Right-clicking either half sleeps
 * in the head, as a vanilla bed does, and a half without its other half goes away.
 */
public abstract class AbstractBed extends Block implements ITileEntityProvider {

	public AbstractBed(Material material, MapColor color) {
		super(material, color);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT).func_177226_a(BlockBed.field_176471_b, false));
	}

	public boolean isHead(IBlockState state) {
		return state.func_177229_b(BlockBed.field_176472_a) == BlockBed.EnumPartType.HEAD;
	}

	public boolean isFoot(IBlockState state) {
		return state.func_177229_b(BlockBed.field_176472_a) == BlockBed.EnumPartType.FOOT;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (world.field_72995_K) return true;

		if (isFoot(state)) {
			pos = pos.func_177972_a(state.func_177229_b(BlockHorizontal.field_185512_D));
			state = world.func_180495_p(pos);
			if (state.func_177230_c() != this) return true;
		}

		if (state.func_177229_b(BlockBed.field_176471_b)) {
			for (EntityPlayer other : world.field_73010_i) {
				if (other.func_70608_bn() && pos.equals(other.field_71081_bT)) {
					player.func_146105_b(new TextComponentTranslation("tile.bed.occupied"), true);
					return true;
				}
			}
			state = state.func_177226_a(BlockBed.field_176471_b, false);
			world.func_180501_a(pos, state, 4);
		}

		EntityPlayer.SleepResult result = player.func_180469_a(pos);

		if (result == EntityPlayer.SleepResult.OK) {
			world.func_180501_a(pos, state.func_177226_a(BlockBed.field_176471_b, true), 4);
		} else if (result == EntityPlayer.SleepResult.NOT_POSSIBLE_NOW) {
			player.func_146105_b(new TextComponentTranslation("tile.bed.noSleep"), true);
		} else if (result == EntityPlayer.SleepResult.NOT_SAFE) {
			player.func_146105_b(new TextComponentTranslation("tile.bed.notSafe"), true);
		}
		return true;
	}

	/** A half whose other half is gone goes too; a lone head drops the bed. */
	@Override
	public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) {
		EnumFacing facing = state.func_177229_b(BlockHorizontal.field_185512_D);

		if (isFoot(state)) {
			if (world.func_180495_p(pos.func_177972_a(facing)).func_177230_c() != this) world.func_175698_g(pos);
		} else if (world.func_180495_p(pos.func_177972_a(facing.func_176734_d())).func_177230_c() != this) {
			this.func_176226_b(world, pos, state, 0);
			world.func_175698_g(pos);
		}
	}

	/** Placed as the foot, facing the way the placer looks. */
	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, placer.func_174811_aO()).func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
	}

	/** The head goes one step ahead of the foot; both halves take the item's type. */
	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		BlockPos head = pos.func_177972_a(state.func_177229_b(BlockHorizontal.field_185512_D));

		if (world.func_180495_p(head).func_177230_c().func_176200_f(world, head)) {
			world.func_180501_a(head, state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD), 3);
		}

		String type = NBTHelper.getString(stack, "type");
		for (BlockPos half : new BlockPos[] {pos, head}) {
			TileEntity tile = world.func_175625_s(half);
			if (tile instanceof AbstractTileType && !type.isEmpty()) ((AbstractTileType) tile).setType(type);
		}
	}

	/** Meta as a vanilla bed keeps it: the facing index, 8 for the head, 4 for an occupied head. */
	@Override
	public IBlockState func_176203_a(int meta) {
		IBlockState state = this.func_176223_P().func_177226_a(BlockHorizontal.field_185512_D, EnumFacing.func_176731_b(meta));
		return (meta & 8) > 0
				? state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.HEAD).func_177226_a(BlockBed.field_176471_b, (meta & 4) > 0)
				: state.func_177226_a(BlockBed.field_176472_a, BlockBed.EnumPartType.FOOT);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		int meta = state.func_177229_b(BlockHorizontal.field_185512_D).func_176736_b();
		if (isHead(state)) {
			meta |= 8;
			if (state.func_177229_b(BlockBed.field_176471_b)) meta |= 4;
		}
		return meta;
	}
}

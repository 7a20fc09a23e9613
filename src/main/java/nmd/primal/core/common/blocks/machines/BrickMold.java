/*
 * A wooden brick-mold block whose tile entity holds a single crafting slot. Right-clicking the top
 * face with an item that matches an enabled brick recipe puts it into slot 0; otherwise a stored
 * item is handed back to the player. The wood type is kept out of block metadata: it is read from
 * the tile's getType string into the TYPE property and into the "type" NBT of the picked or
 * dropped item. Breaking the block drops the slot contents along with that typed item.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.machines.TileBrickMold;

public class BrickMold extends AbstractBlockType<TileBrickMold> implements ITypeWood {

	public BrickMold() {
		super(Material.field_151575_d);
		func_149672_a(SoundType.field_185848_a);
		func_149713_g(0);
		func_149711_c(0.5F);
		func_149752_b(0.0F);
		setHarvestLevel("axe", 0);
	}

	public TileEntity func_149915_a(World world, int meta) {
		return new TileBrickMold();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_190948_a(ItemStack stack, @Nullable World world, List<String> tooltip, ITooltipFlag advanced) {
		tooltip.add(TextFormatting.BLUE + I18n.func_74838_a("tooltip.info.primal.brick_mold_crafting"));
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return PrimalAPI.Bounds.AABB_BRICK_MOLD;
	}

	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		// Off-hand clicks return false, so only the main-hand call can insert or take items.
		if (hand == EnumHand.OFF_HAND) return false;
		// The client reports success without touching the inventory; every slot change happens on
		// the server.
		if (world.field_72995_K) return true;
		TileBrickMold tile = (TileBrickMold) world.func_175625_s(pos);
		if (tile == null || tile.func_145837_r()) return false;
		// Only clicks on the top face are handled; any other face returns false before the
		// inventory is read.
		if (face != EnumFacing.UP) return false;
		ItemStack held_stack = player.func_184614_ca();
		ItemStackHandler handler = tile.getCraftingHandler();
		ItemStack stored_stack = handler.getStackInSlot(0);
		// Insertion is tried first. If the held item has no enabled recipe or addStack fails,
		// control falls through, so clicking with an unusable item still takes back whatever is
		// stored.
		if (!held_stack.func_190926_b()) {
			BrickRecipe recipe = tile.matchRecipe(held_stack);
			if (recipe != null && !recipe.isDisabled()) {
				if (CommonUtils.addStack(handler, player, held_stack, 0)) {
					FXHelper.fxOoze(world, pos, 1.0f);
					return true;
				}
			}
		}
		// With an empty slot and nothing inserted, the click is passed to the parent class.
		if (!stored_stack.func_190926_b()) return StackHelper.takeItem(player, handler);
		return super.func_180639_a(world, pos, state, player, hand, face, hitX, hitY, hitZ);
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K) {
			// Drops happen only when the doTileDrops game rule is on and block snapshots are not
			// being restored.
			if (world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
				TileEntity tile = world.func_175625_s(pos);
				if (tile != null && !tile.func_145837_r() && tile instanceof TileBrickMold) {
					// The slot contents drop first; the block item then comes from func_185473_a,
					// so it carries the tile's wood type.
					RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileBrickMold) tile).getCraftingHandler());
					PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
				}
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> tab_list) {
		// Adds one creative entry per wood type, each with metadata and a "type" NBT string that
		// agree.
		for (ITypeWood.EnumType type : ITypeWood.EnumType.values()) {
			ItemStack stack = new ItemStack(this, 1, type.getMetadata());
			NBTHelper.setString(stack, "type", type.func_176610_l());
			tab_list.add(stack);
		}
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
			// EnumType.byName turns the tile's type string into the enum, whose metadata is set on
			// the stack alongside the same string in NBT.
			ItemStack stack = new ItemStack(this, 1, EnumType.byName(((ITypeNBT) tile).getType()).getMetadata());
			NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
			return stack;
		}
		// Without a typed tile, the parent class's pick-block stack is returned.
		return super.func_185473_a(world, pos, state);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, TYPE);
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// Every metadata value maps to the default state; the wood type is restored later by
		// func_176221_a.
		return this.func_176223_P();
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// Always 0 because TYPE is not encoded in metadata.
		return 0;
	}

	@Override
	public IBlockState getStateForPlacement(World world, BlockPos pos, EnumFacing face, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer, EnumHand hand) {
		return this.func_176223_P();
	}

	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {
		TileEntity tile = world.func_175625_s(pos);
		if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
			// TYPE is filled from the tile each time the actual state is requested, which is how
			// each wood type renders.
			return state.func_177226_a(TYPE, EnumType.byName(((ITypeNBT) tile).getType()));
		}
		return state;
	}
}

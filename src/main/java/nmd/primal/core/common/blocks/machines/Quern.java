/*
 * Lets the player load the quern's single grinding slot and empty it again on the server, each
 * action with its own sound. Adding is tried first, and taking back only when nothing was added. A
 * click that does neither passes on. Placing the quern plays the stone sound, and breaking it
 * drops the slot's contents and the quern's pick stack, which keeps the stone type.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.types.ITypeSpecialStone;
import nmd.primal.core.common.blocks.AbstractBlockMetaType;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.machines.TileQuern;

/**
 * The quern, typed by special stone in its metadata: a right-click puts the held stack in to be
 * ground, an empty hand takes it out again, each with the quern's sound.
 */
public class Quern extends AbstractBlockMetaType<TileQuern> implements ITypeSpecialStone {

	public Quern() {
		super(Material.field_151576_e);
		this.func_149672_a(SoundType.field_185851_d);
		this.func_149711_c(2.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("pickaxe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileQuern();
	}

	/**
	 * Only main-hand clicks are handled, and the client just reports success.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (hand == EnumHand.OFF_HAND) return false;
		if (world.field_72995_K) return true;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileQuern)) return false;
		ItemStackHandler handler = ((TileQuern) tile).getCraftingHandler();
		// Only slot 0 is used, so the quern grinds one stack at a time.
		if (CommonUtils.addStack(handler, player, player.func_184614_ca(), 0)) {
			// The add sound plays only after something actually went in.
			FXHelper.soundQuernAdd(world, pos, 1.0F);
			return true;
		}
		// Reached when nothing could be added, such as with an empty hand or a different item
		// while the slot is full.
		if (StackHelper.takeItem(player, handler)) {
			FXHelper.soundQuernTake(world, pos, 1.0F);
			return true;
		}
		// Returning false lets the game pass the click on, for instance to place the held block.
		return false;
	}

	@Override
	public void func_180633_a(World world, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack) {
		// The base placement runs first, then the stone sound plays at the new position.
		super.func_180633_a(world, pos, state, placer, stack);
		FXHelper.soundQuernStone(world, pos, 1.0F);
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof TileQuern) {
				// The slot contents drop before the quern itself.
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileQuern) tile).getCraftingHandler());
				// Dropping the pick stack keeps the special stone type from the metadata.
				PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
			}
		}
	}

	/**
	 * The stone type comes from the TYPE of ITypeSpecialStone.
	 */
	@Override
	protected IProperty<?> getTypeProperty() { return TYPE; }
}

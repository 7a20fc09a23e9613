/*
 * Hangs items on the drying rack and takes them off, on the server only. The held stack goes into
 * the first slot along the bar that accepts it. Failing that, the click takes back from the rack.
 * Breaking the rack drops everything hung on it and then the rack as its pick stack, which keeps
 * the wood type from its metadata.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.blocks.AbstractBlockMetaType;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.machines.TileDryingRack;

/**
 * The drying rack, typed by wood in its metadata: a right-click hangs the held stack on the first
 * free place along its bar, an empty hand takes the last one hung off again.
 */
public class DryingRack extends AbstractBlockMetaType<TileDryingRack> implements ITypeWood {

	public DryingRack() {
		super(Material.field_151575_d);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(1.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("axe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileDryingRack();
	}

	/**
	 * Off-hand clicks are ignored, and the client only reports success.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (hand == EnumHand.OFF_HAND) return false;
		if (world.field_72995_K) return true;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileDryingRack)) return false;
		ItemStackHandler rack = ((TileDryingRack) tile).getCraftingHandler();
		// The bar fills from slot 0 upward, and the first slot that takes the stack ends the
		// click.
		for (int slot = 0; slot < rack.getSlots(); slot++) {
			if (CommonUtils.addStack(rack, player, player.func_184614_ca(), slot)) return true;
		}
		// Reached with an empty hand or when no slot accepts the stack; if nothing can be taken
		// either, false lets the click pass.
		return StackHelper.takeItemReverse(player, rack);
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof TileDryingRack) {
				// Hung items drop before the rack, and the 0.7 value is passed to the drop helper
				// for every slot.
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileDryingRack) tile).getCraftingHandler());
				// Dropping the pick stack rather than a plain item keeps the rack's wood type.
				PlayerHelper.spawnItemOnGround(world, pos, func_185473_a(world, pos, state));
			}
		}
	}

	/**
	 * The wood type comes from the TYPE of ITypeWood.
	 */
	@Override
	protected IProperty<?> getTypeProperty() { return TYPE; }
}

/*
 * Lets a player fill and empty the form's crafting slots by right-clicking on the server. The held
 * stack goes into the lowest slot that accepts it. When nothing is added, for instance with an
 * empty hand, the click falls through to taking an item back. Breaking the form drops its slot
 * contents and then an untyped form item.
 */
package nmd.primal.core.common.blocks.machines;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.blocks.AbstractBlockType;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.ticking.TileBrickform;

/**
 * The brick form: a right-click lays the held stack in its first free place, an empty hand takes
 * the last one laid out again.
 */
public class BrickForm extends AbstractBlockType<TileBrickform> {

	public BrickForm() {
		super(Material.field_151575_d);
		this.func_149672_a(SoundType.field_185848_a);
		this.func_149711_c(1.0F);
		this.func_149713_g(0);
		this.setHarvestLevel("axe", 0);
	}

	@Override
	public TileEntity func_149915_a(World world, int meta) {
		return new TileBrickform();
	}

	/**
	 * Only main-hand clicks count, and the client just reports success.
	 */
	@Override
	public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing face, float hitX, float hitY, float hitZ) {
		if (hand == EnumHand.OFF_HAND) return false;
		if (world.field_72995_K) return true;
		TileEntity tile = world.func_175625_s(pos);
		if (!(tile instanceof TileBrickform)) return false;
		ItemStackHandler form = ((TileBrickform) tile).getCraftingHandler();
		// Slots are tried in order and the first successful add ends the click; with slot 0 full,
		// the stack goes into slot 1.
		for (int slot = 0; slot < form.getSlots(); slot++) {
			if (CommonUtils.addStack(form, player, player.func_184614_ca(), slot)) return true;
		}
		// The result of taking back becomes the click's result, so a click that neither adds nor
		// takes lets the interaction pass on.
		return StackHelper.takeItemReverse(player, form);
	}

	@Override
	public void dropItemsAndBlock(World world, BlockPos pos, IBlockState state) {
		if (!world.field_72995_K && world.func_82736_K().func_82766_b("doTileDrops") && !world.restoringBlockSnapshots) {
			TileEntity tile = world.func_175625_s(pos);
			if (tile instanceof TileBrickform) {
				// The contents drop before the block itself.
				RecipeHelper.dropSlotItems(world, pos, 0.7F, ((TileBrickform) tile).getCraftingHandler());
				// The form drops as a plain item with default metadata, not its pick stack.
				PlayerHelper.spawnItemOnGround(world, pos, new ItemStack(this));
			}
		}
	}

	@Override
	public boolean func_149662_c(IBlockState state) { return false; }

	@Override
	public boolean func_149686_d(IBlockState state) { return false; }
}

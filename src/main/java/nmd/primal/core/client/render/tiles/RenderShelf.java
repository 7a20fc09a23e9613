/*
 * Draws the stacks in a shelf's storage handler as two rows of two, in the space set up by
 * TileRenderHelper.initRenderAndRotate: centred, scaled to a quarter and turned to the block's
 * facing. A back half shelf pushes every item deeper, and each stack is drawn through
 * renderItemWeird.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.blocks.machines.ShelfHalf;
import nmd.primal.core.common.tiles.machines.TileShelf;

@SideOnly(value = Side.CLIENT)
public class RenderShelf extends AbstractTESR<TileShelf> {

    @Override
    public boolean shouldRender(TileShelf tile, World world, BlockPos pos, IBlockState state) {
        // Nothing is drawn until the tile has a storage handler.
        return tile.getStorageHandler() != null;
    }

    @Override
    public void renderTile(TileShelf tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        TileRenderHelper.initRenderAndRotate(state, x, y + 0.375d, z);
        // The block type is tested first, so a state without the HALF property is never asked for
        // it.
        boolean is_back_shelf = state.func_177230_c() instanceof ShelfHalf && state.func_177229_b(ShelfHalf.HALF) == ShelfHalf.EnumShelf.BACK;
        ItemStackHandler handler = tile.getStorageHandler();

        for (int i = 0; i < handler.getSlots(); i++) {

            ItemStack stack = handler.getStackInSlot(i);

            if (!stack.func_190926_b()) {

                boolean is_block = stack.func_77973_b() instanceof ItemBlock;
                // Slots 0 and 1 form the top row; every later slot goes to the bottom row.
                boolean is_top_shelf = i < 2;

                float rotation = 180.0f;
                float scale = is_block ? 0.8f : 1.2f;
                // vertical position of the top or bottom row
                float row_height = is_top_shelf ? -0.84f : -2.8f;
                // depth offset, moved further back on a back half shelf
                float row_adjusted = is_back_shelf ? -1.8f : is_top_shelf ? 0.0f : 0.2f;
                // Flat items are raised 0.2 units. For example, slot 3 holding a non-block on a
                // front shelf gets x 1.5, z 0.2 and y -2.8 + 0.2 = -2.6.
                float ht_adjust = is_block ? 0.0f : 0.2f;

                // even slots go in the first column, odd slots in the second
                TileRenderHelper.renderItemWeird(world, renderItem, stack, rotation, scale, (i & 1) == 0 ? 0.0f : 1.5f, row_adjusted, row_height + ht_adjust, 2.0f);
            }
        }
    }
}

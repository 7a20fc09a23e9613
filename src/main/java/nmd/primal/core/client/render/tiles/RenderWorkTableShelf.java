/*
 * Draws a shelf work table's contents: the 3x3 crafting grid on top and four storage stacks on two
 * shelf rows, all in the quarter-scale, facing-rotated space from
 * TileRenderHelper.initRenderAndRotate. The grid is drawn only when the top side check passes and
 * the development rendering flag is on. The shelves are drawn only when the side opposite the
 * facing passes the same check.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;

@SideOnly(value = Side.CLIENT)
public class RenderWorkTableShelf extends AbstractTESR<TileWorkTableShelf> {

    @Override
    public boolean shouldRender(TileWorkTableShelf tile, World world, BlockPos pos, IBlockState state) {
        // Both handlers must exist, since renderTile reads from each without further null checks.
        return tile.getStorageHandler() != null && tile.getCraftingHandler() != null;
    }

    @Override
    public void renderTile(TileWorkTableShelf tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        TileRenderHelper.initRenderAndRotate(state, x, y + 0.375d, z);

        if (world.func_180495_p(pos).func_185894_c(world, pos, EnumFacing.UP) && ModConfig.Development.ENABLE_WORKTABLE_RENDERING) {

            for (int craft_column = 0; craft_column < 3; craft_column++) {
                for (int craft_row = 0; craft_row < 3; craft_row++) {

                    // Row-major index: row 2, column 1 reads slot 7. Cells are 0.75 units, or 3/16
                    // of a block, apart.
                    ItemStack stack = tile.getCraftingHandler().getStackInSlot((craft_row * 3) + craft_column);

                    if (!stack.func_190926_b()) {

                        boolean is_block = stack.func_77973_b() instanceof ItemBlock;

                        // Flat items get a quarter turn about X and blocks a half turn; blocks are
                        // also lifted to 0.75 against 0.52 for items.
                        float rotation = is_block ? 180.0f : 90.0f;
                        float height = is_block ? 0.75f : 0.52f;

                        TileRenderHelper.renderItemWeird(world, renderItem, stack, rotation, 0.5f, craft_column * 0.75f, craft_row * 0.75f, height, 0.25f);
                    }
                }
            }
        }

        if (world.func_180495_p(pos).func_185894_c(world, pos, state.func_177229_b(IFace.FACING).func_176734_d())) {

            for (int shelf_column = 0; shelf_column < 2; shelf_column++) {
                for (int shelf_row = 0; shelf_row < 2; shelf_row++) {

                    // Slots 0 and 1 fill the upper shelf and slots 2 and 3 the lower one; columns
                    // sit 1.5 units apart.
                    ItemStack stack = tile.getStorageHandler().getStackInSlot((shelf_row * 2) + shelf_column);

                    if (!stack.func_190926_b()) {

                        boolean is_block = stack.func_77973_b() instanceof ItemBlock;

                        float rotation = 180.0f;
                        float scale = is_block ? 0.8f : 1.2f;

                        // Row 1 drops to -2.6 and moves 0.2 units in z; flat items rise another
                        // 0.2, so a non-block in slot 3 ends at y -2.4.
                        float row_height = shelf_row == 0 ? -0.84f : -2.6f;
                        float row_offset = shelf_row == 0 ? 0.0f : 0.2f;
                        float ht_adjust = is_block ? 0.0f : 0.2f;

                        TileRenderHelper.renderItemWeird(world, renderItem, stack, rotation, scale, shelf_column * 1.5f, row_offset, row_height + ht_adjust, 2.0f);
                    }
                }
            }
        }
    }
}

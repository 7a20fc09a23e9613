/*
 * Draws the 3x3 crafting grid of a slab work table on its top surface, in the facing-rotated
 * quarter-scale space from TileRenderHelper.initRenderAndRotate. Drawing only happens when the top
 * side check passes and the development rendering flag is on.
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

import nmd.primal.core.common.blocks.machines.WorkTableSlab;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

@SideOnly(value = Side.CLIENT)
public class RenderWorkTableSlab extends AbstractTESR<TileWorkTableSlab> {

    @Override
    public boolean shouldRender(TileWorkTableSlab tile, World world, BlockPos pos, IBlockState state) {
        // Nothing is drawn until the tile has a crafting handler.
        return tile.getCraftingHandler() != null;
    }

    @Override
    public void renderTile(TileWorkTableSlab tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        TileRenderHelper.initRenderAndRotate(state, x, y + 0.375d, z);

        if (world.func_180495_p(pos).func_185894_c(world, pos, EnumFacing.UP) && ModConfig.Development.ENABLE_WORKTABLE_RENDERING) {

            // The block type is checked before HALF is read, so other states never supply that
            // property.
            boolean is_slab_bottom = state.func_177230_c() instanceof WorkTableSlab && state.func_177229_b(WorkTableSlab.HALF) == WorkTableSlab.EnumSlab.BOTTOM;

            for (int craft_column = 0; craft_column < 3; craft_column++) {
                for (int craft_row = 0; craft_row < 3; craft_row++) {

                    // Row-major slot index: row 1, column 2 is slot 5, and cells sit 0.75 units
                    // apart.
                    ItemStack stack = tile.getCraftingHandler().getStackInSlot((craft_row * 3) + craft_column);

                    if (!stack.func_190926_b()) {

                        boolean is_block = stack.func_77973_b() instanceof ItemBlock;

                        float rotation = is_block ? 180.0f : 90.0f;
                        // A bottom slab lowers each item by about 2 units, which is half a block
                        // at quarter scale: a block goes from 0.75 to -1.24 and a flat item from
                        // 0.52 to -1.46.
                        float height = is_slab_bottom ? is_block ? -1.24f : -1.46f : is_block ? 0.75f : 0.52f;

                        TileRenderHelper.renderItemWeird(world, renderItem, stack, rotation, 0.5f, craft_column * 0.75f, craft_row * 0.75f, height, 0.25f);
                    }
                }
            }
        }
    }
}

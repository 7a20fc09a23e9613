/*
 * Tile renderer for the brick form. It draws the contents of the crafting handler only when that
 * handler exists, laid in a ring just above the floor, using the shared item helper from
 * AbstractTESR.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.tiles.ticking.TileBrickform;

/**
 * Shows the bricks drying in the brick form, one per slot around its middle.
 */
@SideOnly(Side.CLIENT)
public class RenderBrickForm extends AbstractTESR<TileBrickform> {

    @Override
    public boolean shouldRender(TileBrickform tile, World world, BlockPos pos, IBlockState state) {
        // A null handler skips drawing, so renderTile never receives one.
        return tile.getCraftingHandler() != null;
    }

    @Override
    public void renderTile(TileBrickform tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        // This push is the matrix that AbstractTESR pops after renderTile returns; without it the
        // pop would unbalance the stack.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        // With four slots, stacks sit at 0°, 90°, 180° and 270°, each a quarter block from the
        // middle at height 1/16 and scale 0.4.
        renderItemsAround(tile.getCraftingHandler(), 0.0625D, 0.25D, 0.4F);
    }
}

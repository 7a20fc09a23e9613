/*
 * Tile renderer for the brick mold. It draws the contents of the crafting handler only when that
 * handler exists, all laid at the block's middle, using the shared item helper from AbstractTESR.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.tiles.machines.TileBrickMold;

/**
 * Shows what sets in the brick mold, lying in its middle.
 */
@SideOnly(Side.CLIENT)
public class RenderBrickMold extends AbstractTESR<TileBrickMold> {

    @Override
    public boolean shouldRender(TileBrickMold tile, World world, BlockPos pos, IBlockState state) {
        // A null handler skips drawing, so renderTile never receives one.
        return tile.getCraftingHandler() != null;
    }

    @Override
    public void renderTile(TileBrickMold tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        // This push is the matrix that AbstractTESR pops after renderTile returns; without it the
        // pop would unbalance the stack.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        // Radius 0 puts every stack at the centre, rotated only by slot angle; height 1/8 and
        // scale 0.6.
        renderItemsAround(tile.getCraftingHandler(), 0.125D, 0.0D, 0.6F);
    }
}

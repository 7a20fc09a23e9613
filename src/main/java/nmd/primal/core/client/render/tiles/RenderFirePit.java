/*
 * Draws a fire pit's two inventories, fuel first and then the cooking items, both from the block's
 * corner. shouldRender skips the tile unless both handlers exist.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.tiles.ticking.TileFirePit;

/**
 * Shows the fire pit's fuel laid in a ring on the ground and the items cooking above it.
 */
@SideOnly(Side.CLIENT)
public class RenderFirePit extends AbstractTESR<TileFirePit> {

    @Override
    public boolean shouldRender(TileFirePit tile, World world, BlockPos pos, IBlockState state) {
        return tile.getFuelHandler() != null && tile.getCraftingHandler() != null;
    }

    @Override
    public void renderTile(TileFirePit tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        GlStateManager.func_179094_E();
        // Unlike the drying rack, the origin stays at the block corner rather than the block
        // centre, and both renderItemsAround calls work from there.
        GlStateManager.func_179137_b(x, y, z);
        // The fuel and cooking sets share one origin and differ only in the three numbers passed.
        renderItemsAround(tile.getFuelHandler(), 0.0625D, 0.2D, 0.4F);
        renderItemsAround(tile.getCraftingHandler(), 0.5D, 0.15D, 0.35F);
    }
}

package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.common.tiles.machines.TileBarrel;

/**
 * Shows the barrel's fluid at its fill level.
 */
@SideOnly(Side.CLIENT)
public class RenderBarrel extends AbstractTESR<TileBarrel> {

    @Override
    public boolean shouldRender(TileBarrel tile, World world, BlockPos pos, IBlockState state) {
        // an empty barrel shows nothing
        return tile.getTank().getFluidAmount() > 0;
    }

    @Override
    public void renderTile(TileBarrel tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);
        // from the floor (1/16) up to just under the rim (15/16) as the tank fills
        renderFluidSurface(tile.getTank().getFluid(), 0.0625D + 0.875D * tile.getTank().getFluidAmount() / tile.getTank().getCapacity(), 0.125D);
    }
}

/*
 * Tile renderer for the cauldron. It computes one surface height from the fluid level, draws the
 * fluid there if any, and floats both item handlers just above that same height, so the items rise
 * and fall with the fluid.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.fluids.FluidStack;

import nmd.primal.core.common.tiles.machines.TileCauldron;

/**
 * Shows the cauldron's fluid at its fill level, and its ingredients and products floating on top.
 */
@SideOnly(Side.CLIENT)
public class RenderCauldron extends AbstractTESR<TileCauldron> {

    @Override
    public boolean shouldRender(TileCauldron tile, World world, BlockPos pos, IBlockState state) {
        // Both handlers are drawn below, so drawing is skipped unless both exist.
        return tile.getInputHandler() != null && tile.getOutputHandler() != null;
    }

    @Override
    public void renderTile(TileCauldron tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        // This push is the matrix that AbstractTESR pops after renderTile returns.
        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x, y, z);

        // from the floor (3/16) up to just under the rim (15/16) as the tank fills
        double surface = 0.1875D;
        FluidStack fluid = tile.getContainedFluid();

        // With no fluid or a zero amount, no surface is drawn and the items rest at 3/16.
        if (fluid != null && fluid.amount > 0) {
            // Example: a half-full tank gives 0.1875 + 0.75 × 0.5 = 0.5625, and a full one gives
            // 0.9375.
            surface += 0.75D * fluid.amount / tile.getTank().getCapacity();
            renderFluidSurface(fluid, surface, 0.125D);
        }

        // Inputs float 0.02 above the surface in a ring of radius 1/4.
        renderItemsAround(tile.getInputHandler(), surface + 0.02D, 0.25D, 0.3F);
        // Outputs float a little higher, at 0.04, and closer in (radius 0.1), so they don't sink
        // into the inputs.
        renderItemsAround(tile.getOutputHandler(), surface + 0.04D, 0.1D, 0.3F);
    }
}

/*
 * Draws the hibachi's grill slots in a grid and its single fuel stack below them. Everything is
 * drawn from an origin lifted 0.375 and rotated by initRenderAndRotate, and shouldRender requires
 * both handlers.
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

import nmd.primal.core.common.tiles.machines.TileHibachi;

/**
 * Shows the food on the hibachi's grill, two by two, and the fuel in the fire box below.
 */
@SideOnly(Side.CLIENT)
public class RenderHibachi extends AbstractTESR<TileHibachi> {

    @Override
    public boolean shouldRender(TileHibachi tile, World world, BlockPos pos, IBlockState state) {
        return tile.getCraftingHandler() != null && tile.getFuelHandler() != null;
    }

    @Override
    public void renderTile(TileHibachi tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        TileRenderHelper.initRenderAndRotate(state, x, y + 0.375d, z);
        ItemStackHandler grill = tile.getCraftingHandler();

        for (int i = 0; i < grill.getSlots(); i++) {

            ItemStack stack = grill.getStackInSlot(i);

            if (!stack.func_190926_b()) {

                float height = stack.func_77973_b() instanceof ItemBlock ? 0.75f : 0.52f;
                // i % 2 picks the column and i / 2 the row, 1.5 apart, so slots 0 to 3 land at
                // (0,0), (1.5,0), (0,1.5) and (1.5,1.5), and any further slots start new rows.
                TileRenderHelper.renderItemWeird(world, renderItem, stack, 90.0f, 0.5f, (i % 2) * 1.5f, (i / 2) * 1.5f, height, 0.25f);
            }
        }

        ItemStack fuel = tile.getFuelHandler().getStackInSlot(0);

        if (!fuel.func_190926_b()) {
            // Only fuel slot 0 is drawn, at 0.75, 0.75, the midpoint of the grill's 0 and 1.5
            // offsets, with -1.2 where grill items use 0.52 or 0.75.
            TileRenderHelper.renderItemWeird(world, renderItem, fuel, 90.0f, 0.8f, 0.75f, 0.75f, -1.2f, 0.25f);
        }
    }
}

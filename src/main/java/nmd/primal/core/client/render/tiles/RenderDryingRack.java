/*
 * Draws each non-empty slot of the rack's crafting handler as a small fixed-view item, spaced
 * evenly across the block and turned with the block state. shouldRender screens out a tile whose
 * handler is null, and renderTile then centres the origin on the block and places one item per
 * slot.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.tiles.machines.TileDryingRack;

/**
 * Shows the items hanging on the drying rack upright, side by side along its bar, turned with the
 * rack's facing.
 */
@SideOnly(Side.CLIENT)
public class RenderDryingRack extends AbstractTESR<TileDryingRack> {

    @Override
    public boolean shouldRender(TileDryingRack tile, World world, BlockPos pos, IBlockState state) {
        // renderTile uses the handler with no null check of its own, so this test is what keeps a
        // tile without one from being drawn.
        return tile.getCraftingHandler() != null;
    }

    @Override
    public void renderTile(TileDryingRack tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y, z + 0.5);
        // Each step of the rotation adjustment is a quarter turn of -90 degrees about the vertical
        // axis.
        GlStateManager.func_179114_b(-90 * TileRenderHelper.getRotationAdjustment(state, 0), 0, 1, 0);

        ItemStackHandler rack = tile.getCraftingHandler();

        for (int slot = 0; slot < rack.getSlots(); slot++) {

            ItemStack stack = rack.getStackInSlot(slot);

            if (!stack.func_190926_b()) {

                // Each slot's transform is undone at the end of the slot, so offsets don't pile
                // up. With 3 slots the x offsets come to -1/3, 0 and 1/3 of a block, each raised
                // 0.55 and drawn at 0.4 scale.
                GlStateManager.func_179094_E();
                // evenly spaced along the bar, which runs across the block
                GlStateManager.func_179137_b((slot + 0.5D) / rack.getSlots() - 0.5D, 0.55D, 0);
                GlStateManager.func_179152_a(0.4F, 0.4F, 0.4F);
                renderItem.func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);
                GlStateManager.func_179121_F();
            }
        }
    }
}

/*
 * Draws a kiln's contents over its block. The fuel in slot 0 appears as one flat item plus a fan
 * of copies turned in 45-degree steps, and up to four input stacks sit on a 2x2 grid laid out by
 * the block's FACING. renderTile first pushes one matrix at the block centre, lifted 1/16 of a
 * block, and sets the lightmap from the block above. Every later draw nests its own push and pop
 * inside that matrix. One RenderItem instance, taken from the game client when the renderer is
 * built, draws every stack.
 */
package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

import nmd.primal.core.api.interfaces.IFace;
import nmd.primal.core.common.tiles.ticking.TileKiln;

public class RenderKiln extends AbstractTESR<TileKiln> {

    /**
     * Fetched from the client singleton at construction, so the renderer must be constructed after
     * the client instance is available.
     */
    private RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

    /**
     * No condition is checked here, so the kiln is drawn whenever this check is consulted.
     */
    @Override
    public boolean shouldRender(TileKiln tile, World world, BlockPos pos, IBlockState state) {
        return true;
    }

    @Override
    public void renderTile(TileKiln tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage) {

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 0.0625, z + 0.5);
        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);

        // Combined light of the block above the kiln: the low 16 bits hold block light and the
        // high 16 bits hold sky light, which the next call splits into the two lightmap
        // coordinates.
        int bright = tile.func_145831_w().func_175626_b(pos.func_177984_a(), 0);
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, bright % 65536, bright / 65536);

        ItemStack fuelStack = tile.getFuelStack(0);

        if (!fuelStack.func_190926_b()) {

            boolean is_block = fuelStack.func_77973_b() instanceof ItemBlock;
            // Blocks are drawn smaller than flat items and need a much larger offset to sit in the
            // ring: -1.6/-1.26 against -0.15/-0.7, in the scaled space.
            float scale = is_block ? 0.1725F : 0.225f;
            double xTrans = is_block ? -1.6 : -0.15;
            double yTrans = is_block ? -1.26 : -0.7;
            // The stack count sets how many rotated copies are drawn below.
            int stackCount = fuelStack.func_190916_E();

            GlStateManager.func_179094_E();
            GlStateManager.func_179137_b(0, 0.0625, 0);
            GlStateManager.func_179152_a(scale, scale, scale);
            // A quarter turn about X lays the model flat; this first copy has no Y turn and no
            // offset, so it sits at the centre.
            GlStateManager.func_179114_b(90, 1, 0, 0);

            renderItem.func_180454_a(fuelStack, renderItem.func_175037_a().func_178089_a(fuelStack));
            GlStateManager.func_179121_F();

            // one extra ring of fuel for every started group of eight items
            for (int i = 0; i < Math.ceil((double) stackCount / 8) + 1.0d; i++) {

                GlStateManager.func_179094_E();
                GlStateManager.func_179137_b(0, 0.0625, 0);
                GlStateManager.func_179152_a(scale, scale, scale);
                // Copy i is turned i*45 degrees about Y before being laid flat and shifted by
                // xTrans/yTrans, so each copy points a different way around the centre. The loop
                // runs ceil(count/8)+1 times: 1 item gives 2 copies (0 and 45 degrees), 16 gives
                // 3, and 64 gives 9, the last of which, at 360 degrees, lands on the first.
                GlStateManager.func_179114_b(i * 45, 0, 1, 0);
                GlStateManager.func_179114_b(90, 1, 0, 0);
                GlStateManager.func_179137_b(xTrans, yTrans, 0);
                renderItem.func_180454_a(fuelStack, renderItem.func_175037_a().func_178089_a(fuelStack));
                GlStateManager.func_179121_F();
            }
        }

        // Recomputed outside the fuel branch, so the input items below take their scale from the
        // fuel stack's item, not from their own. With no fuel, the check runs on the empty stack's
        // item.
        boolean is_block = fuelStack.func_77973_b() instanceof ItemBlock;
        float scale = is_block ? 0.1725F : 0.225f;
        // Advances for every grid cell, empty or not, so cell (row, col) always shows input slot
        // row*2+col, slots 0 to 3.
        int counter = 0;

        // Each facing picks normal or reversed X/Z offsets and its own rotation, so the grid is
        // laid out relative to the kiln's front; NORTH and any other value take the default
        // branch.
        switch (state.func_177229_b(IFace.FACING)) {

        case SOUTH:

            for (int row = 0; row < 2; row++) {
                for (int col = 0; col < 2; col++) {

                    if (!tile.getInputsStack(counter).func_190926_b()) {

                        GlStateManager.func_179094_E();
                        // Undoes the centring so the tile's X/Z offsets are measured from the
                        // block corner; with the earlier 0.0625 lift, the fixed 0.59375 puts items
                        // 0.65625 of a block above the base.
                        GlStateManager.func_179137_b(-0.5, 0, -0.5);
                        GlStateManager.func_179137_b(tile.getReverseX(col), 0.59375, tile.getReverseZ(row));
                        GlStateManager.func_179114_b(90, 1, -0, 0);
                        GlStateManager.func_179152_a(scale, scale, scale);
                        renderItem.func_181564_a(tile.getInputsStack(counter), ItemCameraTransforms.TransformType.FIXED);
                        GlStateManager.func_179121_F();
                    }

                    counter++;
                }
            }

            break;

        case EAST:

            for (int row = 0; row < 2; row++) {
                for (int col = 0; col < 2; col++) {

                    if (!tile.getInputsStack(counter).func_190926_b()) {

                        GlStateManager.func_179094_E();
                        GlStateManager.func_179137_b(-0.5, 0, -0.5);
                        GlStateManager.func_179137_b(tile.getReverseX(col), 0.59375, tile.getNormalZ(row));
                        GlStateManager.func_179114_b(90, 0, 1, 0);
                        GlStateManager.func_179114_b(90, 1, 0, 0);
                        GlStateManager.func_179152_a(scale, scale, scale);
                        renderItem.func_181564_a(tile.getInputsStack(counter), ItemCameraTransforms.TransformType.FIXED);
                        GlStateManager.func_179121_F();
                    }

                    counter++;
                }
            }

            break;

        case WEST:

            for (int row = 0; row < 2; row++) {
                for (int col = 0; col < 2; col++) {

                    if (!tile.getInputsStack(counter).func_190926_b()) {

                        GlStateManager.func_179094_E();
                        GlStateManager.func_179137_b(-0.5, 0, -0.5);
                        GlStateManager.func_179137_b(tile.getNormalX(col), 0.59375, tile.getReverseZ(row));
                        GlStateManager.func_179114_b(90, 0, 1, 0);
                        GlStateManager.func_179114_b(90, -1, 0, 0);
                        GlStateManager.func_179152_a(scale, scale, scale);
                        renderItem.func_181564_a(tile.getInputsStack(counter), ItemCameraTransforms.TransformType.FIXED);
                        GlStateManager.func_179121_F();
                    }

                    counter++;
                }
            }

            break;

        default:

            for (int row = 0; row < 2; row++) {
                for (int col = 0; col < 2; col++) {

                    if (!tile.getInputsStack(counter).func_190926_b()) {

                        GlStateManager.func_179094_E();
                        GlStateManager.func_179137_b(-0.5, 0, -0.5);
                        GlStateManager.func_179137_b(tile.getNormalX(col), 0.59375, tile.getNormalZ(row));
                        GlStateManager.func_179114_b(-90, 1, -0, 0);
                        GlStateManager.func_179152_a(scale, scale, scale);
                        renderItem.func_181564_a(tile.getInputsStack(counter), ItemCameraTransforms.TransformType.FIXED);
                        GlStateManager.func_179121_F();
                    }

                    counter++;
                }
            }

            break;
        }
    }
}

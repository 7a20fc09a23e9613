package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.BufferBuilder;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.renderer.vertex.DefaultVertexFormats;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

/**
 * Base of the tile renderers: looks up the tile's world, position and state, asks shouldRender,
 * then renderTile. A renderer leaves one matrix pushed (its own or TileRenderHelper.initRenderAndRotate's),
 * which is popped here.
 */
@SideOnly(Side.CLIENT)
public abstract class AbstractTESR<T extends TileEntity> extends TileEntitySpecialRenderer<T> {

    protected RenderItem renderItem = Minecraft.func_71410_x().func_175599_af();

    public abstract boolean shouldRender(T tile, World world, BlockPos pos, IBlockState state);

    public abstract void renderTile(T tile, World world, BlockPos pos, IBlockState state, double x, double y, double z, float partialTicks, int destroyStage);

    @Override
    public void func_192841_a(T tile, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {

        World world = tile.func_145831_w();
        BlockPos pos = tile.func_174877_v();
        IBlockState state = world.func_180495_p(pos);

        if (shouldRender(tile, world, pos, state)) {
            renderTile(tile, world, pos, state, x, y, z, partialTicks, destroyStage);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Draws the fluid's still texture as a flat surface inside the block at the given height,
     * inset by the given border; the matrix must stand at the block's corner.
     */
    protected void renderFluidSurface(FluidStack fluid, double height, double border) {

        Minecraft.func_71410_x().func_110434_K().func_110577_a(TextureMap.field_110575_b);
        TextureAtlasSprite sprite = Minecraft.func_71410_x().func_147117_R().func_110572_b(fluid.getFluid().getStill().toString());

        BufferBuilder buffer = Tessellator.func_178181_a().func_178180_c();
        buffer.func_181668_a(GL11.GL_QUADS, DefaultVertexFormats.field_181707_g);
        buffer.func_181662_b(border, height, border).func_187315_a(sprite.func_94209_e(), sprite.func_94206_g()).func_181675_d();
        buffer.func_181662_b(border, height, 1 - border).func_187315_a(sprite.func_94209_e(), sprite.func_94210_h()).func_181675_d();
        buffer.func_181662_b(1 - border, height, 1 - border).func_187315_a(sprite.func_94212_f(), sprite.func_94210_h()).func_181675_d();
        buffer.func_181662_b(1 - border, height, border).func_187315_a(sprite.func_94212_f(), sprite.func_94206_g()).func_181675_d();
        Tessellator.func_178181_a().func_78381_a();
    }

    /**
     * Lays each stack of the handler flat at the given height, slot by slot around the block's
     * middle (radius 0 stacks them in the middle); the matrix must stand at the block's corner.
     */
    protected void renderItemsAround(ItemStackHandler handler, double height, double radius, float scale) {

        for (int slot = 0; slot < handler.getSlots(); slot++) {

            ItemStack stack = handler.getStackInSlot(slot);

            if (!stack.func_190926_b()) {

                GlStateManager.func_179094_E();
                GlStateManager.func_179137_b(0.5, height, 0.5);
                GlStateManager.func_179114_b(slot * 360.0F / handler.getSlots(), 0, 1, 0);
                GlStateManager.func_179137_b(radius, 0, 0);
                GlStateManager.func_179114_b(90, 1, 0, 0);
                GlStateManager.func_179152_a(scale, scale, scale);
                renderItem.func_181564_a(stack, ItemCameraTransforms.TransformType.FIXED);
                GlStateManager.func_179121_F();
            }
        }
    }
}

package nmd.primal.core.client.render.tiles;

import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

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
}

package nmd.primal.core.client.render.tiles;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.ForgeHooksClient;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

import nmd.primal.core.api.interfaces.IFace;

/**
 * Client-side helpers for rendering items inside tile entities.
 */
@SideOnly(Side.CLIENT)
public final class TileRenderHelper {

    /**
     * Returns the IFace block's horizontal index for this state, or the given fallback when the
     * block does not implement IFace.
     */
    public static int getRotationAdjustment(IBlockState state, int rotation) {

        Block block = state.func_177230_c();

        return block instanceof IFace
                ? ((IFace) block).getHorizontalIndexFromState(state)
                : rotation;
    }

    /**
     * Initiates render cycle, sets up translation, rotation. State and the position
     * components of player coordinates. The pushed matrix is left for the caller
     * to pop.
     *
     * @param state the state
     * @param x     the x coordinate
     * @param y     the y coordinate
     * @param z     the z coordinate
     */
    public static void initRenderAndRotate(IBlockState state, double x, double y, double z) {

        // With a fallback of 0, a block without IFace gets a -180 degree turn.
        int rotation_adjusted = getRotationAdjustment(state, 0);

        GlStateManager.func_179094_E();
        GlStateManager.func_179137_b(x + 0.5, y + 0.5, z + 0.5);
        GlStateManager.func_179152_a(0.25f, 0.25f, 0.25f);
        // Turns by 90 * (-index - 2) degrees about Y, so index 0 gives -180 and index 1 gives
        // -270. The scale comes first, so every later offset from callers is in quarter-block
        // units.
        GlStateManager.func_179114_b(90 * (-rotation_adjusted - 2), 0.0f, 1.0f, 0.0f);

        // fine alignments
        GlStateManager.func_179109_b(-1.5f, -0.0f, -1.0f);
    }

    /**
     * Render item.
     *
     * @param world      the world
     * @param renderItem the render item
     * @param stack      the stack
     * @param rotation   the rotation
     * @param scale      the scale
     * @param offset_x   the offset x
     * @param offset_y   the offset y
     * @param offset_z   the offset z
     * @param stump      the z offset applied after the x and z offsets
     */
    public static void renderItem(World world, RenderItem renderItem, ItemStack stack, float rotation, float scale, float offset_x, float offset_y, float offset_z, float stump) {

        IBakedModel model = getBakedItemModel(renderItem, stack, world, null);

        // bind the block atlas and disable mipmap blur while rendering
        TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
        textureManager.func_110577_a(TextureMap.field_110575_b);
        textureManager.func_110581_b(TextureMap.field_110575_b).func_174936_b(false, false);

        // Attributes are saved here and restored at the end, so the cull, blend and shade changes
        // below stay local. The pops at the end must stay in reverse order of these pushes.
        GlStateManager.func_179123_a();

        GlStateManager.func_179094_E();
        // Back-face culling is off for the draw and switched back on after it.
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();

        // standard alpha blending for translucent models
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        boolean ambientOcclusion = Minecraft.func_71379_u();

        // smooth shading when ambient occlusion is enabled
        if (ambientOcclusion) {
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        } else {
            GlStateManager.func_179103_j(GL11.GL_FLAT);
        }

        // The x and z offsets go first, then a fixed 0.75 on x together with the y offset and
        // stump. At the caller's quarter scale, 0.75 is 0.1875 of a block.
        GlStateManager.func_179109_b(offset_x, 0.0f, offset_z);
        GlStateManager.func_179109_b(0.75f, offset_y, stump);
        GlStateManager.func_179152_a(scale, scale, scale);
        // Translations come before scale and rotation, so neither one moves where the item sits.
        GlStateManager.func_179114_b(rotation, 1.0f, 0.0f, 0.0f);

        // Standard item lighting is off for the draw and switched back on right after, leaving the
        // shared lighting state as it was.
        RenderHelper.func_74518_a();

        renderItem.func_180454_a(stack, model);

        RenderHelper.func_74519_b();
        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();

        // restore the atlas mipmap blur state
        textureManager.func_110577_a(TextureMap.field_110575_b);
        textureManager.func_110581_b(TextureMap.field_110575_b).func_174935_a();

    }

    /**
     * Render item weird
     *
     * @param world       the world
     * @param renderItem  the render item
     * @param stack       the stack
     * @param rotation    the rotation
     * @param scale       the scale
     * @param translate_x the translation x
     * @param translate_z the translation z
     * @param translate_y the translation y
     * @param offset_z    the z offset applied after the translation
     */
    @Deprecated
    public static void renderItemWeird(World world, RenderItem renderItem, ItemStack stack, float rotation, float scale, float translate_x, float translate_z, float translate_y, float offset_z) {

        // Same state handling as renderItem, except that the first translation is a double and the
        // parameters run x, z, y.
        IBakedModel model = getBakedItemModel(renderItem, stack, world, null);

        // bind the block atlas and disable mipmap blur while rendering
        TextureManager textureManager = Minecraft.func_71410_x().func_110434_K();
        textureManager.func_110577_a(TextureMap.field_110575_b);
        textureManager.func_110581_b(TextureMap.field_110575_b).func_174936_b(false, false);

        GlStateManager.func_179123_a();

        GlStateManager.func_179094_E();
        GlStateManager.func_179129_p();
        GlStateManager.func_179147_l();

        // standard alpha blending for translucent models
        GlStateManager.func_179112_b(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

        boolean ambientOcclusion = Minecraft.func_71379_u();

        // smooth shading when ambient occlusion is enabled
        if (ambientOcclusion) {
            GlStateManager.func_179103_j(GL11.GL_SMOOTH);
        } else {
            GlStateManager.func_179103_j(GL11.GL_FLAT);
        }

        GlStateManager.func_179137_b(translate_x, 0.00d, translate_z);
        GlStateManager.func_179109_b(0.75f, translate_y, offset_z);
        GlStateManager.func_179152_a(scale, scale, scale);
        GlStateManager.func_179114_b(rotation, 1.0f, 0.0f, 0.0f);

        RenderHelper.func_74518_a();

        renderItem.func_180454_a(stack, model);

        RenderHelper.func_74519_b();
        GlStateManager.func_179089_o();
        GlStateManager.func_179084_k();
        GlStateManager.func_179121_F();
        GlStateManager.func_179099_b();

        // restore the atlas mipmap blur state
        textureManager.func_110577_a(TextureMap.field_110575_b);
        textureManager.func_110581_b(TextureMap.field_110575_b).func_174935_a();
    }

    @SuppressWarnings("deprecation")
    public static IBakedModel getBakedItemModel(RenderItem renderItem, ItemStack stack, World world, EntityLivingBase entity) {

        IBakedModel model = renderItem.func_184393_a(stack, world, entity);
        return ForgeHooksClient.handleCameraTransforms(model, ItemCameraTransforms.TransformType.NONE, false);
    }

    /**
     * Brightest combined light of the blocks above, in front of and behind the
     * position.
     */
    public static int getLight(World world, BlockPos pos, EnumFacing front_face) {

        // Packed values are compared as plain ints, with sky light in the higher bits, so any sky
        // value beats any block value. For example, sky 15 with block 0 (15728640) beats sky 0
        // with block 15 (240).
        int light = world.func_175626_b(pos.func_177984_a(), 0);
        int front = world.func_175626_b(pos.func_177967_a(front_face, 1), 0);
        int back = world.func_175626_b(pos.func_177967_a(front_face.func_176734_d(), 1), 0);

        if (front > light)
            light = front;

        if (back > light)
            light = back;

        return light;
    }

    // returns the brightest combined light of the six neighbours
    public static int getBrightestLight(World world, BlockPos pos) {

        // Uses the same packed comparison as getLight. Each neighbour replaces the current maximum
        // only when it is strictly greater.
        int up = world.func_175626_b(pos.func_177984_a(), 0);
        int down = world.func_175626_b(pos.func_177977_b(), 0);
        int north = world.func_175626_b(pos.func_177978_c(), 0);
        int south = world.func_175626_b(pos.func_177968_d(), 0);
        int east = world.func_175626_b(pos.func_177974_f(), 0);
        int west = world.func_175626_b(pos.func_177976_e(), 0);

        if (down > up)
            up = down;

        if (north > up)
            up = north;

        if (south > up)
            up = south;

        if (east > up)
            up = east;

        if (west > up)
            up = west;

        return up;
    }
}

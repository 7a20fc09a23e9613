/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client;

import java.util.Collections;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.particle.ParticleManager;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/**
 * The client: the screen it shows, its world and player (a WorldClient and an EntityPlayerSP in the
 * game; whoever starts the client sets them), particle manager, item renderer, textures, block
 * colours and the entity render manager, made on first use so the entity renderers registered in
 * pre-init are in it.
 */
public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    public final ParticleManager field_71452_i = new ParticleManager();
    private final TextureManager textureManager = new TextureManager();
    private final TextureMap textureMapBlocks = new TextureMap("textures");
    private final RenderItem renderItem = new RenderItem();
    private final BlockColors blockColors = new BlockColors();
    private final IResourceManager resourceManager = () -> Collections.<String>emptySet();
    private RenderManager renderManager;
    public GuiScreen field_71462_r;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public void func_147108_a(GuiScreen screen) { field_71462_r = screen; }
    public static boolean func_71379_u() { return true; }
    public TextureManager func_110434_K() { return textureManager; }
    public TextureMap func_147117_R() { return textureMapBlocks; }
    public RenderItem func_175599_af() { return renderItem; }
    public BlockColors func_184125_al() { return blockColors; }
    public IResourceManager func_110442_L() { return resourceManager; }

    public RenderManager func_175598_ae() {
        if (renderManager == null) renderManager = new RenderManager(textureManager, renderItem);
        return renderManager;
    }
}

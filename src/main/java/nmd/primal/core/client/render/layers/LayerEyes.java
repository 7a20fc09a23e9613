/*
 * Extra render layer for players that draws the player model a second time with an eye texture,
 * additively blended and at full lightmap brightness, only for players PlayerHelper reports as
 * nether-capable.
 */
package nmd.primal.core.client.render.layers;

import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import org.lwjgl.opengl.GL11;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.helper.PlayerHelper;

/**
 * Glowing eyes over the player model of a nether-capable player, drawn at full brightness so they
 * show in the dark.
 */
@SideOnly(Side.CLIENT)
public class LayerEyes implements LayerRenderer<AbstractClientPlayer> {

	private static final ResourceLocation TEXTURE = new ResourceLocation(PrimalCore.MOD_ID, "textures/entity/player_eyes.png");
	/**
	 * Supplies both the texture binding and the player model that the eyes are drawn on.
	 */
	private final RenderPlayer renderer;

	public LayerEyes(RenderPlayer renderer) {
		this.renderer = renderer;
	}

	@Override
	public void func_177141_a(AbstractClientPlayer player, float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

		// Other players return before any GL state changes, so nothing needs undoing.
		if (!PlayerHelper.isNetherCapable(player)) {
			return;
		}

		this.renderer.func_110776_a(TEXTURE);
		GlStateManager.func_179147_l();
		// Additive blending adds the eye texture's colour onto what is already drawn, so black
		// texels leave the skin unchanged.
		GlStateManager.func_179112_b(GL11.GL_ONE, GL11.GL_ONE);
		// full brightness on both lightmap axes
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
		// The same pose arguments as the player's own pass keep the eyes aligned with the head.
		this.renderer.func_177087_b().func_78088_a(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		GlStateManager.func_179084_k();
	}

	@Override
	public boolean func_177142_b() {
		// Not combined with the entity's hurt tint.
		return false;
	}
}

package nmd.primal.core.client;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Applies the display options the server sends (ClientSettings) on the client. Registered by the
 * client proxy's registerClientEvents.
 */
@SideOnly(Side.CLIENT)
public class ClientEvents {

	/**
	 * Player name labels are not drawn while the server hides them.
	 */
	@SubscribeEvent
	public static void onRenderName(RenderLivingEvent.Specials.Pre<EntityLivingBase> event) {
		if (ClientSettings.HIDE_PLAYER_NAMES && event.getEntity() instanceof EntityPlayer) {
			event.setCanceled(true);
		}
	}

	/**
	 * After each client tick, the client world's light table gets the server's ambient light: in
	 * every dimension, or only in the listed ones. The ambient level is the brightness of light
	 * level 0, and the brighter levels are scaled up from it.
	 */
	@SubscribeEvent
	public static void onClientTick(TickEvent.ClientTickEvent event) {

		World world = Minecraft.func_71410_x().field_71441_e;

		if (event.phase != TickEvent.Phase.END || world == null) {
			return;
		}

		if (ClientSettings.AMBIENT_LIGHT_GLOBAL || ClientSettings.AMBIENT_LIGHT_DIMENSIONS.contains(world.field_73011_w.getDimension())) {

			float[] table = world.field_73011_w.func_177497_p();

			for (int level = 0; level <= 15; level++) {
				float dark = 1.0F - level / 15.0F;
				table[level] = (1.0F - dark) / (dark * 3.0F + 1.0F) * (1.0F - ClientSettings.AMBIENT_LIGHT_LEVEL) + ClientSettings.AMBIENT_LIGHT_LEVEL;
			}
		}
	}
}

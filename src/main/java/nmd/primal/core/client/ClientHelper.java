package nmd.primal.core.client;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * Client-side registration helpers.
 */
@SideOnly(Side.CLIENT)
public class ClientHelper {

	/**
	 * Registers the renderer class for the entity class. The render manager builds one renderer
	 * through the class's (RenderManager) constructor when it is made, so this must run in preInit.
	 */
	@SuppressWarnings("unchecked")
	public static <T extends Entity> void registerEntityRenderer(Class<T> entityClass, Class<? extends Render> renderClass) {
		RenderingRegistry.registerEntityRenderingHandler(entityClass, (RenderManager manager) -> {
			try {
				return renderClass.getConstructor(RenderManager.class).newInstance(manager);
			} catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Cannot make renderer " + renderClass.getName() + " for " + entityClass.getName(), e);
			}
		});
	}
}

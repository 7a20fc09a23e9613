/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.item.ItemStack;

/** Item models; no models are baked here, every item has the same empty one. */
public class ItemModelMesher {
    private final IBakedModel model = new IBakedModel() { };

    public IBakedModel func_178089_a(ItemStack stack) { return model; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Draws a thrown entity as an item. */
public class RenderSnowball<T extends Entity> extends Render<T> {
    protected final Item field_177084_a;
    private final RenderItem field_177083_e;

    public RenderSnowball(RenderManager manager, Item item, RenderItem renderItem) {
        super(manager);
        field_177084_a = item;
        field_177083_e = renderItem;
    }

    @Override
    public void func_76986_a(T entity, double x, double y, double z, float yaw, float partialTicks) {
        func_180548_c(entity);
        // Unlike Minecraft, no matrix push, offset or turn to face the camera happens before the
        // item is drawn here.
        field_177083_e.func_181564_a(func_177082_d(entity), ItemCameraTransforms.TransformType.GROUND);
        super.func_76986_a(entity, x, y, z, yaw, partialTicks);
    }

    public ItemStack func_177082_d(T entity) { return new ItemStack(field_177084_a); }

    @Override
    protected ResourceLocation func_110775_a(Entity entity) { return TextureMap.field_110575_b; }
}

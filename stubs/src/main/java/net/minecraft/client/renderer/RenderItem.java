/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** The item renderer. Nothing is drawn: it records each stack it is asked to render, newest last. */
public class RenderItem {
    public final List<ItemStack> rendered = new ArrayList<ItemStack>();
    private final ItemModelMesher mesher = new ItemModelMesher();

    public ItemModelMesher func_175037_a() { return mesher; }
    public IBakedModel func_184393_a(ItemStack stack, World world, EntityLivingBase entity) { return mesher.func_178089_a(stack); }
    public void func_180454_a(ItemStack stack, IBakedModel model) { rendered.add(stack); }
    public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType type) { rendered.add(stack); }
}

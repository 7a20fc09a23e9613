/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.client.model.animation;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

/** A tile renderer that draws into the shared buffer; nothing is drawn here. */
public abstract class FastTESR<T extends TileEntity> extends TileEntitySpecialRenderer<T> {
}

package nmd.primal.core.api.interfaces;

import javax.annotation.Nullable;

import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

/**
 * A block that tints itself. A null colour handler keeps the default colouring.
 */
public interface IColouredBlock {

	@Nullable
	@SideOnly(Side.CLIENT)
	IBlockColor getBlockColor();
}

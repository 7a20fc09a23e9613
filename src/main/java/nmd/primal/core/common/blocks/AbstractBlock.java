package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;

/**
 * Base of the mod's plain blocks (no tile entity).
 */
public abstract class AbstractBlock extends Block {

	public AbstractBlock(Material material, MapColor color) {
		super(material, color);
	}
}

package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * A block holding fluid in its tile (an AbstractTileTank).
 */
public abstract class AbstractTank extends Block {

	public AbstractTank(Material material) {
		super(material);
	}
}

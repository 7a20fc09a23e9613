package nmd.primal.core.common.blocks.parts;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Grate that lets smoke and heat through.
 */
public class SmokeGrate extends Block {

	public SmokeGrate(Material material) {
		super(material);
	}
}

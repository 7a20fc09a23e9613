package nmd.primal.core.common.blocks.parts;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Slatted floor; heat from a fire below passes through it.
 */
public class Slats extends Block {

	public Slats(Material material) {
		super(material);
	}
}

package nmd.primal.core.common.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

/**
 * Plain base of the mod's simple blocks. Subclasses set their own sound and harvest tool.
 */
public class PrimalBlock extends Block {

    public PrimalBlock(Material material) {

        super(material);
    }
}

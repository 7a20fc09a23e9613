package nmd.primal.core.common.items.block;

import net.minecraft.block.Block;
import net.minecraft.item.ItemBlock;

public class PrimalItemBlock extends ItemBlock
{
    /**
     * sub_types is passed on unchanged; the one-argument form passes false.
     */
    public PrimalItemBlock(Block block, boolean sub_types)
    {
        super(block);

        this.func_77627_a(sub_types);
    }

    public PrimalItemBlock(Block block)
    {
        this(block, false);
    }

    /**
     * With sub types the stack's metadata is the placed block's metadata (its type).
     */
    @Override
    public int func_77647_b(int damage)
    {
        return this.func_77614_k() ? damage : 0;
    }
}

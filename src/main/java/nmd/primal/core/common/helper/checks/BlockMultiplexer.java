package nmd.primal.core.common.helper.checks;

import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

/**
 * Matches a block state whose block is one of several blocks.
 */
public class BlockMultiplexer implements Predicate<IBlockState>
{
	private final Set<Block> blocks = new HashSet<>();

	private BlockMultiplexer(Collection<Block> blocks)
	{
		// Null entries stand for blocks of absent mods; they are left out, so they never match.
		for (Block block : blocks)
		{
			if (block != null)
				this.blocks.add(block);
		}
	}

	public static Predicate<IBlockState> forBlock(Block... blocks)
	{
		return new BlockMultiplexer(Arrays.asList(blocks));
	}

	public static Predicate<IBlockState> forBlock(Collection<Block> blocks)
	{
		return new BlockMultiplexer(blocks);
	}

	@Override
	public boolean apply(IBlockState state)
	{
		return this.blocks.contains(state.func_177230_c());
	}
}

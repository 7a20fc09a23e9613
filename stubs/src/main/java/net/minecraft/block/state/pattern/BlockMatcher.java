/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.state.pattern;

import com.google.common.base.Predicate;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

/** Matches a block state of one block. */
public class BlockMatcher implements Predicate<IBlockState> {
    private final Block block;

    private BlockMatcher(Block block) { this.block = block; }

    public static BlockMatcher func_177642_a(Block block) { return new BlockMatcher(block); }

    @Override public boolean apply(@Nullable IBlockState state) { return state != null && state.func_177230_c() == block; }
}

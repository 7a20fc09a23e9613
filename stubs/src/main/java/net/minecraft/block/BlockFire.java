/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/**
 * Only the burn-odds tables; lacking age state and tick logic, it never spreads or dies out,
 * unlike the game's fire.
 */
public class BlockFire extends Block {
    private final Map<Block, Integer> encouragements = new HashMap<Block, Integer>();
    private final Map<Block, Integer> flammabilities = new HashMap<Block, Integer>();

    public BlockFire() { super(Material.field_151581_o); func_149675_a(true); }

    public void func_180686_a(Block block, int encouragement, int flammability) { encouragements.put(block, encouragement); flammabilities.put(block, flammability); }
    public int getFlammability(Block block) { Integer v = flammabilities.get(block); return v == null ? 0 : v; }
    public int getEncouragement(Block block) { Integer v = encouragements.get(block); return v == null ? 0 : v; }

    @Override public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public int func_149745_a(java.util.Random random) { return 0; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world.gen.feature;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** A feature placed into the world at a position; returns whether it placed anything. */
public abstract class WorldGenerator {
    public abstract boolean func_180709_b(World world, Random rand, BlockPos pos);
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world.chunk;

/** The world's chunks; here every chunk of the one world is always loaded. */
public interface IChunkProvider {
    boolean func_191062_e(int x, int z);
}

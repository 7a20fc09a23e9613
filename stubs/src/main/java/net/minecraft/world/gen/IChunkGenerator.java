/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world.gen;

/** Makes a chunk's terrain; no terrain generator is rebuilt here. */
public interface IChunkGenerator {
}

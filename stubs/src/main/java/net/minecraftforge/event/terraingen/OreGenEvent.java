/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.terraingen;

import java.util.Random;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** Posted on MinecraftForge.ORE_GEN_BUS while a chunk's ores are made. */
public class OreGenEvent extends Event {
    private final World world;
    private final Random rand;
    private final BlockPos pos;

    public OreGenEvent(World world, Random rand, BlockPos pos) { this.world = world; this.rand = rand; this.pos = pos; }

    public World getWorld() { return world; }
    public Random getRand() { return rand; }
    public BlockPos getPos() { return pos; }

    /** One vanilla vein kind about to be made; a DENY result stops it. */
    @HasResult
    public static class GenerateMinable extends OreGenEvent {
        public enum EventType { COAL, DIAMOND, DIRT, GOLD, GRAVEL, IRON, LAPIS, REDSTONE, QUARTZ, DIORITE, GRANITE, ANDESITE, EMERALD, SILVERFISH, CUSTOM }

        private final EventType type;
        private final WorldGenerator generator;

        public GenerateMinable(World world, Random rand, WorldGenerator generator, BlockPos pos, EventType type) {
            super(world, rand, pos);
            this.generator = generator;
            this.type = type;
        }

        public EventType getType() { return type; }
        public WorldGenerator getGenerator() { return generator; }
    }
}

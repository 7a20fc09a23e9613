/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.pattern.BlockMatcher;
import net.minecraft.init.Blocks;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerChunkMap;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.storage.WorldInfo;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class WorldServer extends World {
    private final MinecraftServer server;
    private final PlayerChunkMap playerChunkMap = new PlayerChunkMap(this);

    public WorldServer(MinecraftServer server, WorldInfo info, WorldProvider provider) {
        super(info, provider, false);
        this.server = server;
    }

    @Override public MinecraftServer func_73046_m() { return server; }
    public PlayerChunkMap func_184164_w() { return playerChunkMap; }

    public void func_175739_a(EnumParticleTypes type, double x, double y, double z, int count, double dx, double dy, double dz, double speed, int... params) { spawnedParticles.add(type); }

    /**
     * The host's part of populating a chunk (no terrain is made here): the vanilla ore veins, each
     * kind first posted on the ore-gen bus and made only when not denied (quartz in netherrack for
     * a nether provider, the others in stone), then the registered world generators. Returns the
     * vein kinds made.
     */
    public List<GenerateMinable.EventType> populateChunk(int chunkX, int chunkZ) {
        Random rand = new Random(func_72905_C() ^ (chunkX * 341873128712L + chunkZ * 132897987541L));
        BlockPos origin = new BlockPos(chunkX * 16, 0, chunkZ * 16);
        // Unlike the game's decorator, the overworld list leaves out dirt, gravel, granite,
        // diorite and andesite, and lapis is spread evenly from 0 to 31 rather than clustered
        // around height 16.
        Object[][] veins = field_73011_w.func_177495_o()
                ? new Object[][]{{GenerateMinable.EventType.QUARTZ, Blocks.field_150449_bY, 14, 16, 10, 118}}
                : new Object[][]{{GenerateMinable.EventType.COAL, Blocks.field_150365_q, 17, 20, 0, 128}, {GenerateMinable.EventType.IRON, Blocks.field_150366_p, 9, 20, 0, 64},
                        {GenerateMinable.EventType.GOLD, Blocks.field_150352_o, 9, 2, 0, 32}, {GenerateMinable.EventType.REDSTONE, Blocks.field_150450_ax, 8, 8, 0, 16},
                        {GenerateMinable.EventType.DIAMOND, Blocks.field_150482_ag, 8, 1, 0, 16}, {GenerateMinable.EventType.LAPIS, Blocks.field_150369_x, 7, 1, 0, 32}};
        List<GenerateMinable.EventType> made = new ArrayList<GenerateMinable.EventType>();
        for (Object[] v : veins) {
            WorldGenMinable gen = new WorldGenMinable(((Block) v[1]).func_176223_P(), (Integer) v[2], BlockMatcher.func_177642_a(field_73011_w.func_177495_o() ? Blocks.field_150424_aL : Blocks.field_150348_b));
            GenerateMinable event = new GenerateMinable(this, rand, gen, origin, (GenerateMinable.EventType) v[0]);
            MinecraftForge.ORE_GEN_BUS.post(event);
            if (event.getResult() == Event.Result.DENY) continue;
            made.add(event.getType());
            for (int i = 0; i < (Integer) v[3]; i++) gen.func_180709_b(this, rand, origin.func_177982_a(rand.nextInt(16), (Integer) v[4] + rand.nextInt((Integer) v[5] - (Integer) v[4]), rand.nextInt(16)));
        }
        // Generators get null for the chunk generator and provider here, where the game passes the
        // real ones.
        GameRegistry.generateWorld(chunkX, chunkZ, this, null, null);
        return made;
    }
}

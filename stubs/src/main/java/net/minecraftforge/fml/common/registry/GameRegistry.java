/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.registry;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IFuelHandler;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;
import net.minecraftforge.registries.RegistryManager;

public class GameRegistry {
    private static final List<IWorldGenerator> worldGenerators = new ArrayList<IWorldGenerator>();
    private static final List<Integer> worldGeneratorWeights = new ArrayList<Integer>();
    private static final List<IFuelHandler> fuelHandlers = new ArrayList<IFuelHandler>();

    public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> registryType) { return RegistryManager.ACTIVE.getRegistry(registryType); }

    public static void registerTileEntity(Class<? extends TileEntity> clazz, ResourceLocation key) { TileEntity.register(key, clazz); }
    public static void registerTileEntity(Class<? extends TileEntity> clazz, String key) { TileEntity.register(new ResourceLocation(key), clazz); }

    public static void addSmelting(net.minecraft.item.Item input, net.minecraft.item.ItemStack output, float xp) { addSmelting(new net.minecraft.item.ItemStack(input, 1, 32767), output, xp); }
    public static void addSmelting(net.minecraft.block.Block input, net.minecraft.item.ItemStack output, float xp) { addSmelting(new net.minecraft.item.ItemStack(input, 1, 32767), output, xp); }
    public static void addSmelting(net.minecraft.item.ItemStack input, net.minecraft.item.ItemStack output, float xp) { net.minecraft.item.crafting.FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp); }

    public static void registerFuelHandler(IFuelHandler handler) { fuelHandlers.add(handler); }
    /** The longest burn time any registered fuel handler gives the stack. */
    public static int getFuelValue(net.minecraft.item.ItemStack stack) { int value = 0; for (IFuelHandler handler : fuelHandlers) value = Math.max(value, handler.getBurnTime(stack)); return value; }

    public static void registerWorldGenerator(IWorldGenerator generator, int weight) { worldGenerators.add(generator); worldGeneratorWeights.add(weight); }

    /** Runs every registered generator for one chunk, each with a random seeded from the world seed and the chunk. */
    public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
        long seed = world.func_72905_C();
        Random fmlRandom = new Random(seed);
        long xSeed = fmlRandom.nextLong() >> 2 + 1L;
        long zSeed = fmlRandom.nextLong() >> 2 + 1L;
        long chunkSeed = (xSeed * chunkX + zSeed * chunkZ) ^ seed;
        // Generators run in registration order and the stored weights go unused, whereas Forge
        // sorts generators by weight before running them.
        for (IWorldGenerator generator : worldGenerators) {
            fmlRandom.setSeed(chunkSeed);
            generator.generate(fmlRandom, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    public static List<IWorldGenerator> getWorldGenerators() { return Collections.unmodifiableList(worldGenerators); }

    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface ObjectHolder { String value(); }
}

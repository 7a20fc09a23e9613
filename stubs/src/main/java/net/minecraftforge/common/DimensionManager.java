/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

import java.util.Map;
import java.util.TreeMap;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

/** Dimension ids and their kinds; the game's three are there from the start. */
public class DimensionManager {
    private static final Map<Integer, DimensionType> dimensions = new TreeMap<Integer, DimensionType>();

    static {
        for (DimensionType t : DimensionType.values()) dimensions.put(t.func_186068_a(), t);
    }

    public static void registerDimension(int id, DimensionType type) {
        if (dimensions.containsKey(id)) throw new IllegalArgumentException(String.format("Failed to register dimension for id %d, One is already registered", id));
        dimensions.put(id, type);
    }

    public static void unregisterDimension(int id) {
        if (!dimensions.containsKey(id)) throw new IllegalArgumentException(String.format("Failed to unregister dimension for id %d; No provider registered", id));
        dimensions.remove(id);
    }

    public static boolean isDimensionRegistered(int dim) { return dimensions.containsKey(dim); }

    public static DimensionType getProviderType(int dim) { return dimensions.get(dim); }

    public static WorldProvider createProviderFor(int dim) {
        // An unregistered id ends in a NullPointerException here, not in Forge's RuntimeException
        // that names the id.
        WorldProvider provider = getProviderType(dim).func_186070_d();
        provider.setDimension(dim);
        return provider;
    }

    /**
     * Gives every registered id here; Forge's gives only the ids of loaded worlds.
     */
    public static Integer[] getIDs() { return dimensions.keySet().toArray(new Integer[0]); }
}

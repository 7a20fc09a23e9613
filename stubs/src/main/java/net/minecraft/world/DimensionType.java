/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

/** The game's enum of dimension kinds, kept as a class so that Forge's register can add kinds. */
public class DimensionType {
    private static final List<DimensionType> TYPES = new ArrayList<DimensionType>();
    public static final DimensionType OVERWORLD = register("overworld", "", 0, WorldProvider.Surface.class, true);
    public static final DimensionType NETHER = register("the_nether", "_nether", -1, WorldProvider.Hell.class, false);
    public static final DimensionType THE_END = register("the_end", "_end", 1, WorldProvider.End.class, false);

    private final int id;
    private final String name;
    private final String suffix;
    private final Class<? extends WorldProvider> clazz;
    private final boolean loadSpawn;

    private DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> clazz, boolean loadSpawn) {
        this.id = id; this.name = name; this.suffix = suffix; this.clazz = clazz; this.loadSpawn = loadSpawn;
    }

    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        DimensionType t = new DimensionType(id, name, suffix, provider, keepLoaded);
        TYPES.add(t);
        return t;
    }

    public int func_186068_a() { return id; }
    public String func_186065_b() { return name; }
    public String func_186067_c() { return suffix; }
    public boolean shouldLoadSpawn() { return loadSpawn; }

    public WorldProvider func_186070_d() {
        try { return clazz.newInstance(); } catch (Exception e) { throw new IllegalStateException("Could not create provider for " + name, e); }
    }

    public static DimensionType func_186069_a(int id) {
        for (int i = TYPES.size() - 1; i >= 0; i--) if (TYPES.get(i).id == id) return TYPES.get(i);
        throw new IllegalArgumentException("Invalid dimension id " + id);
    }

    @Override public String toString() { return name; }
}

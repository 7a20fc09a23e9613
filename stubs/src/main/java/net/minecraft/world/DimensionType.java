/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.ArrayList;
import java.util.List;

/** The game's enum of dimension kinds; Forge's register adds kinds to it at run time. */
public enum DimensionType {
    OVERWORLD(0, "overworld", "", WorldProvider.Surface.class, true),
    NETHER(-1, "the_nether", "_nether", WorldProvider.Hell.class, false),
    THE_END(1, "the_end", "_end", WorldProvider.End.class, false);

    private static final List<DimensionType> ADDED = new ArrayList<DimensionType>();
    private final int id;
    private final String name;
    private final String suffix;
    private final Class<? extends WorldProvider> clazz;
    private final boolean loadSpawn;

    DimensionType(int id, String name, String suffix, Class<? extends WorldProvider> clazz, boolean loadSpawn) {
        this.id = id; this.name = name; this.suffix = suffix; this.clazz = clazz; this.loadSpawn = loadSpawn;
    }

    /** Adds a kind, as Forge's EnumHelper does: a new constant after the game's own. */
    public static DimensionType register(String name, String suffix, int id, Class<? extends WorldProvider> provider, boolean keepLoaded) {
        try {
            DimensionType t = (DimensionType) MethodHandles.lookup().findConstructor(DimensionType.class, MethodType.methodType(void.class, String.class, int.class, int.class, String.class, String.class, Class.class, boolean.class))
                    .invoke(name.toUpperCase(), values().length + ADDED.size(), id, name, suffix, provider, keepLoaded);
            // The new constant goes only into ADDED, so values() and valueOf still know only the
            // game's three here, while Forge's EnumHelper extends both.
            ADDED.add(t);
            return t;
        } catch (Throwable e) {
            throw new IllegalStateException("Could not add dimension type " + name, e);
        }
    }

    public int func_186068_a() { return id; }
    public String func_186065_b() { return name; }
    public String func_186067_c() { return suffix; }
    public boolean shouldLoadSpawn() { return loadSpawn; }

    public WorldProvider func_186070_d() {
        try { return clazz.newInstance(); } catch (Exception e) { throw new IllegalStateException("Could not create provider for " + name, e); }
    }

    public static DimensionType func_186069_a(int id) {
        // Added kinds are searched newest first and before the game's three, so a reused id
        // resolves to the latest kind; the game scans values() in order, and the first match wins.
        for (int i = ADDED.size() - 1; i >= 0; i--) if (ADDED.get(i).id == id) return ADDED.get(i);
        for (DimensionType t : values()) if (t.id == id) return t;
        throw new IllegalArgumentException("Invalid dimension id " + id);
    }

    @Override public String toString() { return name; }
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraft.init.Blocks;
import net.minecraft.util.ResourceLocation;

public class FluidRegistry {
    private static final Map<String, Fluid> fluids = new LinkedHashMap<String, Fluid>();
    private static final Set<Fluid> bucketFluids = new HashSet<Fluid>();
    private static boolean universalBucketEnabled;

    public static final Fluid WATER = new Fluid("water", new ResourceLocation("blocks/water_still"), new ResourceLocation("blocks/water_flow")).setBlock(Blocks.field_150355_j).setUnlocalizedName("water");
    public static final Fluid LAVA = new Fluid("lava", new ResourceLocation("blocks/lava_still"), new ResourceLocation("blocks/lava_flow")).setBlock(Blocks.field_150353_l).setLuminosity(15).setDensity(3000).setViscosity(6000).setTemperature(1300).setUnlocalizedName("lava");

    static {
        registerFluid(WATER);
        registerFluid(LAVA);
    }

    public static boolean registerFluid(Fluid fluid) {
        if (fluids.containsKey(fluid.getName())) return false;
        fluids.put(fluid.getName(), fluid);
        return true;
    }

    public static boolean isFluidRegistered(Fluid fluid) { return fluid != null && fluids.get(fluid.getName()) == fluid; }
    public static boolean isFluidRegistered(String name) { return fluids.containsKey(name); }
    @Nullable public static Fluid getFluid(String name) { return fluids.get(name); }
    public static Map<String, Fluid> getRegisteredFluids() { return Collections.unmodifiableMap(fluids); }
    /**
     * Forge returns false for a null fluid here. This stub has no null check, so a null fluid
     * reaches registerFluid and fails there.
     */
    public static boolean addBucketForFluid(Fluid fluid) { if (!isFluidRegistered(fluid)) registerFluid(fluid); return bucketFluids.add(fluid); }
    public static void enableUniversalBucket() { universalBucketEnabled = true; }
    public static boolean isUniversalBucketEnabled() { return universalBucketEnabled; }
    public static Set<Fluid> getBucketFluids() { return Collections.unmodifiableSet(bucketFluids); }
    @Nullable public static FluidStack getFluidStack(String name, int amount) { Fluid f = getFluid(name); return f == null ? null : new FluidStack(f, amount); }
}

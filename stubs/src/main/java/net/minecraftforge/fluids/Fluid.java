/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import net.minecraft.block.Block;
import net.minecraft.util.ResourceLocation;

/**
 * A fluid's name, textures and physical numbers, set through chained setters that return this.
 */
public class Fluid {
    public static final int BUCKET_VOLUME = 1000;
    protected final String fluidName;
    protected final ResourceLocation still;
    protected final ResourceLocation flowing;
    protected int luminosity = 0;
    protected int density = 1000;
    protected int temperature = 300;
    protected int viscosity = 1000;
    protected boolean isGaseous;
    protected Block block = null;
    protected String unlocalizedName;

    public Fluid(String fluidName, ResourceLocation still, ResourceLocation flowing) {
        this.fluidName = fluidName.toLowerCase();
        this.unlocalizedName = fluidName;
        this.still = still;
        this.flowing = flowing;
    }

    public Fluid setUnlocalizedName(String name) { unlocalizedName = name; return this; }
    /**
     * A different second block is dropped silently here; Forge also keeps the first but logs a
     * warning.
     */
    public Fluid setBlock(Block block) { if (this.block == null || this.block == block) this.block = block; return this; }
    public Fluid setLuminosity(int v) { luminosity = v; return this; }
    public Fluid setDensity(int v) { density = v; return this; }
    public Fluid setTemperature(int v) { temperature = v; return this; }
    public Fluid setViscosity(int v) { viscosity = v; return this; }
    public Fluid setGaseous(boolean v) { isGaseous = v; return this; }
    public final String getName() { return fluidName; }
    public final Block getBlock() { return block; }
    public final boolean canBePlacedInWorld() { return block != null; }
    public String getUnlocalizedName() { return "fluid." + unlocalizedName; }
    public final int getLuminosity() { return luminosity; }
    public final int getDensity() { return density; }
    public final int getTemperature() { return temperature; }
    public final int getViscosity() { return viscosity; }
    public final boolean isGaseous() { return isGaseous; }
    public int getTemperature(FluidStack stack) { return getTemperature(); }
    public ResourceLocation getStill() { return still; }
    public ResourceLocation getFlowing() { return flowing; }

    @Override public String toString() { return fluidName; }
}

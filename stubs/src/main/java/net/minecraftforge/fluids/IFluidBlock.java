/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

public interface IFluidBlock {
    Fluid getFluid();
}

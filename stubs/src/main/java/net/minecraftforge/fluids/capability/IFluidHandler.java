/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids.capability;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

public interface IFluidHandler {
    int fill(FluidStack resource, boolean doFill);
    @Nullable FluidStack drain(FluidStack resource, boolean doDrain);
    @Nullable FluidStack drain(int maxDrain, boolean doDrain);
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.capability.IFluidHandler;

/** One fluid up to a capacity. External fills and drains pass canFill/canDrain; the internal ones do not. */
public class FluidTank implements IFluidHandler {
    @Nullable protected FluidStack fluid;
    protected int capacity;

    public FluidTank(int capacity) { this.capacity = capacity; }

    public boolean canFill() { return true; }
    public boolean canDrain() { return true; }
    @Nullable public FluidStack getFluid() { return fluid; }
    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }
    public int getCapacity() { return capacity; }
    public void setCapacity(int capacity) { this.capacity = capacity; }

    @Override public int fill(FluidStack resource, boolean doFill) { return canFill() ? fillInternal(resource, doFill) : 0; }

    public int fillInternal(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0 || (fluid != null && !fluid.isFluidEqual(resource))) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        if (doFill && filled > 0) { if (fluid == null) fluid = new FluidStack(resource, filled); else fluid.amount += filled; }
        return filled;
    }

    @Override @Nullable public FluidStack drain(FluidStack resource, boolean doDrain) { return resource == null || !resource.isFluidEqual(fluid) ? null : drain(resource.amount, doDrain); }

    @Override @Nullable public FluidStack drain(int maxDrain, boolean doDrain) {
        if (!canDrain() || fluid == null || maxDrain <= 0) return null;
        FluidStack out = new FluidStack(fluid, Math.min(maxDrain, fluid.amount));
        if (doDrain) { fluid.amount -= out.amount; if (fluid.amount <= 0) fluid = null; }
        return out;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) { fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt); return this; }
    public NBTTagCompound writeToNBT(NBTTagCompound nbt) { if (fluid != null) fluid.writeToNBT(nbt); else nbt.func_74778_a("Empty", ""); return nbt; }
}

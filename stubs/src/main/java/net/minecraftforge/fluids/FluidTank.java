/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.fluids.capability.IFluidHandler;

/** One fluid stack up to a capacity. fill/drain honour canFill/canDrain; fillInternal does not. */
public class FluidTank implements IFluidHandler {
    @Nullable protected FluidStack fluid;
    protected int capacity;
    protected TileEntity tile;
    protected boolean canFill = true;
    protected boolean canDrain = true;

    public FluidTank(int capacity) { this.capacity = capacity; }

    @Nullable public FluidStack getFluid() { return fluid; }
    public void setFluid(@Nullable FluidStack fluid) { this.fluid = fluid; }
    public int getFluidAmount() { return fluid == null ? 0 : fluid.amount; }
    public void setCapacity(int capacity) { this.capacity = capacity; }
    public void setTileEntity(TileEntity tile) { this.tile = tile; }
    public void setCanFill(boolean canFill) { this.canFill = canFill; }
    public void setCanDrain(boolean canDrain) { this.canDrain = canDrain; }
    public boolean canFill() { return canFill; }
    public boolean canDrain() { return canDrain; }

    @Override public int fill(FluidStack resource, boolean doFill) { return canFill() ? fillInternal(resource, doFill) : 0; }

    public int fillInternal(FluidStack resource, boolean doFill) {
        if (resource == null || resource.amount <= 0) return 0;
        if (fluid != null && !fluid.isFluidEqual(resource)) return 0;
        int filled = Math.min(capacity - getFluidAmount(), resource.amount);
        if (doFill && filled > 0) {
            if (fluid == null) fluid = new FluidStack(resource, filled);
            else fluid.amount += filled;
            onContentsChanged();
        }
        return filled;
    }

    @Override @Nullable public FluidStack drain(FluidStack resource, boolean doDrain) {
        if (resource == null || !resource.isFluidEqual(fluid)) return null;
        return drain(resource.amount, doDrain);
    }

    @Override @Nullable public FluidStack drain(int maxDrain, boolean doDrain) {
        if (!canDrain() || fluid == null || maxDrain <= 0) return null;
        int drained = Math.min(fluid.amount, maxDrain);
        FluidStack stack = new FluidStack(fluid, drained);
        if (doDrain) {
            fluid.amount -= drained;
            if (fluid.amount <= 0) fluid = null;
            onContentsChanged();
        }
        return stack;
    }

    public FluidTank readFromNBT(NBTTagCompound nbt) {
        fluid = nbt.func_74764_b("Empty") ? null : FluidStack.loadFluidStackFromNBT(nbt);
        return this;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        if (fluid != null) fluid.writeToNBT(nbt);
        else nbt.func_74778_a("Empty", "");
        return nbt;
    }

    protected void onContentsChanged() { }
}

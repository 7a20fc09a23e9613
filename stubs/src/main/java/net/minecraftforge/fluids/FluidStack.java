/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;

public class FluidStack {
    public int amount;
    public NBTTagCompound tag;
    private final Fluid fluid;

    public FluidStack(Fluid fluid, int amount) {
        if (fluid == null) throw new IllegalArgumentException("Cannot create a fluidstack from a null fluid");
        this.fluid = fluid;
        this.amount = amount;
    }

    public FluidStack(FluidStack stack, int amount) { this(stack.fluid, amount); if (stack.tag != null) tag = stack.tag.func_74737_b(); }

    @Nullable public static FluidStack loadFluidStackFromNBT(NBTTagCompound nbt) {
        if (nbt == null || !nbt.func_150297_b("FluidName", 8)) return null;
        Fluid fluid = FluidRegistry.getFluid(nbt.func_74779_i("FluidName"));
        if (fluid == null) return null;
        FluidStack stack = new FluidStack(fluid, nbt.func_74762_e("Amount"));
        if (nbt.func_74764_b("Tag")) stack.tag = nbt.func_74775_l("Tag");
        return stack;
    }

    public NBTTagCompound writeToNBT(NBTTagCompound nbt) {
        nbt.func_74778_a("FluidName", fluid.getName());
        nbt.func_74768_a("Amount", amount);
        if (tag != null) nbt.func_74782_a("Tag", tag);
        return nbt;
    }

    public final Fluid getFluid() { return fluid; }
    /**
     * This stub returns the registry name untranslated. Forge's FluidStack asks the fluid for a
     * translated name.
     */
    public String getLocalizedName() { return fluid.getName(); }
    public String getUnlocalizedName() { return fluid.getUnlocalizedName(); }
    public FluidStack copy() { return new FluidStack(this, amount); }
    public boolean isFluidEqual(@Nullable FluidStack other) { return other != null && fluid == other.fluid && (tag == null ? other.tag == null : tag.equals(other.tag)); }
    public boolean containsFluid(@Nullable FluidStack other) { return isFluidEqual(other) && amount >= other.amount; }
    public boolean isFluidStackIdentical(FluidStack other) { return isFluidEqual(other) && amount == other.amount; }

    @Override public String toString() { return amount + "x" + fluid; }
}

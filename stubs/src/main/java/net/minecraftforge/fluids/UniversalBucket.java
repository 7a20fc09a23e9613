/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/** A bucket holding any bucket fluid; the fluid is written into the stack's tag. */
public class UniversalBucket extends Item {
    private final int capacity;
    private final ItemStack empty;

    public UniversalBucket() { this(Fluid.BUCKET_VOLUME, ItemStack.field_190927_a, false); }
    public UniversalBucket(int capacity, ItemStack empty, boolean nbtSensitive) { this.capacity = capacity; this.empty = empty; func_77625_d(1); }

    public int getCapacity() { return capacity; }

    /** The empty form: the given empty stack, else this bucket without fluid. */
    @Override public ItemStack getContainerItem(ItemStack stack) { return empty.func_190926_b() ? new ItemStack(this) : empty.func_77946_l(); }

    @Nullable public FluidStack getFluid(ItemStack container) { return FluidStack.loadFluidStackFromNBT(container.func_77978_p()); }

    public static ItemStack getFilledBucket(UniversalBucket item, Fluid fluid) {
        ItemStack bucket = new ItemStack(item);
        if (FluidRegistry.getBucketFluids().contains(fluid)) bucket.func_77982_d(new FluidStack(fluid, item.getCapacity()).writeToNBT(new NBTTagCompound()));
        return bucket;
    }
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fluids;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandlerItem;

/** Fluid containers: here the universal buckets, which fill or empty a whole bucket at a time. */
public class FluidUtil {

    /**
     * Only UniversalBucket items get a handler in this stub. Forge returns whatever fluid handler
     * capability the item exposes, so other containers work there too.
     */
    @Nullable public static IFluidHandlerItem getFluidHandler(ItemStack stack) {
        if (!(stack.func_77973_b() instanceof UniversalBucket)) return null;
        final UniversalBucket bucket = (UniversalBucket) stack.func_77973_b();
        final ItemStack[] container = {stack};
        return new IFluidHandlerItem() {
            @Override public ItemStack getContainer() { return container[0]; }
            @Override public int fill(FluidStack resource, boolean doFill) {
                if (resource == null || resource.amount < bucket.getCapacity() || bucket.getFluid(container[0]) != null || !FluidRegistry.getBucketFluids().contains(resource.getFluid())) return 0;
                if (doFill) { container[0] = container[0].func_77946_l(); container[0].func_77982_d(new FluidStack(resource, bucket.getCapacity()).writeToNBT(new NBTTagCompound())); }
                return bucket.getCapacity();
            }
            @Override @Nullable public FluidStack drain(FluidStack resource, boolean doDrain) { return resource != null && resource.isFluidEqual(bucket.getFluid(container[0])) ? drain(resource.amount, doDrain) : null; }
            @Override @Nullable public FluidStack drain(int maxDrain, boolean doDrain) {
                FluidStack held = bucket.getFluid(container[0]);
                if (held == null || maxDrain < held.amount) return null;
                if (doDrain) container[0] = bucket.getContainerItem(container[0]);
                return held;
            }
        };
    }

    /** Fills the held container from the handler, else empties it into the handler; the hand gets the result. */
    public static boolean interactWithFluidHandler(EntityPlayer player, EnumHand hand, IFluidHandler handler) {
        // Forge also plays the fluid's fill or empty sound for the player. This stub plays no
        // sound.
        ItemStack held = player.func_184586_b(hand);
        IFluidHandlerItem item = getFluidHandler(held.func_77946_l());
        if (item == null) return false;
        FluidStack available = handler.drain(Integer.MAX_VALUE, false);
        if (available != null && item.fill(available, false) > 0) {
            handler.drain(item.fill(available, true), true);
        } else {
            FluidStack inside = item.drain(Integer.MAX_VALUE, false);
            if (inside == null || handler.fill(inside, false) < inside.amount) return false;
            handler.fill(item.drain(Integer.MAX_VALUE, true), true);
        }
        ItemStack result = item.getContainer();
        result.func_190920_e(1);
        if (held.func_190916_E() == 1) {
            player.func_184611_a(hand, result);
        } else {
            held.func_190918_g(1);
            if (!player.field_71071_by.func_70441_a(result)) player.func_71019_a(result, false);
        }
        return true;
    }
}

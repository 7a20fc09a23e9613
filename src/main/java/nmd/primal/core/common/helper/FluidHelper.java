package nmd.primal.core.common.helper;

import javax.annotation.Nonnull;

import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.fluids.PrimalBucket;
import nmd.primal.core.common.items.foods.BottleDrink;

/**
 * Sounds and filled-bucket building for fluid items.
 */
public class FluidHelper {

    public static final int BOTTLE_VOLUME = 250;

    public static SoundEvent getSoundEmpty(ItemStack stack){
        // BottleDrink items use the first sound; all other items use the second.
        return stack.func_77973_b() instanceof BottleDrink ? SoundEvents.field_191241_J : SoundEvents.field_187624_K;
    }

    public static SoundEvent getSoundFill(ItemStack stack){
        // Stacks matching a new stack of that item get the first sound.
        return stack.func_77969_a(new ItemStack(Items.field_151069_bo)) ? SoundEvents.field_187615_H : SoundEvents.field_187630_M;
    }

    /**
     * Builds a filled bucket using the mod's own bucket item <br>
     * Returns an empty stack if the fluid has no universal bucket
     * @param fluidStack
     * @return an item where the stack tag holds the written fluid
     */
    public static ItemStack getFilledBucket(@Nonnull FluidStack fluidStack) {
        Fluid fluid = fluidStack.getFluid();

        // Needs the universal bucket enabled and the fluid registered for buckets. Otherwise an
        // empty stack is returned.
        if (FluidRegistry.isUniversalBucketEnabled() && FluidRegistry.getBucketFluids().contains(fluid)) {

            PrimalBucket bucket = PrimalAPI.Items.BUCKET_CINIS;

            ItemStack filledBucket = new ItemStack(bucket);
            // The amount is always the bucket's capacity, whatever amount was passed in.
            FluidStack fluidContents = new FluidStack(fluidStack, bucket.getCapacity());

            NBTTagCompound tag = new NBTTagCompound();
            fluidContents.writeToNBT(tag);
            // The new stack's tag becomes exactly the written fluid tag.
            filledBucket.func_77982_d(tag);

            return filledBucket;
        }

        return ItemStack.field_190927_a;
    }
}

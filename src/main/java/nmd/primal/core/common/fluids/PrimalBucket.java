package nmd.primal.core.common.fluids;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.UniversalBucket;

/**
 * The mod's universal bucket. It holds one bucket of any bucket fluid; emptied, it stays this
 * bucket without fluid.
 */
public class PrimalBucket extends UniversalBucket {

	public PrimalBucket() {
		super(Fluid.BUCKET_VOLUME, ItemStack.field_190927_a, false);
	}

	/** This bucket with no fluid in it. */
	public ItemStack getEmptyBucket() {
		return new ItemStack(this);
	}
}

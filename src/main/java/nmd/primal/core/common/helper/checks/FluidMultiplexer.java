package nmd.primal.core.common.helper.checks;

import com.google.common.base.Predicate;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidStack;

/**
 * Matches a fluid stack whose fluid is one of several fluids.
 */
public class FluidMultiplexer implements Predicate<FluidStack>
{
	private final Set<Fluid> fluids;

	private FluidMultiplexer(Fluid... fluids)
	{
		this.fluids = new HashSet<>(Arrays.asList(fluids));
	}

	public static Predicate<FluidStack> forItem(Fluid... fluids)
	{
		return new FluidMultiplexer(fluids);
	}

	/**
	 * A tank with no fluid hands over null, which matches nothing.
	 */
	@Override
	public boolean apply(@Nullable FluidStack stack)
	{
		return stack != null && this.fluids.contains(stack.getFluid());
	}
}

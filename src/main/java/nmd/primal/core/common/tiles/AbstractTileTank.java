package nmd.primal.core.common.tiles;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;

/**
 * A tile holding fluid in its tank. An uncovered tank lets its fluid's heat out (FireHelper,
 * BlockHelper).
 */
public abstract class AbstractTileTank extends AbstractTile {

	protected boolean covered;

	public abstract FluidTank getTank();

	public boolean isCovered() {
		return covered;
	}

	@Nullable
	public FluidStack getContainedFluid() {
		return getTank().getFluid();
	}
}

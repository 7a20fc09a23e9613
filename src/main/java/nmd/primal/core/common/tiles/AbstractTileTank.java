package nmd.primal.core.common.tiles;

import javax.annotation.Nullable;

import net.minecraftforge.fluids.FluidStack;

/**
 * A tile holding fluid. An uncovered tank lets its fluid's heat out (FireHelper, BlockHelper).
 */
public abstract class AbstractTileTank extends AbstractTile {

	protected boolean covered;

	public boolean isCovered() {
		return covered;
	}

	@Nullable
	public abstract FluidStack getContainedFluid();
}

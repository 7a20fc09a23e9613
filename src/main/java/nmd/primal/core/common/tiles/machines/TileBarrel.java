package nmd.primal.core.common.tiles.machines;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidTank;

import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The barrel's fluid as its renderer reads it: a tank of four buckets.
 */
public class TileBarrel extends AbstractTile {

	private final FluidTank tank = new FluidTank(4000);

	public FluidTank getTank() { return tank; }

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		tank.readFromNBT(nbt.func_74775_l("fluid"));
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("fluid", tank.writeToNBT(new NBTTagCompound()));
		return nbt;
	}
}

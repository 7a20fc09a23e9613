package nmd.primal.core.common.tiles;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A tile holding fluid in its tank. An uncovered tank lets its fluid's heat out (FireHelper,
 * BlockHelper). The tank is saved under getFluidKey(), with the lid under "covered".
 */
public abstract class AbstractTileTank extends AbstractTile {

	protected boolean covered;

	public abstract FluidTank getTank();

	/** The NBT key the tank is saved under. */
	public abstract String getFluidKey();

	public abstract ItemStackHandler getInputHandler();

	public abstract ItemStackHandler getOutputHandler();

	public boolean isCovered() {
		return covered;
	}

	public void setCovered(boolean covered) {
		this.covered = covered;
	}

	@Nullable
	public FluidStack getContainedFluid() {
		return getTank().getFluid();
	}

	public boolean hasFluid() {
		return getTank().getFluidAmount() > 0;
	}

	/** Takes amount items from the slot; false if the slot holds fewer. */
	public boolean consumeItem(ItemStackHandler handler, int slot, int amount) {
		if (handler.getStackInSlot(slot).func_190916_E() < amount) return false;
		handler.extractItem(slot, amount, false);
		return true;
	}

	/** Whether all the stacks would fit into the output slots together. */
	public boolean canStoreOutput(List<ItemStack> stacks) {
		ItemStackHandler output = getOutputHandler();
		ItemStackHandler copy = new ItemStackHandler(output.getSlots());
		for (int i = 0; i < copy.getSlots(); i++) copy.setStackInSlot(i, output.getStackInSlot(i).func_77946_l());
		for (ItemStack stack : stacks) {
			if (!ItemHandlerHelper.insertItemStacked(copy, stack.func_77946_l(), false).func_190926_b()) return false;
		}
		return true;
	}

	/** Takes one stack equal to the given one out of the input slots. */
	public void removeInput(ItemStack stack) {
		ItemStackHandler input = getInputHandler();
		for (int i = 0; i < input.getSlots(); i++) {
			if (ItemStack.func_77989_b(input.getStackInSlot(i), stack)) {
				input.extractItem(i, stack.func_190916_E(), false);
				return;
			}
		}
	}

	public NBTTagCompound writeRecipeItemHandler(NBTTagCompound nbt, ItemStackHandler handler, String key) {
		nbt.func_74782_a(key, handler.serializeNBT());
		return nbt;
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		getTank().readFromNBT(nbt.func_74775_l(getFluidKey()));
		covered = nbt.func_74767_n("covered");
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a(getFluidKey(), getTank().writeToNBT(new NBTTagCompound()));
		nbt.func_74757_a("covered", covered);
		return nbt;
	}
}

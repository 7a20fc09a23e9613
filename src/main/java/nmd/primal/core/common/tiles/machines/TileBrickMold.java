package nmd.primal.core.common.tiles.machines;

import javax.annotation.Nonnull;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemCrafting;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * The brick mold: one slot that takes one batch of a brick recipe's input. Each tick the batch
 * sets a little more, and at the recipe's time it becomes the output.
 */
public class TileBrickMold extends AbstractTileType implements IItemCrafting, ITickable {

	private int counter;

	private final ItemStackHandler craftingHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) {
			counter = 0;
			updateBlock();
		}

		/** Only a recipe's input goes in, and no more of it than one batch. */
		@Nonnull
		@Override
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
			BrickRecipe recipe = matchRecipe(stack);
			if (recipe == null || recipe.isDisabled() || !getStackInSlot(slot).func_190926_b()) return stack;
			int amount = recipe.getInput().func_190916_E();
			if (!simulate) setStackInSlot(slot, ItemHandlerHelper.copyStackWithSize(stack, amount));
			return ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - amount);
		}
	};

	@Override
	public ItemStackHandler getCraftingHandler() { return craftingHandler; }

	/** The first registered recipe the stack is enough input for, or null. */
	public BrickRecipe matchRecipe(ItemStack stack) {
		for (BrickRecipe recipe : BrickRecipe.RECIPES) {
			if (recipe.matches(stack)) return recipe;
		}
		return null;
	}

	@Override
	public void func_73660_a() {
		if (field_145850_b == null || field_145850_b.field_72995_K) return;
		BrickRecipe recipe = matchRecipe(craftingHandler.getStackInSlot(0));
		if (recipe == null || recipe.isDisabled()) return;
		if (++counter >= recipe.getCookTime()) {
			craftingHandler.setStackInSlot(0, recipe.getOutput());
		}
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		readCraftingHandler(nbt);
		counter = nbt.func_74762_e("counter");
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		writeCraftingHandler(nbt);
		nbt.func_74768_a("counter", counter);
		return nbt;
	}
}

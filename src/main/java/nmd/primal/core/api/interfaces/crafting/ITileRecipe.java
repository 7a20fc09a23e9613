package nmd.primal.core.api.interfaces.crafting;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.items.ItemStackHandler;

/**
 * A tile that works recipes from an input inventory into an output inventory.
 */
public interface ITileRecipe<T> {

	ItemStackHandler getInputHandler();

	ItemStackHandler getOutputHandler();

	/** Tells the player what the tile holds. */
	void showInventory(EntityPlayer player);

	/** Called after output is taken out. */
	void onTakeOutput();

	/** Called after input is put in. */
	void onAddInput();

	/** Consumes the recipe's inputs and produces its outputs; false if it could not. */
	boolean finishRecipe(T recipe);
}

/*
 * Smelts items dropped onto it: addIngredients fills four input slots, matchRecipe finds an
 * enabled recipe whose ingredients are all present, and setRecipe starts a countdown and schedules
 * the block. The countdown moves only through reduceRecipeCounter, and finishRecipe checks the
 * recipe again itself, so it stays correct if the inputs changed during the countdown. Inputs,
 * storage, lid and countdown are saved in one tag, and any slot change resends it to nearby
 * players.
 */
package nmd.primal.core.common.tiles.machines;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.crafting.ICacheRecipe;
import nmd.primal.core.api.interfaces.crafting.ITileRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * The smelter's contents: four input slots filled by dropping items in, four storage slots for
 * what it makes, the lid and the recipe countdown (in scheduled updates).
 */
public class TileSmelter extends AbstractTileType implements ITileRecipe<SmelterRecipe>, ICacheRecipe<SmelterRecipe> {

	private boolean covered;
	/**
	 * Scheduled updates left before the current recipe finishes; 0 means none is running, since
	 * setRecipeTime never stores less than 1.
	 */
	private int counter_recipe;
	/**
	 * Recipes already found in the registry, which matchRecipe tries first.
	 */
	private final List<SmelterRecipe> recipe_cache = new ArrayList<SmelterRecipe>();

	private final ItemStackHandler inputHandler = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	/**
	 * Serves as the output handler too: recipe results and slag land here.
	 */
	private final ItemStackHandler storageHandler = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	@Override
	public ItemStackHandler getInputHandler() { return inputHandler; }

	@Override
	public ItemStackHandler getOutputHandler() { return storageHandler; }

	public ItemStackHandler getStorageHandler() { return storageHandler; }

	public boolean isCovered() { return covered; }

	public void setCovered(boolean covered) { this.covered = covered; }

	/* RECIPES */

	@Override
	public List<SmelterRecipe> getRecipeCache() { return recipe_cache; }

	/** The first enabled recipe (cache first, then the registry) whose every ingredient is in the inputs. */
	@Override
	public SmelterRecipe matchRecipe() {
		// A cached recipe is checked in full again, since the inputs may differ from when it was
		// cached.
		for (SmelterRecipe recipe : getRecipeCache()) {
			if (matches(recipe)) return recipe;
		}
		// Only registry hits are cached, so a later call can find them in the first loop.
		for (SmelterRecipe recipe : SmelterRecipe.RECIPES) {
			if (matches(recipe)) {
				addRecipeCache(recipe);
				return recipe;
			}
		}
		return null;
	}

	private boolean matches(SmelterRecipe recipe) {
		// A disabled recipe never matches, even when it sits in the cache.
		if (recipe.isDisabled()) return false;
		for (List<ItemStack> ingredient : recipe.getInput()) {
			// An ingredient is a list of alternatives; any one of them present in enough count
			// satisfies it.
			if (findSlot(ingredient) < 0) return false;
		}
		return true;
	}

	/** The input slot holding enough of one of the stacks, or -1. */
	private int findSlot(List<ItemStack> ingredient) {
		// Slots are searched in order and alternatives in list order within each slot, so the
		// lowest slot holding any alternative is returned.
		for (int slot = 0; slot < inputHandler.getSlots(); slot++) {
			for (ItemStack stack : ingredient) {
				if (StackHelper.containsStack(inputHandler.getStackInSlot(slot), stack)) return slot;
			}
		}
		return -1;
	}

	/** Uses up the ingredients (a catalyst stays) and stores the outputs; false if they do not fit. */
	@Override
	public boolean finishRecipe(SmelterRecipe recipe) {
		// Matching is repeated so a recipe chosen earlier fails if inputs were taken since; room
		// for every output is tested before anything is consumed, so a false result leaves both
		// handlers untouched.
		if (!matches(recipe) || !canStore(recipe.getOutput())) return false;
		for (List<ItemStack> ingredient : recipe.getInput()) {
			int slot = findSlot(ingredient);
			// The slot is never -1 here, because matches has just found one for every ingredient.
			ItemStack stack = inputHandler.getStackInSlot(slot);
			// A stack that counts as the recipe's catalyst stays in its slot.
			if (recipe.matchCatalyst(stack)) continue;
			for (ItemStack wanted : ingredient) {
				if (StackHelper.containsStack(stack, wanted)) {
					// Only the first alternative the slot holds is taken, in that alternative's
					// count: for alternatives of 2 clay or 1 ball and a slot of 5 clay, 2 clay are
					// removed.
					inputHandler.extractItem(slot, wanted.func_190916_E(), false);
					break;
				}
			}
		}
		for (ItemStack output : recipe.getOutput()) {
			// canStore has already inserted these same outputs in this order into a copy, so each
			// one fits here.
			ItemHandlerHelper.insertItemStacked(storageHandler, output.func_77946_l(), false);
		}
		playSoundCraft();
		return true;
	}

	private boolean canStore(List<ItemStack> outputs) {
		// Outputs go into copies of the storage stacks, so the real slots stay unchanged while
		// room is tested, and stacks inserted earlier count against later ones.
		ItemStackHandler copy = new ItemStackHandler(storageHandler.getSlots());
		for (int i = 0; i < copy.getSlots(); i++) copy.setStackInSlot(i, storageHandler.getStackInSlot(i).func_77946_l());
		for (ItemStack output : outputs) {
			if (!ItemHandlerHelper.insertItemStacked(copy, output.func_77946_l(), false).func_190926_b()) return false;
		}
		return true;
	}

	/** Burning leaves one lump of slag in storage, if there is room. */
	public void addSlag() {
		ItemHandlerHelper.insertItemStacked(storageHandler, new ItemStack(PrimalAPI.Items.SLAG), false);
	}

	/* TIMER */

	public void setRecipe(SmelterRecipe recipe, IBlockState state) {
		setRecipeTime(recipe);
		PrimalAPI.scheduleBlock(field_145850_b, field_174879_c, state);
	}

	/**
	 * A cook time of 0 or less still takes one update; the counter starts at 1.
	 */
	public void setRecipeTime(SmelterRecipe recipe) { counter_recipe = Math.max(1, recipe.getCookTime()); }

	public int getRecipeCounter() { return counter_recipe; }

	public void resetRecipeCount() { counter_recipe = 0; }

	/**
	 * The counter stays at zero once reached, so extra calls change nothing.
	 */
	public void reduceRecipeCounter() { if (counter_recipe > 0) counter_recipe--; }

	/* PLAYER */

	/** Puts as much of a dropped stack as fits into the inputs; the rest stays on the ground. */
	public void addIngredients(EntityItem entity) {
		// A copy of the entity's stack is inserted, so the entity is then updated with the
		// leftover rather than its stack shrunk in place.
		ItemStack rest = ItemHandlerHelper.insertItemStacked(inputHandler, entity.func_92059_d().func_77946_l(), false);
		// A fully absorbed item entity is removed; otherwise it keeps the leftover count, and the
		// sound below plays either way.
		if (rest.func_190926_b()) entity.func_70106_y();
		else entity.func_92058_a(rest);
		onAddInput();
	}

	@Override
	public void onAddInput() {
		FXHelper.soundPotteryHit(field_145850_b, field_174879_c, 1.0F);
	}

	@Override
	public void onTakeOutput() { }

	public boolean takeOutput(EntityPlayer player) {
		if (StackHelper.takeItem(player, storageHandler)) {
			onTakeOutput();
			return true;
		}
		return false;
	}

	public boolean takeInput(EntityPlayer player) {
		return StackHelper.takeItem(player, inputHandler);
	}

	/** Tells the player what is inside: inputs, then storage. */
	@Override
	public void showInventory(EntityPlayer player) {
		StringBuilder text = new StringBuilder();
		for (ItemStackHandler handler : new ItemStackHandler[] {inputHandler, storageHandler}) {
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stack = handler.getStackInSlot(i);
				// Empty slots are skipped and entries are joined with commas, as in 2 Clay, 1
				// Charcoal.
				if (!stack.func_190926_b()) text.append(text.length() > 0 ? ", " : "").append(stack.func_190916_E()).append(" ").append(stack.func_82833_r());
			}
		}
		// A lone dash is sent when both handlers are empty.
		player.func_145747_a(new TextComponentString(text.length() > 0 ? text.toString() : "-"));
	}

	public void playSoundCraft() {
		FXHelper.soundPotteryActive(field_145850_b, field_174879_c, 1.0F);
	}

	/* NBT */

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		inputHandler.deserializeNBT(nbt.func_74775_l("input_items"));
		storageHandler.deserializeNBT(nbt.func_74775_l("storage_items"));
		covered = nbt.func_74767_n("covered");
		// A tag without this key reads as 0, meaning no recipe is running.
		counter_recipe = nbt.func_74762_e("counter_recipe");
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		// These keys must match the ones readNBT reads.
		nbt.func_74782_a("input_items", inputHandler.serializeNBT());
		nbt.func_74782_a("storage_items", storageHandler.serializeNBT());
		nbt.func_74757_a("covered", covered);
		nbt.func_74768_a("counter_recipe", counter_recipe);
		return nbt;
	}
}

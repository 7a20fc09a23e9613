/*
 * Runs a four-slot cooking tile with one fuel slot. Both slot sets are item handlers that only
 * accept items with a matching recipe or a positive furnace burn time. Placing an item in a
 * cooking slot starts a countdown for that slot in counters. Each call to consumeFuel burns down
 * or refills the fuel time. Each call to cookItems ticks every matching slot's countdown and swaps
 * in the output at zero. Recipe lookups are cached per tile, and fuel time and counters persist
 * through NBT.
 */
package nmd.primal.core.common.tiles.machines;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntityFurnace;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.HibachiEvent;
import nmd.primal.core.api.interfaces.crafting.ICacheRecipe;
import nmd.primal.core.api.interfaces.storage.IItemCrafting;
import nmd.primal.core.api.interfaces.storage.IItemFuel;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.AbstractTileType;

public class TileHibachi extends AbstractTileType implements IItemFuel, IItemCrafting, ICacheRecipe<HibachiRecipe>
{
    /**
     * One cook countdown per crafting slot, indexed by slot number. The length checks in the
     * accessors below treat an empty array, which readNBT can load, as having no counters.
     */
    private int[] counters = new int[4];
	/**
	 * Remaining fuel units; setFuelTime clamps it to zero or more.
	 */
	private int time_fuel;
	
	// CRAFTING STACKS
	private ItemStackHandler craftingHandler = new ItemStackHandler(4)
	{
		protected void onContentsChanged(int slot)
		{
			updateBlock();
		}
		@Override
        public int getSlotLimit(int slot)
        {
            // Each cooking slot holds exactly one item.
            return 1;
        }
		@Override
        protected int getStackLimit(int slot, @Nonnull ItemStack stack)
        {
            return Math.min(getSlotLimit(slot), stack.func_77976_d());
        }
		
		@Override
		public void setStackInSlot(int slot, @Nonnull ItemStack stack)
		{
			// A direct replacement restarts the countdown when the new stack matches a recipe. A
			// stack that matches nothing keeps the slot's old counter. cookItems puts cooked
			// output through here, so an output that is itself a recipe input starts cooking
			// again.
			HibachiRecipe recipe = matchRecipe(stack);
			if (recipe != null) { setRecipeTime(recipe, slot); }
			super.setStackInSlot(slot, stack);
		}
		
		@Nonnull
		@Override
	    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
        {
			// Follows the usual stack insertion, but refuses items without a recipe. For example,
			// inserting 5 matching items into an empty slot gives limit 1, so 1 is stored and a
			// copy of 4 is returned.
			if (stack.func_190926_b()) { return ItemStack.field_190927_a; }
			
			// VALIDITY CHECK
			HibachiRecipe recipe = matchRecipe(stack);
			if (recipe == null) { return stack; }

			// SLOT CHECK
	        validateSlotIndex(slot);
	        ItemStack existing = this.stacks.get(slot);
	        int limit = getStackLimit(slot, stack);
	        if (!existing.func_190926_b())
	        {
	            if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) { return stack; }
	            limit -= existing.func_190916_E();
	        }
	        if (limit <= 0) { return stack; }
	        boolean reachedLimit = stack.func_190916_E() > limit;

	        if (!simulate)
	        {
	            // When the whole stack fits, the caller's stack object itself is stored.
	            if (existing.func_190926_b()) { this.stacks.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack); }
	            else { existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E()); }
	            // Any real insertion restarts the slot's countdown, even when adding to an
	            // existing stack.
	            setRecipeTime(recipe, slot);
	            onContentsChanged(slot);
	        }
	        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
        }
	};
	
	// FUEL STACKS
	private ItemStackHandler fuelHandler = new ItemStackHandler(1)
	{
		protected void onContentsChanged(int slot)
		{
			updateBlock();
		}
		@Override
        public int getSlotLimit(int slot)
        {
            return 64;
        }
		
		@Nonnull
		@Override
	    public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate)
        {
			if (stack.func_190926_b()) { return ItemStack.field_190927_a; }
			
			// VALIDITY CHECK
			int burn_time = TileEntityFurnace.func_145952_a(stack);
			// Only items with a positive furnace burn time are fuel.
			if (burn_time <= 0) { return stack; }

			// SLOT CHECK
	        validateSlotIndex(slot);
	        ItemStack existing = this.stacks.get(slot);
	        int limit = getStackLimit(slot, stack);
	        if (!existing.func_190926_b())
	        {
	            if (!ItemHandlerHelper.canItemStacksStack(stack, existing)) { return stack; }
	            limit -= existing.func_190916_E();
	        }
	        if (limit <= 0) { return stack; }
	        boolean reachedLimit = stack.func_190916_E() > limit;

	        if (!simulate)
	        {
	            if (existing.func_190926_b()) { this.stacks.set(slot, reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, limit) : stack); }
	            else { existing.func_190917_f(reachedLimit ? limit : stack.func_190916_E()); }
	            onContentsChanged(slot);
	        }
	        return reachedLimit ? ItemHandlerHelper.copyStackWithSize(stack, stack.func_190916_E() - limit) : ItemStack.field_190927_a;
        }
	};
	
	// FUEL HANDLING METHODS
	@Override
	public ItemStackHandler getFuelHandler() { return fuelHandler; }
	@Override
	public boolean isValidFuel(ItemStack stack) { return TileEntityFurnace.func_145952_a(stack) > 0; }
	public int getFuelBurnTime() { return TileEntityFurnace.func_145952_a(getFuelHandler().getStackInSlot(0)); }
	
	// FUEL COOK TIME HANDLING METHODS
	public int getFuelTime() { return this.time_fuel; }
	public void setFuelTime(int time) { this.time_fuel = time >= 0 ? time : 0; }
	public void reduceFuelTime()
	{
		if (this.time_fuel > 0)
		{
			// Burns 15% of what remains, rounded down, but never less than 1. So the decay is
			// geometric: 100 goes to 85, then 73, then 63. From 6 or below it drops by 1 per call.
			int burn_amount = (int) Math.floor(this.time_fuel * 0.15F);
			PrimalAPI.logger(22, "hibachi", "burning fuel: " + burn_amount);
			this.time_fuel -= burn_amount > 0 ? burn_amount : 1;
		}
	}
	public void resetFuelTime() { setFuelTime(0); }
	
	// CRAFTING HANDLING METHODS
	@Override
	public ItemStackHandler getCraftingHandler() { return craftingHandler; }
	
	// CRAFTING COOK TIME HANDLING METHODS
	public int[] getSlotCounters() { return this.counters; }
	/**
	 * Returns 0 for an empty counters array. A slot outside a non-empty array throws.
	 */
	public int getSlotCount(int slot) { return this.counters.length > 0 ? this.counters[slot] : 0; }
	public void setSlotCounter(int slot, int count) { if (this.counters.length > 0) { this.counters[slot] = count; } }
	public void reduceSlotCounter(int slot) { if (this.counters.length > 0 && this.counters[slot] > 0) { this.counters[slot] --; } }
	public void resetSlotCount(int slot) { setSlotCounter(slot, 0); }
	public void setRecipeTime(HibachiRecipe recipe, int slot)
	{
		int recipe_time = recipe.getCookTime();
		int modified_time = (int) Math.floor(recipe_time * ModConfig.Machines.HIBACHI_COOK_TIME_MODIFIER);
		// Adds random extra time up to 35% of the modified time. For a cook time of 200 and a
		// modifier of 0.5, modified is 100 and entropy is nextInt(35), giving a counter of 100 to
		// 134. When the modifier drives the time to 0, the raw recipe time is used instead.
		int entropy = modified_time > 3 ? RANDOM.nextInt((int) Math.floor(modified_time * 0.35F)) : 0;
		setSlotCounter(slot, (modified_time > 0 ? modified_time : recipe_time) + entropy);
	}
	
	// RECIPE CACHE HANDLING
	private List<HibachiRecipe> recipe_cache = new ArrayList<>();
	@Override
	public List<HibachiRecipe> getRecipeCache() { return this.recipe_cache; }
	
	// RECIPE MATCHING HANDLING
	@Override
	@Deprecated
	public HibachiRecipe matchRecipe() { return null; }
	/**
	 * Searches the tile's cache first, then the registered recipes, then the furnace-derived
	 * recipes if the config allows. A hit from either of the latter two is added to the cache. An
	 * empty stack returns null.
	 */
	public HibachiRecipe matchRecipe(ItemStack stack)
	{
		if (!stack.func_190926_b())
		{
			for (HibachiRecipe recipe : getRecipeCache())
			{
				if (recipe.matches(stack))
				{
					PrimalAPI.logger(22, "hibachi", "recipe match found from cache: " + recipe.getRegistryName());
					return recipe;
				}
			}
			
			for (HibachiRecipe recipe : HibachiRecipe.RECIPES)
			{
				if (recipe.matches(stack))
				{
					PrimalAPI.logger(22, "hibachi", "recipe match found from registry: " + recipe.getRegistryName());
					addRecipeCache(recipe);
					return recipe;
				}
			}
			
			if (ModConfig.Machines.HIBACHI_PICKUP_FURNACE_RECIPES)
			{
				for (HibachiRecipe recipe : HibachiRecipe.FURNACE_RECIPES)
				{
					if (recipe.matches(stack))
					{
						PrimalAPI.logger(22, "hibachi", "recipe match found from furnace: " + stack.func_77977_a());
						addRecipeCache(recipe);
						return recipe;
					}
				}
			}
		}
		return null;
	}
	
	// COOKING HANDLING METHODS
	public void consumeFuel()
	{
		// While fuel time remains, this only decays it. Once it reaches 0, one fuel item is pulled
		// out to refill it. If the fuel slot is empty, the time stays 0.
		if (getFuelTime() > 0) { reduceFuelTime(); }
		else
		{
			ItemStack spent_fuel = getFuelHandler().extractItem(0, 1, false);
			PrimalAPI.logger(22, "hibachi", "consume fuel: " + spent_fuel.func_77977_a());
			if (!spent_fuel.func_190926_b())
			{
				// The burn time is that of the item just taken out.
				int burn_time = TileEntityFurnace.func_145952_a(spent_fuel);
				// A modifier that floors to 0 falls back to the item's raw burn time.
				int modified_time = (int) Math.floor(burn_time * ModConfig.Machines.HIBACHI_FUEL_TIME_MODIFIER);
				setFuelTime(modified_time > 0 ? modified_time : burn_time);
			}
		}
	}
	
	public void cookItems(World world, BlockPos pos)
	{
		PrimalAPI.logger(22, "hibachi", "begin cooking");
		ItemStackHandler stackHandler = getCraftingHandler();
		// Each call advances every cooking slot that holds an enabled recipe input by one step.
		for (int i = 0; i < stackHandler.getSlots(); i ++)
		{
			ItemStack stack = stackHandler.getStackInSlot(i);
			HibachiRecipe recipe = matchRecipe(stack);
			if (recipe != null && !recipe.isDisabled())
			{
				HibachiEvent event = new HibachiEvent(recipe, world, pos);
				// A cancelled event ends the whole pass at once, so later slots are not advanced
				// on this call.
				if (MinecraftForge.EVENT_BUS.post(event)) { return; }
				else
				{
					PrimalAPI.logger(22, "hibachi", "recipe matched and event passed: " + recipe.getRegistryName());
					
					// The counter is decremented on each call. The output replaces the input only
					// on the call that finds it at 0.
					if (getSlotCount(i) > 0) { reduceSlotCounter(i); }
					else if (!recipe.getOutput().func_190926_b())
					{
						PrimalAPI.logger(22, "hibachi", "cooked item: " + recipe.getOutput() + "@ slot " + i);
						// Cleared before setStackInSlot, which sets a fresh countdown only if the
						// output matches a recipe.
						resetSlotCount(i);
						getCraftingHandler().setStackInSlot(i, recipe.getOutput());
						// The pitch varies randomly between 0.8 and 1.2.
						world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, RANDOM.nextFloat() * 0.4F + 0.8F);
					}
				}
			}
		}
	}
	
	// DATA HANDLING METHODS
	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing)
	{
		// Reports the item handler capability for every facing.
		return capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || super.hasCapability(capability, facing); 
	}
	
	@SuppressWarnings("unchecked")
	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, EnumFacing facing)
	{
		if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
		{
			// The face returned by func_176734_d of the front face gets the fuel handler. Every
			// other facing, including null, gets the crafting handler.
			if (getCraftingHandler() != null && getFuelHandler() != null)
			{ return facing == getFrontFace().func_176734_d() ? (T) getFuelHandler() : (T) getCraftingHandler(); }
		}
		return super.getCapability(capability, facing);
	}
	
	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt)
	{
		nbt = readCraftingHandler(nbt);
		nbt = readFuelHandler(nbt);
		// Fields are read in the same order writeNBT stores them.
		this.time_fuel = nbt.func_74762_e("time_fuel");
		// Replaces the counters array with the saved one, whose length is whatever was written.
		this.counters = nbt.func_74759_k("counters");
		return nbt;
	}
	
	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt)
	{
		nbt = writeCraftingHandler(nbt);
		nbt = writeFuelHandler(nbt);
		nbt.func_74768_a("time_fuel", getFuelTime());
		nbt.func_74783_a("counters", getSlotCounters());
		return nbt;
	}
}

/*
 * Runs a heated cauldron that turns fluid and ingredient items into a fluid and item output.
 * Recipes are looked up through matchRecipe, which checks a per-cauldron cache before the global
 * registry. setRecipe then starts a countdown in counter_recipe, and finishRecipe converts, fills
 * or drains the tank, consumes matched inputs and stacks the outputs. Heat is a 0–1 value that
 * adjustHeat raises from a very hot fluid or direct heat below, and that cools otherwise. The
 * tank, both item handlers, the counters and heat all call updateBlock when they change and are
 * saved under fixed NBT keys.
 */
package nmd.primal.core.common.tiles.machines;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.CauldronIngredientEvent;
import nmd.primal.core.api.events.CauldronRecipeEvent;
import nmd.primal.core.api.interfaces.crafting.ICacheRecipe;
import nmd.primal.core.api.interfaces.crafting.ITileRecipe;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.FireHelper;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.helper.StackHelper;
import nmd.primal.core.common.helper.checks.FluidMultiplexer;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.AbstractTileTank;

import stanhebben.zenscript.annotations.NotNull;

public class TileCauldron extends AbstractTileTank implements ITileRecipe<CauldronRecipe>, ICacheRecipe<CauldronRecipe> {

	/**
	 * Key returned by getFluidKey for the tank's fluid.
	 */
	private static final String FLUID_KEY = "cauldron_tank";
	/**
	 * Tank size in millibuckets, also exposed statically through getCapacity.
	 */
	private static final Integer CAPACITY = 4000;
	
	/**
	 * Always held between 0 and 1 by setHeat, including values loaded from NBT.
	 */
	private float heat;

	private int counter_recipe;
	private int counter_second;

    /**
     * Tank whose content changes sync the block. A real fill of any positive amount also cools the
     * cauldron by 0.1, while a simulated fill leaves heat alone.
     */
    private FluidTank tank = new FluidTank(CAPACITY) {
		@Override
		protected void onContentsChanged() {
			updateBlock();
		}
		
		@Override
        public int fill(FluidStack resource, boolean doFill) {
        	int amount = super.fill(resource, doFill);
        	if(amount > 0 && doFill) { reduceHeat(0.1F); }
        	return amount;
		}
	};
	
	/**
	 * Six ingredient slots. A Pre event is posted before a set or a real insert, and cancelling it
	 * leaves the slot untouched. A simulated insert skips the event, so it can report success for
	 * a stack that the real insert would refuse.
	 */
	private ItemStackHandler inputHandler = new ItemStackHandler(6) {
		@Override
		protected void onContentsChanged(int slot) {
			ItemStack stack = getStackInSlot(slot);
			// Post is only fired when the slot still holds something after the change, so emptying
			// a slot posts nothing.
			if(!stack.func_190926_b()) {
				MinecraftForge.EVENT_BUS.post(new CauldronIngredientEvent.Post(TileCauldron.this, stack, slot));
			}
			updateBlock();
		}
		
		@Override
		public void setStackInSlot(int slot, @Nonnull ItemStack stack) {
			CauldronIngredientEvent event = new CauldronIngredientEvent.Pre(TileCauldron.this, stack, slot);
			if(MinecraftForge.EVENT_BUS.post(event)) return;
			super.setStackInSlot(slot, stack);
		}
		
		@Override
		public ItemStack insertItem(int slot, @Nonnull ItemStack stack, boolean simulate) {
			if(!simulate) {
				CauldronIngredientEvent event = new CauldronIngredientEvent.Pre(TileCauldron.this, stack, slot);
				// Returning the whole stack tells the caller that nothing was inserted.
				if(MinecraftForge.EVENT_BUS.post(event)) return stack;
			}
			return super.insertItem(slot, stack, simulate);
		}
	};
	
	/**
	 * Six result slots that only sync the block on change.
	 */
	private ItemStackHandler outputHandler = new ItemStackHandler(6) {
		@Override
		protected void onContentsChanged(int slot) {
			updateBlock();
		}
	};

	public TileCauldron() {
		// Links the tank to this tile before it is allowed to fill and drain.
		tank.setTileEntity(this);
		tank.setCanFill(true);
		tank.setCanDrain(true);
	}
	
	public static Integer getCapacity() { return CAPACITY; }

	@Override
	public String getFluidKey() { return FLUID_KEY; }
	
	@Override
	public FluidTank getTank() { return tank; }
	
	@Override
	public ItemStackHandler getInputHandler() { return inputHandler; }
	
	@Override
	public ItemStackHandler getOutputHandler() { return outputHandler; }

	/**
	 * Recipes this cauldron has matched before, scanned first by matchRecipe.
	 */
	private List<CauldronRecipe> recipe_cache = new ArrayList<CauldronRecipe>();
	
	@Override
	public List<CauldronRecipe> getRecipeCache() { return recipe_cache; }

	@Override
	public CauldronRecipe matchRecipe() {
		for(CauldronRecipe recipe : getRecipeCache()) {
			if(recipe.matches(this, true)) {
				PrimalAPI.logger(23, "cauldron", "recipe match found from cache: " + recipe.getRegistryName());
				return recipe;
			}
		}
		for(CauldronRecipe recipe : CauldronRecipe.RECIPES) {
			if(recipe.matches(this, true)) {
				PrimalAPI.logger(23, "cauldron", "recipe match found from registry: " + recipe.getRegistryName());
				addRecipeCache(recipe);
				return recipe;
			}
		}
		return null;
	}
	
	@Override
	public void showInventory(EntityPlayer player) { }
	
	@Override
	public void onTakeOutput() {
		playSoundSplash();
	}

	@Override
	public void onAddInput() {
		playSoundAdd();
		spawnParticles();
	}

	@Override
	public boolean finishRecipe(CauldronRecipe recipe) {
		
		// This stack is read before any fluid step runs. setFluid replaces the tank's stack, so
		// the scaling below still sees the amount from before the conversion.
		FluidStack cauldron_fluid = tank.getFluid();

		List<List<ItemStack>> inputs = recipe.getInput();
		List<ItemStack> outputs = recipe.getOutput();
		
		CauldronRecipeEvent.Pre pre = new CauldronRecipeEvent.Pre(this, recipe, outputs);
		if(MinecraftForge.EVENT_BUS.post(pre)) return false;
		
		// cauldron fluid creation and consumption
		if(recipe.hasFluidOutput()) {
			PrimalAPI.logger(23, "cauldron", "recipes fluid");
			// The copy keeps the scaled amount from altering the recipe's own output stack.
			FluidStack output_fluid = recipe.getFluidOutput().copy(); // create a copy of the output
			int recipe_amount = recipe.getFluidOutput().amount; // get original output fluid amount
			if(recipe.hasFluidInput()) { // recipe converts fluid
				PrimalAPI.logger(23, "cauldron", "converting fluid");
				// One output per whole batch of the recipe's fluid input, as the items are scaled
				// below. With 2000 in, 1500 out and 3000 in the tank, the tank ends up holding 1500.
				output_fluid.amount = cauldron_fluid != null ? recipe_amount * (cauldron_fluid.amount / recipe.getFluidInput().amount) : recipe_amount;
				tank.setFluid(output_fluid);
			} else { // recipe creates fluid
				PrimalAPI.logger(23, "cauldron", "creating fluid");
				// Fills with the recipe's stack directly, and this real fill also cools the
				// cauldron through the tank override.
				tank.fill(recipe.getFluidOutput(), true);
			}
		} else { // recipe consumes fluid
			PrimalAPI.logger(23, "cauldron", "consuming fluid");
			tank.drain(recipe.getFluidInput(), true);
		}
		
		if(recipe.hasItemInput()) {

			ItemStackHandler input = getInputHandler();
			ItemStackHandler output = getOutputHandler();

			// For each ingredient, every listed alternative is tried against every slot. The first
			// slot that is consumed or used as a catalyst moves straight on to the next
			// ingredient.
			recipes: for(List<ItemStack> recipe_list : inputs) {
				for(ItemStack recipe_stack : recipe_list) {	
					for(int slot = 0; slot < input.getSlots(); slot++) {
						if(!input.getStackInSlot(slot).func_190926_b()) {
							// Matching runs on a copy, so it cannot change the slot. Consuming and
							// damaging below act on the live stack instead.
							ItemStack tile_stack = input.getStackInSlot(slot).func_77946_l();
							if(StackHelper.containsStack(tile_stack, recipe_stack)) {
								
								int recipe_item_amount = recipe_stack.func_190916_E();
								
								int adjusted_amount = recipe_item_amount;
								
								// ensures amount is in proportion to the fluid
								if(recipe.hasFluidOutput() && recipe.hasFluidInput() && cauldron_fluid != null) {
									// Worked example: an ingredient of 1, fluid input 2000 and
									// 4000 in the tank gives 2 items. With only 1000 in the tank
									// it gives 0, and the ingredient is then neither consumed nor
									// damaged.
									adjusted_amount = recipe_item_amount * (cauldron_fluid.amount / recipe.getFluidInput().amount);
								}
								
								if(adjusted_amount > 0) {
									// A catalyst is damaged in place, used up when it breaks,
									// and never passed to consumeItem.
									if(recipe.matchCatalyst(tile_stack)) {
										if(input.getStackInSlot(slot).func_96631_a(1, RANDOM, null)) { input.getStackInSlot(slot).func_190918_g(1); }
										continue recipes;
									}
									// If consumeItem fails, the loops go on to later slots and
									// alternatives for the same ingredient.
									if(consumeItem(input, slot, adjusted_amount)) {
										continue recipes;
									}
								}
							}
						}
					}
				}
			}
			
			// Each output is copied so inserting into the handler never changes the recipe's
			// stacks. insertItemStacked merges into matching stacks before using empty slots.
			for(ItemStack output_item : recipe.getOutput()) {
				ItemHandlerHelper.insertItemStacked(output, output_item.func_77946_l(), false);
			}
		}
		
		recipePostProduction();
		resetRecipeCount();
		updateBlock();
		
		MinecraftForge.EVENT_BUS.post(new CauldronRecipeEvent.Post(this, recipe));

		return true;
	}

	/**
	 * Gives each empty input slot its own chance roll from config. Each success inserts a random
	 * amount through insertItemStacked, which can merge into slag already present instead of
	 * filling slot i. It also goes through the input handler's Pre event.
	 */
	public void addSlag() {
		ItemStackHandler handler = getInputHandler();
		for(int i = 0; i < handler.getSlots(); i++) {
			if(PrimalAPI.randomCheck(ModConfig.Machines.CAULDRON_SLAG_CHANCE) && handler.getStackInSlot(i).func_190926_b()) {
				int amount = RANDOM.nextInt(1, 6);
				ItemHandlerHelper.insertItemStacked(handler, new ItemStack(getSlag(), amount), false);
				PrimalAPI.logger(23, "cauldron", "adding slag: " + amount);
			}
		}
	}

	/**
	 * Bitumen, boiling or not, leaves BITUMIN_CLUMP. Any other fluid, or an empty tank, leaves
	 * SLAG.
	 */
	public Item getSlag() {
		return FluidMultiplexer.forItem(PrimalAPI.Fluids.BITUMEN, PrimalAPI.Fluids.BITUMEN_BOILING).apply(getContainedFluid()) ? 
			PrimalAPI.Items.BITUMIN_CLUMP : PrimalAPI.Items.SLAG;
	}
	
	/**
	 * Smoke is only made when isCovered reports the cauldron open.
	 */
	public void recipePostProduction() {
		playSoundCraft();
		spawnParticles();
		addSlag();
		if(!isCovered()) { FireHelper.makeSmoke(field_145850_b, field_174879_c, ModConfig.Machines.CAULDRON_SMOKE_CHANCE); }
	}

	/*
	 ******************************
	 * Timers
	 ******************************
	 */
	
	public void setRecipe(@NotNull CauldronRecipe recipe, @NotNull IBlockState state) {
		// Starts the countdown, gives sound and smoke feedback, then hands the block state to
		// PrimalAPI.scheduleBlock at this position.
		setRecipeTime(recipe);
		playSoundMatch();
		spawnParticles();
		PrimalAPI.scheduleBlock(func_145831_w(), func_174877_v(), state);
	}
	
	/**
	 * Both accessors clamp, so the counter is never seen or stored below 0.
	 */
	public int getRecipeCounter() { return Math.max(0, counter_recipe); }

	public void setRecipeCounter(int count) { counter_recipe = Math.max(0, count); }
	
	public void resetRecipeCount() { if(counter_recipe > 0) {setRecipeCounter(0);}}

	/**
	 * Removes one plus a random extra step, but stops at 1. Example: at 2 with three passes, only
	 * the first pass lowers it to 1. Reaching 0 needs setRecipeCounter or resetRecipeCount.
	 */
	public void reduceRecipeCounter() {
		int amount = RANDOM.nextInt(3);
		for(int i = 0; i <= amount; i++) {
			if(counter_recipe > 1) {counter_recipe--;}
		}
	}
	
	public void setRecipeTime(CauldronRecipe recipe) {
		int recipe_time = recipe.getCookTime();
		// Scales the recipe time by the config modifier. Example: 100 at modifier 0.5 gives 50.
		int modified_time = Math.max(0, (int) Math.floor(recipe_time * ModConfig.Machines.CAULDRON_TIME_MODIFIER));
		// Adds a random entropy bounded by 35% of the scaled time, 17 for 50. The >3 guard keeps
		// that bound at least 1, since 4 × 0.35 floors to 1.
		int entropy = modified_time > 3 ? RANDOM.nextInt((int) Math.floor(modified_time * 0.35f)) : 0;
		// If the modifier scales the time down to 0, the recipe's unscaled time is used, with no
		// entropy because the guard gave 0.
		setRecipeCounter(modified_time > 0 ? modified_time + entropy : recipe_time + entropy);
	}


	public int getSecondCounter() { return Math.max(0, counter_second); }

	public void setSecondCounter(int count) {counter_second = Math.max(0, count);}

	public void resetSecondCount() { if(counter_second > 0) {setSecondCounter(0);}}

	/**
	 * Same stepping as reduceRecipeCounter, and it also never passes below 1.
	 */
	public void reduceSecondCounter() {
		int amount = RANDOM.nextInt(3);
		for(int i = 0; i <= amount; i++) {
			if(counter_second > 1) {counter_second--;}
		}
	}

	/*
	 ******************************
	 * Heat Handling
	 ******************************
	 */
	
	public float getHeat() { return Math.max(0f, Math.min(heat, 1f)); }

	/**
	 * Picks a translation key by heat band. Example: 0.5 falls below 0.8 and reads as warm, and
	 * 0.9 reads as hot.
	 */
	public String getLocalizedHeat() {
		
		float value = getHeat();
		String key = "chat.message.primal.cauldron_heat_";

		if(value < 0.1f) key += "cold";
		else if(value < 0.8f) key += "warm";
		else if(value < 1.1f) key += "hot";
		else if(value > 1.1f && value < 2.0f) key += "too_hot";
		else if(value > 2f) key += "super_hot";
		else key += "unknown";
		
		return I18n.func_74838_a(key);
	}
	
	public void setHeat(float value) { heat = Math.max(0f, Math.min(value, 1f)); }

	/**
	 * isHot and isCold read the raw field, so the thresholds are 0.85 and 0.1.
	 */
	public boolean isHot() { return heat > 0.85f; }
	
	public boolean isCold() { return heat < 0.1f; }

	/**
	 * Called for one heat step and returns the clamped result. A fluid above temperature 600
	 * forces full heat and skips the fire check entirely. Otherwise direct heat from below warms
	 * by CAULDRON_HEAT_UP, and without it the cauldron cools by CAULDRON_COOL_DOWN.
	 */
	public float adjustHeat() {
		FluidStack fluid = getContainedFluid();
		if(fluid != null && fluid.amount > 0 && fluid.getFluid().getTemperature() > 600) {
			if(!isHot()) { setHeat(1f); updateBlock(); }
		} else if(FireHelper.hasDirectHeat(field_145850_b, field_174879_c, EnumFacing.DOWN)) {
			increaseHeat((float)ModConfig.Machines.CAULDRON_HEAT_UP);
		} else {
			reduceHeat((float)ModConfig.Machines.CAULDRON_COOL_DOWN);
		}
		return getHeat();
	}
	
	/**
	 * Does nothing once cold, so a cold cauldron avoids extra block updates.
	 */
	public void reduceHeat(float value) {
		if(!isCold()) {
			setHeat(Math.max(0f, getHeat() - value));
			updateBlock();
		}
	}

	/**
	 * Stops once above 0.85, but a single step may still land on 1. Example: 0.8 + 0.3 clamps to
	 * 1.
	 */
	public void increaseHeat(float value) {
		if(!isHot()) {
			setHeat(Math.min(1f, getHeat() + value));
			updateBlock();
		}
	}

	/*
	 ******************************
	 * Capabilities
	 ******************************
	 */

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		// Both capabilities are offered on every side, including a null facing.
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) { return true; }
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) { return true;}
		return super.hasCapability(capability, facing);
	}

	@Nullable
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) { return (T) tank; }
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) { 
			// Only the top face exposes the ingredient slots. Every other face, and a null facing,
			// exposes the result slots.
			if(facing != null && facing == EnumFacing.UP) {
				return (T) inputHandler; } else {
					return (T) outputHandler;
				}
		}
		return super.getCapability(capability, facing);
	}

	/*
	 ******************************
	 * NBT
	 ******************************
	 */

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		// 10 is the compound tag type. Any other layout under the same key is read through
		// NBTHelper into a plain handler, whose items then load into the cauldron's own.
		if(nbt.func_150297_b("recipes", 10)) {
			getInputHandler().deserializeNBT(nbt.func_74775_l("recipes"));
		} else {
			ItemStackHandler items = new ItemStackHandler(getInputHandler().getSlots());
			NBTHelper.readNBTItems(nbt, items, "recipes");
			getInputHandler().deserializeNBT(items.serializeNBT());
		}
		if(nbt.func_150297_b("output_items", 10)) {
			getOutputHandler().deserializeNBT(nbt.func_74775_l("output_items"));
		} else {
			ItemStackHandler items = new ItemStackHandler(getOutputHandler().getSlots());
			NBTHelper.readNBTItems(nbt, items, "output_items");
			getOutputHandler().deserializeNBT(items.serializeNBT());
		}
		// A missing key reads as 0, and the setters clamp whatever is stored.
		setRecipeCounter(nbt.func_74762_e("counter_recipe"));
		setSecondCounter(nbt.func_74762_e("counter_second"));
		setHeat(nbt.func_74760_g("heat"));
		return super.readNBT(nbt);
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		// Keys match those read in readNBT, so both must change together.
		nbt = writeRecipeItemHandler(nbt, getInputHandler(), "recipes");
		nbt = writeRecipeItemHandler(nbt, getOutputHandler(), "output_items");
		nbt.func_74768_a("counter_recipe", getRecipeCounter());
		nbt.func_74768_a("counter_second", getSecondCounter());
		nbt.func_74776_a("heat", getHeat());
		return super.writeNBT(nbt);
	}
	
	/*
	 ******************************
	 * Sounds and Effects
	 ******************************
	 */

	public void playSoundAdd() {
		// With fluid, a hot cauldron plays the quieter add sound and a cooler one splashes. An
		// empty cauldron stays silent.
		if(hasFluid()) {
			float volume = isHot() ? 0.15F : 0.35F;
			SoundEvent sound = isHot() ? PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_ADD : PrimalAPI.Sounds.SOUND_FLUID_SPLASH;
			// Pitch is 0.8 plus a random share of 0.4, the same spread used by the other sounds
			// here.
			field_145850_b.func_184133_a(null, field_174879_c, sound, SoundCategory.BLOCKS, volume, RANDOM.nextFloat() * 0.4F + 0.8F);
		}
	}
	
	public void playSoundCraft() {
		FluidStack fluidStack = getContainedFluid();
		// Any fluid other than lava gives the finish sound. Lava or an empty tank gives the
		// extinguish sound.
		if(fluidStack != null && getContainedFluid().getFluid() != FluidRegistry.LAVA) {
			field_145850_b.func_184133_a(null, field_174879_c, PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_FINISH, SoundCategory.BLOCKS, 0.5F, RANDOM.nextFloat() * 0.4F + 0.8F);
		} else {
			FXHelper.soundFireExtinguish(field_145850_b, field_174879_c, 1F);
		}
	}

	public void playSoundSplash() {
		if(hasFluid()) {
			field_145850_b.func_184133_a(null, field_174879_c, PrimalAPI.Sounds.SOUND_FLUID_SWISH, SoundCategory.BLOCKS, 0.5F, RANDOM.nextFloat() * 0.4F + 0.8F);
		}
	}
	
	public void playSoundHit() {
		SoundCategory category = SoundCategory.BLOCKS;
		float variation = RANDOM.nextFloat() * 0.4F;
		float volume = 0.5F;
		field_145850_b.func_184133_a(null, field_174879_c, hasFluid() ? PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_FILLED : PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_EMPTY, category, volume, variation + 0.8F);
	}

	public void playSoundSwish() {
		// With fluid, the swish is gated by PrimalAPI.randomCheckFail(3). An empty cauldron plays
		// the hit sound, which then picks its empty variant.
		if(hasFluid()) { if(PrimalAPI.randomCheckFail(3)) { FXHelper.soundSwish(field_145850_b, field_174879_c, 0.35F); }} else { playSoundHit(); }
	}

	public void playSoundMatch() {
		field_145850_b.func_184133_a(null, field_174879_c, hasFluid() ? PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_MATCH : PrimalAPI.Sounds.SOUND_MISC_STEAM, SoundCategory.BLOCKS, 0.5F, RANDOM.nextFloat() * 0.4F + 0.8F);
	}

	public void spawnParticles() {
		// Smoke spawns only when hot, just above the block with small random x and z offsets. The
		// world is cast to WorldServer, so callers must be on the server side.
		if(isHot()) {
			for(int i = 0; i <= RANDOM.nextInt(6, 10); i++) {
				((WorldServer)field_145850_b).func_175739_a(EnumParticleTypes.SMOKE_LARGE, 
						field_174879_c.func_177958_n() + RANDOM.nextDouble(0.2, 0.6), 
						field_174879_c.func_177956_o() + 0.9, 
						field_174879_c.func_177952_p() + RANDOM.nextDouble(0.2, 0.6), 1, 0, 0, 0, 0, 0);
			}
		}
	}

}

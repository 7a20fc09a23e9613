package nmd.primal.core.api.events;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.core.common.tiles.machines.TileCauldron;

/**
 * Posted when a stack goes into one of the cauldron's input slots: Pre before it is put in
 * (cancel to refuse it), Post after a non-empty stack has landed.
 */
public class CauldronIngredientEvent extends Event {

	private final TileCauldron tile;
	private final ItemStack ingredient;
	private final int slot;

	public CauldronIngredientEvent(TileCauldron tile, ItemStack ingredient, int slot) {
		this.tile = tile;
		this.ingredient = ingredient;
		this.slot = slot;
	}

	public TileCauldron getTile() { return this.tile; }
	public ItemStack getIngredient() { return this.ingredient; }
	public int getSlot() { return this.slot; }
	public World getWorld() { return this.tile.func_145831_w(); }
	public BlockPos getPos() { return this.tile.func_174877_v(); }
	public FluidTank getTank() { return this.tile.getTank(); }

	@Cancelable
	public static class Pre extends CauldronIngredientEvent {
		public Pre(TileCauldron tile, ItemStack ingredient, int slot) {
			super(tile, ingredient, slot);
		}
	}

	public static class Post extends CauldronIngredientEvent {
		public Post(TileCauldron tile, ItemStack ingredient, int slot) {
			super(tile, ingredient, slot);
		}
	}
}

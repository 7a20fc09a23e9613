/*
 * Carries the cauldron tile and its matched recipe to event handlers. Pre also holds the list of
 * outputs about to be made, and only Pre can be cancelled.
 */
package nmd.primal.core.api.events;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.tiles.machines.TileCauldron;

/**
 * Posted when the cauldron finishes a recipe: Pre before anything is consumed (cancel to stop
 * the recipe), Post once the outputs are in.
 */
public class CauldronRecipeEvent extends Event {

	private final TileCauldron tile;
	private final CauldronRecipe recipe;

	public CauldronRecipeEvent(TileCauldron tile, CauldronRecipe recipe) {
		this.tile = tile;
		this.recipe = recipe;
	}

	public TileCauldron getTile() { return this.tile; }
	public CauldronRecipe getRecipe() { return this.recipe; }

	@Cancelable
	public static class Pre extends CauldronRecipeEvent {

		private final List<ItemStack> outputs;

		public Pre(TileCauldron tile, CauldronRecipe recipe, List<ItemStack> outputs) {
			super(tile, recipe);
			// The outputs list is stored as given, not copied, so handlers receive the very list
			// object the poster passed in.
			this.outputs = outputs;
		}

		public List<ItemStack> getOutputs() { return this.outputs; }
	}

	public static class Post extends CauldronRecipeEvent {
		public Post(TileCauldron tile, CauldronRecipe recipe) {
			super(tile, recipe);
		}
	}
}

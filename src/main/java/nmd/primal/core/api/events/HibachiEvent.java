/*
 * A cancellable Forge event bundling a hibachi recipe with its world and block position, all fixed
 * in the constructor and only read back.
 */
package nmd.primal.core.api.events;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;

/**
 * Posted for each matched slot while a hibachi cooks. Cancelling it stops that cooking pass.
 */
@Cancelable
public class HibachiEvent extends Event {

	private final HibachiRecipe recipe;
	private final World world;
	private final BlockPos pos;

	/**
	 * No argument is checked, so a null recipe, world or pos reaches subscribers as it was passed.
	 */
	public HibachiEvent(HibachiRecipe recipe, World world, BlockPos pos) {
		this.recipe = recipe;
		this.world = world;
		this.pos = pos;
	}

	public HibachiRecipe getRecipe() { return this.recipe; }
	public World getWorld() { return this.world; }
	public BlockPos getPos() { return this.pos; }
}

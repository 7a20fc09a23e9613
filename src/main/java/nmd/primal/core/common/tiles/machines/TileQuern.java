package nmd.primal.core.common.tiles.machines;

import com.google.common.collect.ImmutableMap;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.animation.Event;
import net.minecraftforge.common.animation.ITimeValue;
import net.minecraftforge.common.model.animation.IAnimationStateMachine;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.interfaces.storage.IItemCrafting;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The quern's tile. On the client it holds the quern's animation state machine (the server has
 * none); the animation renderer hands it the events fired since the last frame. The item put in
 * to be ground lies in its one crafting slot.
 */
public class TileQuern extends AbstractTile implements IItemCrafting {

	private final IAnimationStateMachine asm = PrimalCore.PROXY.loadASM(new ResourceLocation("primal", "asms/block/quern.json"), ImmutableMap.<String, ITimeValue>of());

	private final ItemStackHandler craftingHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	@Override
	public ItemStackHandler getCraftingHandler() { return craftingHandler; }

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		return readCraftingHandler(nbt);
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		return writeCraftingHandler(nbt);
	}

	/** Each event names the state the animation moves to. */
	public void handleEvents(float time, Iterable<Event> events) {
		if (asm == null) return;
		for (Event event : events) {
			asm.transition(event.event());
		}
	}
}

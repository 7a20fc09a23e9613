package nmd.primal.core.common.tiles.machines;

import com.google.common.collect.ImmutableMap;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.animation.Event;
import net.minecraftforge.common.animation.ITimeValue;
import net.minecraftforge.common.model.animation.IAnimationStateMachine;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.tiles.AbstractTile;

/**
 * The quern's tile. On the client it holds the quern's animation state machine (the server has
 * none); the animation renderer hands it the events fired since the last frame.
 */
public class TileQuern extends AbstractTile {

	private final IAnimationStateMachine asm = PrimalCore.PROXY.loadASM(new ResourceLocation("primal", "asms/block/quern.json"), ImmutableMap.<String, ITimeValue>of());

	/** Each event names the state the animation moves to. */
	public void handleEvents(float time, Iterable<Event> events) {
		if (asm == null) return;
		for (Event event : events) {
			asm.transition(event.event());
		}
	}
}

/*
 * Vetoes the game's own ore generation per ore type according to ModConfig flags. The handler
 * reads the event's type, and for each of the eight listed types whose DISABLE_VANILLA flag is
 * true it sets the result to DENY. Any other type, or a type whose flag is off, leaves the result
 * untouched.
 */
package nmd.primal.core.common.world;

import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import nmd.primal.core.common.init.ModConfig;

public class WorldEvents {
	
	/**
	 * receiveCanceled = false means the handler is not called for events already cancelled.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = false)
	public void onOreGeneration(GenerateMinable event) {

		// The checks are separate ifs, but since the type equals only one value, at most one of
		// them sets the result.
		GenerateMinable.EventType ore = event.getType();

		if (ModConfig.Worldgen.DISABLE_VANILLA_IRON && ore.equals(GenerateMinable.EventType.IRON)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_GOLD && ore.equals(GenerateMinable.EventType.GOLD)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_COAL && ore.equals(GenerateMinable.EventType.COAL)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_REDSTONE && ore.equals(GenerateMinable.EventType.REDSTONE)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_LAPIS && ore.equals(GenerateMinable.EventType.LAPIS)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_DIAMOND && ore.equals(GenerateMinable.EventType.DIAMOND)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_EMERALD && ore.equals(GenerateMinable.EventType.EMERALD)) {
			event.setResult(Event.Result.DENY);
		}
		if (ModConfig.Worldgen.DISABLE_VANILLA_QUARTZ && ore.equals(GenerateMinable.EventType.QUARTZ)) {
			// DENY is the only result set here; the handler never cancels the event or sets ALLOW.
			event.setResult(Event.Result.DENY);
		}
	}
}

/*
 * Posts single ore-generation events for gold and iron with only the gold disable flag set, and
 * checks that gold alone is denied. Both flags are read first and restored in finally, so the test
 * leaves the shared configuration as it found it.
 */
package nmd.primal.core.common.init;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

public class ModEventsTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Uses the world's own random source at the origin with no generator, and returns the result a
	 * subscriber left on the event.
	 */
	private static Event.Result vein(OreGenEvent.GenerateMinable.EventType type) {
		OreGenEvent.GenerateMinable event = new OreGenEvent.GenerateMinable(loader.world, loader.world.field_73012_v, null, BlockPos.field_177992_a, type);
		MinecraftForge.ORE_GEN_BUS.post(event);
		return event.getResult();
	}

	@Test
	public void eachDisabledVanillaOreIsDeniedOnItsOwn() {
		boolean iron = ModConfig.Worldgen.DISABLE_VANILLA_IRON;
		boolean gold = ModConfig.Worldgen.DISABLE_VANILLA_GOLD;
		try {
			ModConfig.Worldgen.DISABLE_VANILLA_IRON = false;
			ModConfig.Worldgen.DISABLE_VANILLA_GOLD = true;
			assertEquals(Event.Result.DENY, vein(OreGenEvent.GenerateMinable.EventType.GOLD));
			assertEquals(Event.Result.DEFAULT, vein(OreGenEvent.GenerateMinable.EventType.IRON));
		} finally {
			ModConfig.Worldgen.DISABLE_VANILLA_IRON = iron;
			ModConfig.Worldgen.DISABLE_VANILLA_GOLD = gold;
		}
	}
}

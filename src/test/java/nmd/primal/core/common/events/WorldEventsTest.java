/*
 * Checks that the mod's ore-generation handler denies vanilla veins whose ModConfig.Worldgen
 * disable flag is set, and leaves every other kind alone. One test populates a whole chunk and
 * inspects the list of vein types that were made. The other posts single GenerateMinable events
 * through ask and reads the result a subscriber left on them. The flags are static and shared by
 * the whole run, so each test sets them only inside a try and clears them in finally.
 */
package nmd.primal.core.common.events;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.terraingen.OreGenEvent.GenerateMinable;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.init.ModConfig;

public class WorldEventsTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Posts one event at the origin with a fresh Random and no generator, then returns its result.
	 * DEFAULT means no subscriber decided, and DENY means the vein is blocked.
	 */
	private static Event.Result ask(GenerateMinable.EventType type) {
		GenerateMinable event = new GenerateMinable(loader.world, new Random(), null, BlockPos.field_177992_a, type);
		MinecraftForge.ORE_GEN_BUS.post(event);
		return event.getResult();
	}

	@Test
	public void disabledVanillaVeinsAreNotMade() {
		ModConfig.Worldgen.DISABLE_VANILLA_IRON = true;
		ModConfig.Worldgen.DISABLE_VANILLA_DIAMOND = true;
		try {
			List<GenerateMinable.EventType> made = loader.world.populateChunk(-300, -300);
			assertFalse(made.contains(GenerateMinable.EventType.IRON));
			assertFalse(made.contains(GenerateMinable.EventType.DIAMOND));
			assertTrue(made.contains(GenerateMinable.EventType.COAL));
			assertTrue(made.contains(GenerateMinable.EventType.GOLD));
		} finally {
			// Resets to false rather than to the earlier value, so these tests assume the flags
			// start off.
			ModConfig.Worldgen.DISABLE_VANILLA_IRON = false;
			ModConfig.Worldgen.DISABLE_VANILLA_DIAMOND = false;
		}
	}

	@Test
	public void eachFlagDeniesOnlyItsOwnKind() {
		// Baseline taken with no flag set, so the DENY results below can only come from the flags.
		assertEquals(Event.Result.DEFAULT, ask(GenerateMinable.EventType.GRANITE));
		ModConfig.Worldgen.DISABLE_VANILLA_GRANITE = true;
		ModConfig.Worldgen.DISABLE_VANILLA_QUARTZ = true;
		try {
			assertEquals(Event.Result.DENY, ask(GenerateMinable.EventType.GRANITE));
			assertEquals(Event.Result.DENY, ask(GenerateMinable.EventType.QUARTZ));
			assertEquals(Event.Result.DEFAULT, ask(GenerateMinable.EventType.DIORITE));
			assertEquals(Event.Result.DEFAULT, ask(GenerateMinable.EventType.DIRT));
		} finally {
			ModConfig.Worldgen.DISABLE_VANILLA_GRANITE = false;
			ModConfig.Worldgen.DISABLE_VANILLA_QUARTZ = false;
		}
	}
}

/*
 * Runs one ParticleIgnis through a fresh ParticleManager to check its lifetime: it must still be
 * alive and held after 4 ticks, and dead and removed after 46.
 */
package nmd.primal.core.client.particles;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.particle.ParticleManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class ParticleIgnisTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/** An ember burns for at least 4 and at most 44 ticks, then the particle manager drops it. */
	@Test
	public void emberBurnsOut() {
		ParticleManager manager = new ParticleManager();
		ParticleIgnis ember = new ParticleIgnis(loader.world, 0.5D, 70.0D, 0.5D, -0.01D, 0.02D, 0.0D);
		manager.func_78873_a(ember);
		for (int tick = 0; tick < 4; tick++) {
			manager.func_78868_a();
		}
		assertTrue(ember.func_187113_k());
		assertTrue(manager.effects.contains(ember));
		// Ticks 4 to 45 bring the total to 46, two beyond the 44-tick maximum, so the ember must
		// be gone by then.
		for (int tick = 4; tick < 46; tick++) {
			manager.func_78868_a();
		}
		assertFalse(ember.func_187113_k());
		assertFalse(manager.effects.contains(ember));
	}
}

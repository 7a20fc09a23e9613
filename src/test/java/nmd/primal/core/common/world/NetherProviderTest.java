package nmd.primal.core.common.world;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModWorldGen;

public class NetherProviderTest {

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	@Test
	public void theConfigSwapsInTheModsNetherProvider() {
		// src/test/resources/config/primal.cfg turns the override on, so init has done it.
		assertTrue(ModConfig.Worldgen.OVERRIDE_NETHER);
		DimensionType type = DimensionManager.getProviderType(-1);
		assertNotSame(DimensionType.NETHER, type);
		assertEquals(-1, type.func_186068_a());
		assertEquals("_nether", type.func_186067_c());

		WorldProvider provider = DimensionManager.createProviderFor(-1);
		assertTrue(provider instanceof ProviderHell);
		// It keeps the vanilla Nether's kind, so the Nether's features are generated in it.
		assertSame(DimensionType.NETHER, provider.func_186058_p());
	}

	@Test
	public void withTheOverrideOffTheProviderIsLeftAlone() {
		DimensionType before = DimensionManager.getProviderType(-1);
		ModConfig.Worldgen.OVERRIDE_NETHER = false;
		try {
			ModWorldGen.registerDimensionProviders();
		} finally {
			ModConfig.Worldgen.OVERRIDE_NETHER = true;
		}
		assertSame(before, DimensionManager.getProviderType(-1));

		// Turned on again, the taken id is freed first, so a second override replaces the first.
		ModWorldGen.registerDimensionProviders();
		assertNotSame(before, DimensionManager.getProviderType(-1));
		assertTrue(DimensionManager.createProviderFor(-1) instanceof ProviderHell);
	}
}

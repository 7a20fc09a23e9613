/*
 * Checks the mod's fifteen recipe registries after boot. Each must exist under
 * primal:recipes_<name>, and the smelter and bottle recipe classes must find their own registry. A
 * MissingMappings event must mark lost primal ids to be ignored while leaving ids from other
 * namespaces alone. Both tests walk the same NAMES table, one registry at a time.
 */
package nmd.primal.core.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.util.Arrays;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.RegistryManager;

import nmd.primal.core.common.crafting.handlers.inworld.BottleRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

public class ModRegistriesTest {

	/**
	 * Registry paths without the recipes_ prefix. There are fifteen, as the first test's name
	 * says.
	 */
	private static final String[] NAMES = { "gallagher", "blade", "axe", "shovel", "hoe", "flake", "magma", "ice", "brick", "drying_rack", "hibachi", "quern", "smelter", "cauldron", "bottle" };

	@BeforeClass
	public static void boot() {
		Loader.load(Side.SERVER);
	}

	@Test
	public void theFifteenRecipeRegistriesAreCreatedForTheirTypes() {
		for (String name : NAMES) assertNotNull(name, RegistryManager.ACTIVE.getRegistry(new ResourceLocation("primal", "recipes_" + name)));
		assertEquals(new ResourceLocation("primal", "recipes_smelter"), GameRegistry.findRegistry(SmelterRecipe.class).getRegistryName());
		assertEquals(new ResourceLocation("primal", "recipes_bottle"), GameRegistry.findRegistry(BottleRecipe.class).getRegistryName());
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void savedIdsMissingFromEveryRegistryAreIgnored() {
		for (String name : NAMES) {
			IForgeRegistry registry = RegistryManager.ACTIVE.getRegistry(new ResourceLocation("primal", "recipes_" + name));
			// Two saved entries per registry, with ids 7 and 8: one in the primal namespace and
			// one in another. Only the first must become IGNORE, and the second must be left at
			// DEFAULT.
			RegistryEvent.MissingMappings.Mapping gone = new RegistryEvent.MissingMappings.Mapping(registry, new ResourceLocation("primal", "gone"), 7);
			RegistryEvent.MissingMappings.Mapping other = new RegistryEvent.MissingMappings.Mapping(registry, new ResourceLocation("othermod", "gone"), 8);
			// One event is posted on the main bus per registry, and each assert carries the
			// registry name, so a failure says which registry broke.
			MinecraftForge.EVENT_BUS.post(new RegistryEvent.MissingMappings(registry.getRegistryName(), registry, Arrays.asList(gone, other)));
			assertEquals(name, RegistryEvent.MissingMappings.Action.IGNORE, gone.getAction());
			assertEquals(name, RegistryEvent.MissingMappings.Action.DEFAULT, other.getAction());
		}
	}
}

/*
 * Verifies that each of the fourteen entity names, under the primal namespace, is registered in
 * Forge's entity registry with the expected class. It also checks that the entry can build an
 * instance of that class in the booted world. The table pairs each registry path with its class,
 * and the loop checks them in order and stops at the first failure. The not-null check carries the
 * entity's name, so a missing registration says which one.
 */
package nmd.primal.core.common.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.common.entities.EntityBoatNether;
import nmd.primal.core.common.entities.EntityBoatWood;
import nmd.primal.core.common.entities.living.EntityBlackBear;
import nmd.primal.core.common.entities.living.EntityBrownBear;
import nmd.primal.core.common.entities.living.EntityCanisCampestris;
import nmd.primal.core.common.entities.living.EntityGator;
import nmd.primal.core.common.entities.living.EntityHammerHead;
import nmd.primal.core.common.entities.living.EntityNetherCreeper;
import nmd.primal.core.common.entities.living.EntityOvisAtre;
import nmd.primal.core.common.entities.projectiles.EntityNetherHook;
import nmd.primal.core.common.entities.projectiles.TypeArrow;
import nmd.primal.core.common.entities.projectiles.TypeBottle;
import nmd.primal.core.common.entities.projectiles.TypeMud;
import nmd.primal.core.common.entities.projectiles.TypeRock;

public class ModEntitiesTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	@Test
	public void clientNamedEntitiesAreRegistered() {
		// Each row is {registry path, entity class}, and the casts in the loop rely on that order.
		Object[][] entities = {
				{"black_bear", EntityBlackBear.class}, {"brown_bear", EntityBrownBear.class}, {"canis_campestris", EntityCanisCampestris.class},
				{"gator", EntityGator.class}, {"hammer_head", EntityHammerHead.class}, {"nether_creeper", EntityNetherCreeper.class},
				{"type_rock", TypeRock.class}, {"type_mud", TypeMud.class}, {"nether_hook", EntityNetherHook.class},
				{"boat_wood", EntityBoatWood.class}, {"boat_nether", EntityBoatNether.class},
				{"ovis_atre", EntityOvisAtre.class}, {"type_arrow", TypeArrow.class}, {"type_bottle", TypeBottle.class}};
		for (Object[] entity : entities) {
			EntityEntry entry = ForgeRegistries.ENTITIES.getValue(new ResourceLocation("primal", (String) entity[0]));
			assertNotNull((String) entity[0], entry);
			assertEquals(entity[1], entry.getEntityClass());
			// newInstance must return an object of the listed class, so the entry's factory agrees
			// with the class it reports.
			assertTrue(((Class<?>) entity[1]).isInstance(entry.newInstance(loader.world)));
		}
	}
}

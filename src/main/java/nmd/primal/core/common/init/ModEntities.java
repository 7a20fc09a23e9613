/*
 * Adds fourteen entity types to Forge's entity registry when the registry event fires: seven
 * living creatures, five projectiles and two boats. Each one goes through register, which builds
 * an EntityEntry from the class and a short name. The class also offers two player-id lists, and
 * each is built empty on every call.
 */
package nmd.primal.core.common.init;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.common.PrimalCore;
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

/**
 * Registers the mod's entities, each under primal:name.
 */
@Mod.EventBusSubscriber
public class ModEntities {

	@SubscribeEvent
	public static void registerEntities(RegistryEvent.Register<EntityEntry> event) {
		PrimalCore.LOGGER.info("Register Entities");
		IForgeRegistry<EntityEntry> registry = event.getRegistry();

		// Each name becomes part of the registry key. Renaming an entry means entities saved under
		// the old key no longer match it.
		register(registry, EntityOvisAtre.class, "ovis_atre");
		register(registry, EntityBlackBear.class, "black_bear");
		register(registry, EntityBrownBear.class, "brown_bear");
		register(registry, EntityCanisCampestris.class, "canis_campestris");
		register(registry, EntityGator.class, "gator");
		register(registry, EntityHammerHead.class, "hammer_head");
		register(registry, EntityNetherCreeper.class, "nether_creeper");

		register(registry, TypeArrow.class, "type_arrow");
		register(registry, TypeBottle.class, "type_bottle");
		register(registry, TypeRock.class, "type_rock");
		register(registry, TypeMud.class, "type_mud");
		register(registry, EntityNetherHook.class, "nether_hook");

		register(registry, EntityBoatWood.class, "boat_wood");
		register(registry, EntityBoatNether.class, "boat_nether");
	}

	/**
	 * Builds two names from the same parts. The entry name joins MOD_ID and name with a dot, and
	 * the registry name uses MOD_ID as its domain, so ovis_atre gets MOD_ID.ovis_atre and
	 * MOD_ID:ovis_atre.
	 */
	public static void register(IForgeRegistry<EntityEntry> registry, Class<? extends Entity> entityClass, String name) {
		registry.register(new EntityEntry(entityClass, PrimalCore.MOD_ID + "." + name).setRegistryName(PrimalCore.MOD_ID, name));
	}

	/**
	 * The player ids that unlock /actual and the test-only player effects. No real player's id is
	 * known here, so the list is empty and lets no profile pass.
	 */
	public static ArrayList<String> getFakePlayers() {
		// A new list is made on each call, so anything a caller adds is dropped, and every later
		// lookup with contains finds nothing.
		return new ArrayList<String>();
	}

	/** Player ids checked for the end-seed effect; likewise empty. */
	public static List<String> getTheEndSeed() {
		// Like getFakePlayers, this builds a new empty list on each call, so additions never carry
		// over.
		return new ArrayList<String>();
	}
}

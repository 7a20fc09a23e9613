/*
 * Builds one SoundEvent per sound name when Forge fires the SoundEvent registry event, registers
 * it, and stores it in the matching static field of PrimalAPI.Sounds. The handler passes each name
 * to register, which makes the id in the mod's namespace, uses it as the registry name too, and
 * returns the event for the caller to store. The fields are set only inside this handler, so code
 * that plays these sounds must run after sound registration.
 */
package nmd.primal.core.common.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;

/**
 * Registers the mod's sounds and fills the PrimalAPI.Sounds fields; each sound is named after its
 * field (SOUND_BLOCK_QUERN_PLACE is primal:block.quern.place).
 */
@Mod.EventBusSubscriber
public final class ModSounds {

	/**
	 * Being static, it is found through the class's EventBusSubscriber annotation without any
	 * instance being created.
	 */
	@SubscribeEvent
	public static void registerSounds(RegistryEvent.Register<SoundEvent> event) {
		// All 27 sounds go into this one registry; a new sound needs a field in PrimalAPI.Sounds
		// and a line here whose name is that field in lowercase, with dots for underscores.
		IForgeRegistry<SoundEvent> registry = event.getRegistry();
		PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_ADD = register(registry, "block.cauldron.add");
		PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_EMPTY = register(registry, "block.cauldron.empty");
		PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_FILLED = register(registry, "block.cauldron.filled");
		PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_FINISH = register(registry, "block.cauldron.finish");
		PrimalAPI.Sounds.SOUND_BLOCK_CAULDRON_MATCH = register(registry, "block.cauldron.match");
		PrimalAPI.Sounds.SOUND_BLOCK_ICE_FREEZE = register(registry, "block.ice.freeze");
		PrimalAPI.Sounds.SOUND_BLOCK_OOZE = register(registry, "block.ooze");
		PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_ACTIVE = register(registry, "block.pottery.active");
		PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_BREAK = register(registry, "block.pottery.break");
		PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_HIT = register(registry, "block.pottery.hit");
		PrimalAPI.Sounds.SOUND_BLOCK_POTTERY_LID = register(registry, "block.pottery.lid");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_ADD = register(registry, "block.quern.add");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_BREAK = register(registry, "block.quern.break");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_GRIND = register(registry, "block.quern.grind");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_HIT = register(registry, "block.quern.hit");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_JAMMED = register(registry, "block.quern.jammed");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_PLACE = register(registry, "block.quern.place");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_RECIPE_COMPLETE = register(registry, "block.quern.recipe_complete");
		PrimalAPI.Sounds.SOUND_BLOCK_QUERN_TAKE = register(registry, "block.quern.take");
		PrimalAPI.Sounds.SOUND_EFFECT_MAGIC_INHIBIT = register(registry, "effect.magic.inhibit");
		PrimalAPI.Sounds.SOUND_ENTITY_OVIS_ANGRY = register(registry, "entity.ovis.angry");
		PrimalAPI.Sounds.SOUND_ENTITY_OVIS_HURT = register(registry, "entity.ovis.hurt");
		PrimalAPI.Sounds.SOUND_ENTITY_OVIS_SAY = register(registry, "entity.ovis.say");
		PrimalAPI.Sounds.SOUND_FLUID_SPLASH = register(registry, "fluid.splash");
		PrimalAPI.Sounds.SOUND_FLUID_SWISH = register(registry, "fluid.swish");
		PrimalAPI.Sounds.SOUND_MISC_PLACEMENT = register(registry, "misc.placement");
		PrimalAPI.Sounds.SOUND_MISC_STEAM = register(registry, "misc.steam");
	}

	/**
	 * For "block.quern.grind" this makes the location MOD_ID:block.quern.grind, so the sound's id
	 * and its registry name are always the same location.
	 */
	private static SoundEvent register(IForgeRegistry<SoundEvent> registry, String name) {
		ResourceLocation location = new ResourceLocation(PrimalCore.MOD_ID, name);
		SoundEvent sound = new SoundEvent(location).setRegistryName(location);
		registry.register(sound);
		// The registered instance itself is returned, so the caller's field holds the same object
		// as the registry.
		return sound;
	}
}

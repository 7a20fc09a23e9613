/*
 * Creates fifteen custom Forge registries, one per recipe type, and discards unresolved saved
 * entries for each of them. customRegistries runs on the NewRegistry event and builds every
 * registry with its type, a name under the "primal" domain and the shared ID range. One
 * MissingMappings handler per recipe type then marks every unknown saved entry as ignored. preInit
 * and postInit do nothing.
 */
package nmd.primal.core.common.init;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.RegistryBuilder;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.BottleRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.IceRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.MagmaRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.crafting.handlers.tile.DryingRecipe;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;
import nmd.primal.core.common.crafting.handlers.tile.QuernRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

@GameRegistry.ObjectHolder("primal")
@Mod.EventBusSubscriber
public final class ModRegistries {

	static {
		// Runs once when the class is first initialised, ahead of any of its static handlers.
		PrimalAPI.logger(1, "Creating Custom Forge Registries");
	}

	/**
	 * Both hooks are empty; calling either one only forces class initialisation and with it the
	 * static log line.
	 */
	public static void preInit(FMLPreInitializationEvent event) {}
	public static void postInit(FMLPostInitializationEvent event) {}

	@SubscribeEvent
	public static void customRegistries(RegistryEvent.NewRegistry event) {
		// The configured maximum is clamped to at least 1, so a value of 0 or -5 still gives each
		// registry the ID range 0 to 1. All fifteen registries below share this same upper bound.
		// Raising it affects every recipe type at once.
		int max_id = Math.max(1, ModConfig.Development.RECIPE_REGISTRY_MAX_ID);

		// GALLAGHER CRAFTING RECIPES
		RegistryBuilder<GallagherRecipe> registry_gallagher = new RegistryBuilder<GallagherRecipe>();
		registry_gallagher.setType(GallagherRecipe.class);
		// The name is the registry's key, and Forge matches saved ID maps against it, so renaming
		// it orphans every recipe ID stored under the old name.
		registry_gallagher.setName(new ResourceLocation("primal", "recipes_gallagher"));
		// Each registry gets its own range rather than a pooled one; with a configured 4096,
		// gallagher and blade recipes can each use IDs up to 4096 independently.
		registry_gallagher.setIDRange(0, max_id);
		// The registry that create() returns is discarded, so this class keeps no reference to it.
		registry_gallagher.create();

		// BLADE IN-WORLD CRAFTING RECIPES 
		RegistryBuilder<BladeRecipe> registry_blade = new RegistryBuilder<BladeRecipe>();
		registry_blade.setType(BladeRecipe.class);
		registry_blade.setName(new ResourceLocation("primal", "recipes_blade"));
		registry_blade.setIDRange(0, max_id);
		registry_blade.create();

		// AXE IN-WORLD CRAFTING RECIPES
		RegistryBuilder<AxeRecipe> registry_axe = new RegistryBuilder<AxeRecipe>();
		registry_axe.setType(AxeRecipe.class);
		registry_axe.setName(new ResourceLocation("primal", "recipes_axe"));
		registry_axe.setIDRange(0, max_id);
		registry_axe.create();		

		// SHOVEL IN-WORLD CRAFTING RECIPES
		RegistryBuilder<ShovelRecipe> registry_shovel = new RegistryBuilder<ShovelRecipe>();
		registry_shovel.setType(ShovelRecipe.class);
		registry_shovel.setName(new ResourceLocation("primal", "recipes_shovel"));
		registry_shovel.setIDRange(0, max_id);
		registry_shovel.create();

		// HOE IN-WORLD CRAFTING RECIPES
		RegistryBuilder<HoeRecipe> registry_hoe = new RegistryBuilder<HoeRecipe>();
		registry_hoe.setType(HoeRecipe.class);
		registry_hoe.setName(new ResourceLocation("primal", "recipes_hoe"));
		registry_hoe.setIDRange(0, max_id);
		registry_hoe.create();

		// FLAKE IN-WORLD CRAFTING RECIPES
		RegistryBuilder<FlakeRecipe> registry_flake = new RegistryBuilder<FlakeRecipe>();
		registry_flake.setType(FlakeRecipe.class);
		registry_flake.setName(new ResourceLocation("primal", "recipes_flake"));
		registry_flake.setIDRange(0, max_id);
		registry_flake.create();

		// MAGMA IN-WORLD CRAFTING RECIPES
		RegistryBuilder<MagmaRecipe> registry_magma = new RegistryBuilder<MagmaRecipe>();
		registry_magma.setType(MagmaRecipe.class);
		registry_magma.setName(new ResourceLocation("primal", "recipes_magma"));
		registry_magma.setIDRange(0, max_id);
		registry_magma.create();

		// ICE CRAFTING RECIPES
		RegistryBuilder<IceRecipe> registry_ice = new RegistryBuilder<IceRecipe>();
		registry_ice.setType(IceRecipe.class);
		registry_ice.setName(new ResourceLocation("primal", "recipes_ice"));
		registry_ice.setIDRange(0, max_id);
		registry_ice.create();

		// BRICK CRAFTING RECIPES
		RegistryBuilder<BrickRecipe> registry_brick = new RegistryBuilder<BrickRecipe>();
		registry_brick.setType(BrickRecipe.class);
		registry_brick.setName(new ResourceLocation("primal", "recipes_brick"));
		registry_brick.setIDRange(0, max_id);
		registry_brick.create();

		// DRYING CRAFTING RECIPES
		RegistryBuilder<DryingRecipe> registry_drying_rack = new RegistryBuilder<DryingRecipe>();
		registry_drying_rack.setType(DryingRecipe.class);
		registry_drying_rack.setName(new ResourceLocation("primal", "recipes_drying_rack"));
		registry_drying_rack.setIDRange(0, max_id);
		registry_drying_rack.create();

		// HIBACHI CRAFTING RECIPES
		RegistryBuilder<HibachiRecipe> registry_hibachi = new RegistryBuilder<HibachiRecipe>();
		registry_hibachi.setType(HibachiRecipe.class);
		registry_hibachi.setName(new ResourceLocation("primal", "recipes_hibachi"));
		registry_hibachi.setIDRange(0, max_id);
		registry_hibachi.create();

		// QUERN CRAFTING RECIPES
		RegistryBuilder<QuernRecipe> registry_quern = new RegistryBuilder<QuernRecipe>();
		registry_quern.setType(QuernRecipe.class);
		registry_quern.setName(new ResourceLocation("primal", "recipes_quern"));
		registry_quern.setIDRange(0, max_id);
		registry_quern.create();

		// SMELTER CRAFTING RECIPES
		RegistryBuilder<SmelterRecipe> registry_smelter = new RegistryBuilder<SmelterRecipe>();
		registry_smelter.setType(SmelterRecipe.class);
		registry_smelter.setName(new ResourceLocation("primal", "recipes_smelter"));
		registry_smelter.setIDRange(0, max_id);
		registry_smelter.create();

		// CAULDRON CRAFTING RECIPES
		RegistryBuilder<CauldronRecipe> registry_cauldron = new RegistryBuilder<CauldronRecipe>();
		registry_cauldron.setType(CauldronRecipe.class);
		registry_cauldron.setName(new ResourceLocation("primal", "recipes_cauldron"));
		registry_cauldron.setIDRange(0, max_id);
		registry_cauldron.create();

		// BOTTLE JAR IN-WORLD CRAFTING RECIPES
		RegistryBuilder<BottleRecipe> registry_bottle = new RegistryBuilder<BottleRecipe>();
		registry_bottle.setType(BottleRecipe.class);
		registry_bottle.setName(new ResourceLocation("primal", "recipes_bottle"));
		registry_bottle.setIDRange(0, max_id);
		registry_bottle.create();
	}

	@SubscribeEvent
	public static void missingGallagherRecipe(RegistryEvent.MissingMappings<GallagherRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<GallagherRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingBladeRecipe(RegistryEvent.MissingMappings<BladeRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<BladeRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingAxeRecipe(RegistryEvent.MissingMappings<AxeRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<AxeRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingShovelRecipe(RegistryEvent.MissingMappings<ShovelRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<ShovelRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingHoeRecipe(RegistryEvent.MissingMappings<HoeRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<HoeRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingFlakeRecipe(RegistryEvent.MissingMappings<FlakeRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<FlakeRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingMagmaRecipe(RegistryEvent.MissingMappings<MagmaRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<MagmaRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingIceRecipe(RegistryEvent.MissingMappings<IceRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<IceRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingBrickRecipe(RegistryEvent.MissingMappings<BrickRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<BrickRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingDryingRecipe(RegistryEvent.MissingMappings<DryingRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<DryingRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingHibachiRecipe(RegistryEvent.MissingMappings<HibachiRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<HibachiRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingQuernRecipe(RegistryEvent.MissingMappings<QuernRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<QuernRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingSmelterRecipe(RegistryEvent.MissingMappings<SmelterRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<SmelterRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingCauldronRecipe(RegistryEvent.MissingMappings<CauldronRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<CauldronRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}

	@SubscribeEvent
	public static void missingBottleRecipe(RegistryEvent.MissingMappings<BottleRecipe> event) {
		for (RegistryEvent.MissingMappings.Mapping<BottleRecipe > missing : event.getMappings()) {
			missing.ignore();
		}
	}
}

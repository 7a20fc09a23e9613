package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IColouredBlock;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.plants.PrimalPlants;
import nmd.primal.core.common.blocks.plants.invasive.DryGrass;
import nmd.primal.core.common.blocks.plants.wood.CoryphaStalk;
import nmd.primal.core.common.blocks.plants.wood.Sapling;
import nmd.primal.core.common.blocks.stone.CarbonateStone;
import nmd.primal.core.common.blocks.stone.Ferrum;
import nmd.primal.core.common.blocks.stone.OreDensity;
import nmd.primal.core.common.blocks.stone.PrimalOre;

/**
 * Registers the mod's blocks and fills the PrimalAPI.Blocks fields with them. Every block
 * registered here joins PrimalCore.BLOCKS (and COLOURED_BLOCKS when it has a colour handler);
 * ModItems gives each one its item form.
 */
@Mod.EventBusSubscriber
public final class ModBlocks {

	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		PrimalCore.LOGGER.info("Register Blocks");
		IForgeRegistry<Block> registry = event.getRegistry();

		/** building, stone and materials */


		/** machines and work tables */


		/** lighting and fire */


		/** plants, stone and world generation */
		PrimalAPI.Blocks.CINERIS_GRASS = register(registry, new PrimalPlants(), "cineris_grass");
		PrimalAPI.Blocks.INANIS_GRASS = register(registry, new PrimalPlants(), "inanis_grass");
		PrimalAPI.Blocks.DRY_GRASS = register(registry, new DryGrass(), "dry_grass");
		PrimalAPI.Blocks.ACONITE = register(registry, new PrimalPlants(), "aconite");
		PrimalAPI.Blocks.CINERIS_BLOOM = register(registry, new PrimalPlants(), "cineris_bloom");
		PrimalAPI.Blocks.SINUOUS_WEED = register(registry, new PrimalPlants(), "sinuous_weed");
		PrimalAPI.Blocks.RUSHES = register(registry, new PrimalPlants(), "rushes");
		PrimalAPI.Blocks.CORN_STALK = register(registry, new PrimalPlants(), "corn_stalk");
		PrimalAPI.Blocks.DAUCUS_MURN = register(registry, new PrimalPlants(), "daucus_murn");
		PrimalAPI.Blocks.DEVILS_TONGUE = register(registry, new PrimalPlants(), "devils_tongue");
		PrimalAPI.Blocks.VALUS_OMNIFERUM = register(registry, new PrimalPlants(), "valus_omniferum");
		PrimalAPI.Blocks.TALL_GRASS = register(registry, new PrimalPlants(), "tall_grass");
		PrimalAPI.Blocks.SAPLING = register(registry, new Sapling(), "sapling");
		PrimalAPI.Blocks.CORYPHA_STALK = register(registry, new CoryphaStalk(), "corypha_stalk");
		PrimalAPI.Blocks.CARBONATE_STONE = register(registry, new CarbonateStone(), "carbonate_stone");
		PrimalAPI.Blocks.FERRO_STONE = register(registry, new CarbonateStone(), "ferro_stone");
		PrimalAPI.Blocks.ORE_SALT = register(registry, new OreDensity("pickaxe", 1), "ore_salt");
		PrimalAPI.Blocks.ORE_SALT_FLAT = register(registry, new PrimalOre(Material.field_151578_c, SoundType.field_185855_h, "shovel", 0), "ore_salt_flat");
		register(registry, new Ferrum(), "ferrum");
		PrimalAPI.Blocks.TERRA_BLOCK = register(registry, new Block(Material.field_151571_B), "terra_block");
		PrimalAPI.Blocks.MUD_WET = register(registry, new Block(Material.field_151578_c), "mud_wet");


		/** fluids */


	}

	/**
	 * Names the block (registry name and unlocalized name alike), registers it and lists it in
	 * PrimalCore.BLOCKS.
	 */
	public static <T extends Block> T register(IForgeRegistry<Block> registry, T block, String name) {
		block.setRegistryName(PrimalCore.MOD_ID, name);
		block.func_149663_c(name);
		registry.register(block);
		PrimalCore.BLOCKS.add(block);
		if (block instanceof IColouredBlock) {
			PrimalCore.COLOURED_BLOCKS.add(block);
		}
		return block;
	}
}

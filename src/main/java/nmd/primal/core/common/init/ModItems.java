package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.items.block.PrimalItemBlock;
import nmd.primal.core.common.items.foods.Seeds;

/**
 * Registers the mod's items and fills the PrimalAPI.Items fields with them. Blocks that were given
 * no item form of their own get a PrimalItemBlock.
 */
@Mod.EventBusSubscriber
public final class ModItems {

	@SubscribeEvent
	public static void registerItems(RegistryEvent.Register<Item> event) {
		PrimalCore.LOGGER.info("Register Items");
		IForgeRegistry<Item> registry = event.getRegistry();

		/** materials, food and crafting items */


		/** tools */


		/** lighting */


		/** plants and seeds */
		PrimalAPI.Items.RUSH_SEEDS = register(registry, new Seeds(), "rush_seeds");
		PrimalAPI.Items.CORN_SEEDS = register(registry, new Seeds(), "corn_seeds");
		PrimalAPI.Items.DRY_GRASS_ROOT = register(registry, new Seeds(), "dry_grass_root");
		PrimalAPI.Items.DRY_GRASS_SEED = register(registry, new Seeds(), "dry_grass_seed");
		PrimalAPI.Items.CINERIS_ROOT = register(registry, new Seeds(), "cineris_root");
		PrimalAPI.Items.CINERIS_SEED = register(registry, new Seeds(), "cineris_seed");
		PrimalAPI.Items.SEARING_EMBER = register(registry, new Seeds(), "searing_ember");
		PrimalAPI.Items.SINUOUS_SPORE = register(registry, new Seeds(), "sinuous_spore");
		PrimalAPI.Items.DAUCUS_MURN_SEEDS = register(registry, new Seeds(), "daucus_murn_seeds");
		PrimalAPI.Items.DEVILS_TONGUE_TENDRIL = register(registry, new Seeds(), "devils_tongue_tendril");
		PrimalAPI.Items.VALUS_SEED = register(registry, new Seeds(), "valus_seed");
		PrimalAPI.Items.INANIS_ROOT = register(registry, new Seeds(), "inanis_root");
		PrimalAPI.Items.INANIS_SEED = register(registry, new Seeds(), "inanis_seed");
		PrimalAPI.Items.ACONITE_ROOT = register(registry, new Seeds(), "aconite_root");
		PrimalAPI.Items.ACONITE_SPRIG = register(registry, new Seeds(), "aconite_sprig");
		PrimalAPI.Items.YEW_ARIL = register(registry, new Seeds(), "yew_aril");
		PrimalAPI.Items.YEW_SEED = register(registry, new Seeds(), "yew_seed");
		PrimalAPI.Items.CORYPHA_SEED = register(registry, new Seeds(), "corypha_seed");
		PrimalAPI.Items.TALL_GRASS_SEEDS = register(registry, new Seeds(), "tall_grass_seeds");
		PrimalAPI.Items.CINERIS_FIBER = register(registry, new Item(), "cineris_fiber");
		PrimalAPI.Items.INANIS_FIBER = register(registry, new Item(), "inanis_fiber");
		PrimalAPI.Items.SINUOUS_TENDRIL = register(registry, new Item(), "sinuous_tendril");
		PrimalAPI.Items.VOID_SEED = register(registry, new Item(), "void_seed");
		PrimalAPI.Items.VOID_FIBER = register(registry, new Item(), "void_fiber");
		PrimalAPI.Items.VOID_ROOT = register(registry, new Item(), "void_root");


		/** entities, fluids and buckets */


		for (Block block : PrimalCore.BLOCKS) {
			if (Item.func_150898_a(block) == net.minecraft.init.Items.field_190931_a) {
				registry.register(new PrimalItemBlock(block).setRegistryName(block.getRegistryName()));
			}
		}
	}

	/** Names the item (registry name and unlocalized name alike) and registers it. */
	public static <T extends Item> T register(IForgeRegistry<Item> registry, T item, String name) {
		item.setRegistryName(PrimalCore.MOD_ID, name);
		item.func_77655_b(name);
		registry.register(item);
		return item;
	}
}

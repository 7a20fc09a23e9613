package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.compat.vanilla.VanillaTorchItem;
import nmd.primal.core.common.items.block.PrimalItemBlock;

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
		PrimalAPI.Items.TORCH_NETHER_LIT = register(registry, new Item(), "torch_nether_lit");
		if (ModConfig.Survival.REPLACE_VANILLA_TORCHES) {
			registry.register(new VanillaTorchItem(Blocks.field_150478_aa));
		}


		/** plants and seeds */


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

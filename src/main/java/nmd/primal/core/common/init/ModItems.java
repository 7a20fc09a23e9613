package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.fluids.PrimalBucket;
import nmd.primal.core.common.items.foods.BottleDrink;
import nmd.primal.core.common.items.projectiles.Arrow;
import nmd.primal.core.common.items.projectiles.BottleSplash;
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


		/** plants and seeds */


		/** entities, fluids and buckets */
		PrimalAPI.Items.BUCKET_CINIS = register(registry, new PrimalBucket(), "bucket_cinis");
		PrimalAPI.Items.OVIS_MILK_BOTTLE = register(registry, new BottleDrink(), "ovis_milk_bottle");
		PrimalAPI.Items.ARROW_QUARTZ = register(registry, new Arrow(Arrow.Type.QUARTZ), "arrow_quartz");
		PrimalAPI.Items.ARROW_IRONWOOD = register(registry, new Arrow(Arrow.Type.IRONWOOD), "arrow_ironwood");
		PrimalAPI.Items.ARROW_TORCH_WOOD = register(registry, new Arrow(Arrow.Type.TORCH_WOOD), "arrow_torch_wood");
		PrimalAPI.Items.ARROW_TORCH_NETHER = register(registry, new Arrow(Arrow.Type.TORCH_NETHER), "arrow_torch_nether");
		PrimalAPI.Items.ARROW_TORCH_REDSTONE = register(registry, new Arrow(Arrow.Type.TORCH_REDSTONE), "arrow_torch_redstone");
		PrimalAPI.Items.ARROW_WATER = register(registry, new Arrow(Arrow.Type.WATER), "arrow_water");
		PrimalAPI.Items.ARROW_PARAFFIN = register(registry, new Arrow(Arrow.Type.PARAFFIN), "arrow_paraffin");
		PrimalAPI.Items.ARROW_BITUMEN = register(registry, new Arrow(Arrow.Type.BITUMEN), "arrow_bitumen");
		PrimalAPI.Items.BOTTLE_PARAFFIN = register(registry, new BottleSplash(BottleSplash.Type.PARAFFIN), "bottle_paraffin");
		PrimalAPI.Items.BOTTLE_BITUMEN = register(registry, new BottleSplash(BottleSplash.Type.BITUMEN), "bottle_bitumen");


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

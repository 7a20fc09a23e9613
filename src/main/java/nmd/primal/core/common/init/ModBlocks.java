package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IColouredBlock;
import nmd.primal.core.common.PrimalCore;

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


		/** fluids */
		ModFluids.registerFluids();
		for (Block block : ModFluids.FLUID_BLOCKS) {
			register(registry, block, ((IFluidBlock) block).getFluid().getName());
		}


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

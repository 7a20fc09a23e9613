package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IColouredBlock;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.lighting.Lantern;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.blocks.misc.AshLayer;
import nmd.primal.core.common.blocks.working.DustBin;
import nmd.primal.core.common.compat.vanilla.VanillaGrassPath;
import nmd.primal.core.common.compat.vanilla.VanillaTorchBlock;
import nmd.primal.core.common.tiles.machines.TileAshBin;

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
		PrimalAPI.Blocks.TORCH_WOOD = register(registry, new Torch(0.9375F, ModConfig.Flammability.TORCH_ENTITY_BURN, true, SoundType.field_185848_a), "torch_wood");
		PrimalAPI.Blocks.TORCH_NETHER = register(registry, new Torch(0.9375F, ModConfig.Flammability.TORCH_ENTITY_BURN, false, SoundType.field_185848_a), "torch_nether");
		PrimalAPI.Blocks.LANTERN_EMPTY = register(registry, new Lantern(), "lantern_empty");
		PrimalAPI.Blocks.LANTERN_TORCH = register(registry, new Lantern(true, true, 0.9375F), "lantern_torch");
		PrimalAPI.Blocks.LANTERN_NETHER = register(registry, new Lantern(true, false, 0.9375F), "lantern_nether");
		PrimalAPI.Blocks.LANTERN_REDSTONE = register(registry, new Lantern(true, false, 0.5F), "lantern_redstone");
		PrimalAPI.Blocks.LANTERN_IGNIS = register(registry, new Lantern(true, false, 1.0F), "lantern_ignis");
		PrimalAPI.Blocks.ASH_COMMON = register(registry, new AshLayer(), "ash_common");
		PrimalAPI.Fluids.SMOKE = new Fluid("smoke", new ResourceLocation(PrimalCore.MOD_ID, "blocks/smoke"), new ResourceLocation(PrimalCore.MOD_ID, "blocks/smoke")).setGaseous(true);
		FluidRegistry.registerFluid(PrimalAPI.Fluids.SMOKE);
		PrimalAPI.Fluids.SMOKE.setBlock(register(registry, new Block(Material.field_151594_q), "smoke"));
		register(registry, new DustBin(), "dust_bin");
		GameRegistry.registerTileEntity(TileAshBin.class, new ResourceLocation(PrimalCore.MOD_ID, "ash_bin"));
		registry.register(new VanillaGrassPath());
		if (ModConfig.Survival.REPLACE_VANILLA_TORCHES) {
			registry.register(new VanillaTorchBlock());
		}


		/** plants, stone and world generation */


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

/*
 * Builds and registers the mod's blocks when Forge asks for them, storing most of them in the
 * PrimalAPI.Blocks fields so other code can reach them by name. The same handler also registers
 * the tile entity classes of the machine blocks, creates and registers the smoke fluid with its
 * block, and registers the fluid blocks that ModFluids prepares. Nearly every block passes through
 * register, which names it, hands it to the registry and lists it; the vanilla grass path and
 * vanilla torch replacements are the exceptions and go straight to the registry. Registry names
 * and tile keys chosen here are written into saved worlds, so renaming one leaves existing placed
 * blocks or tiles without a match.
 */
package nmd.primal.core.common.init;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.IFluidBlock;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IColouredBlock;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.TypedBlock;
import nmd.primal.core.common.blocks.lighting.Lantern;
import nmd.primal.core.common.blocks.lighting.Torch;
import nmd.primal.core.common.blocks.machines.Barrel;
import nmd.primal.core.common.blocks.machines.BrickForm;
import nmd.primal.core.common.blocks.machines.BrickMold;
import nmd.primal.core.common.blocks.machines.Cauldron;
import nmd.primal.core.common.blocks.machines.DryingRack;
import nmd.primal.core.common.blocks.machines.FirePit;
import nmd.primal.core.common.blocks.machines.FishTrap;
import nmd.primal.core.common.blocks.machines.Hibachi;
import nmd.primal.core.common.blocks.machines.Kiln;
import nmd.primal.core.common.blocks.machines.Quern;
import nmd.primal.core.common.blocks.machines.Smelter;
import nmd.primal.core.common.blocks.machines.ShelfHalf;
import nmd.primal.core.common.blocks.machines.StorageCrate;
import nmd.primal.core.common.blocks.machines.TatamiBed;
import nmd.primal.core.common.blocks.machines.WorkTableShelf;
import nmd.primal.core.common.blocks.machines.WorkTableSlab;
import nmd.primal.core.common.blocks.misc.AshLayer;
import nmd.primal.core.common.blocks.misc.ObsidianGlass;
import nmd.primal.core.common.blocks.plants.PrimalPlants;
import nmd.primal.core.common.blocks.plants.invasive.DryGrass;
import nmd.primal.core.common.blocks.plants.invasive.InerisGrass;
import nmd.primal.core.common.blocks.plants.wood.CoryphaStalk;
import nmd.primal.core.common.blocks.plants.wood.Sapling;
import nmd.primal.core.common.blocks.stone.CarbonateStone;
import nmd.primal.core.common.blocks.stone.Ferrum;
import nmd.primal.core.common.blocks.stone.OreDensity;
import nmd.primal.core.common.blocks.stone.PrimalOre;
import nmd.primal.core.common.blocks.working.DustBin;
import nmd.primal.core.common.compat.vanilla.VanillaGrassPath;
import nmd.primal.core.common.compat.vanilla.VanillaTorchBlock;
import nmd.primal.core.common.tiles.machines.TileAshBin;
import nmd.primal.core.common.tiles.machines.TileBarrel;
import nmd.primal.core.common.tiles.machines.TileBrickMold;
import nmd.primal.core.common.tiles.machines.TileCauldron;
import nmd.primal.core.common.tiles.machines.TileDryingRack;
import nmd.primal.core.common.tiles.machines.TileFishTrap;
import nmd.primal.core.common.tiles.machines.TileHibachi;
import nmd.primal.core.common.tiles.machines.TilePressurePlate;
import nmd.primal.core.common.tiles.machines.TileQuern;
import nmd.primal.core.common.tiles.machines.TileSmelter;
import nmd.primal.core.common.tiles.ticking.TileBrickform;
import nmd.primal.core.common.tiles.ticking.TileFirePit;
import nmd.primal.core.common.tiles.ticking.TileKiln;
import nmd.primal.core.common.tiles.machines.TileShelf;
import nmd.primal.core.common.tiles.machines.TileStorageCrate;
import nmd.primal.core.common.tiles.machines.TileTatamiBed;
import nmd.primal.core.common.tiles.machines.TileWorkTableShelf;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

/**
 * Registers the mod's blocks and fills the PrimalAPI.Blocks fields with them. Every block
 * registered here joins PrimalCore.BLOCKS (and COLOURED_BLOCKS when it has a colour handler);
 * ModItems gives each one its item form.
 */
@Mod.EventBusSubscriber
public final class ModBlocks {

	/**
	 * With the class marked as an event bus subscriber, this static method is picked up by Forge
	 * and runs once during the block registration event. Blocks therefore exist, and the
	 * PrimalAPI.Blocks fields are filled, only after this event has fired; code that reads those
	 * fields earlier sees them unset.
	 */
	@SubscribeEvent
	public static void registerBlocks(RegistryEvent.Register<Block> event) {
		PrimalCore.LOGGER.info("Register Blocks");
		// Every block in this method goes into this one registry, whether through register or
		// directly, so all of them share the block namespace and each name must be unique within
		// the mod.
		IForgeRegistry<Block> registry = event.getRegistry();

		/** building, stone and materials */
		PrimalAPI.Blocks.ADOBE_BRICK = register(registry, new TypedBlock.Brick(Material.field_151576_e), "adobe_brick");
		// A plain Block carries only its material and the defaults of the base class, so these
		// entries have no behaviour of their own beyond what generic blocks do.
		PrimalAPI.Blocks.ANCIENT_ICE = register(registry, new Block(Material.field_151588_w), "ancient_ice");
		PrimalAPI.Blocks.ASH_IRONWOOD = register(registry, new Block(Material.field_151578_c), "ash_ironwood");
		PrimalAPI.Blocks.ASH_YEW = register(registry, new Block(Material.field_151578_c), "ash_yew");
		// The two chained calls run before register, so the block is already configured when it is
		// registered. They return Block, which makes register's type parameter Block here, so the
		// field receives a plain Block reference. The same 1.5F and 10.0F pair is repeated on the
		// other stones of this kind, among them common, eroded end, hardened, nether, night,
		// ortho, porphyry, purpurite, sarsen, schist, scoria, soul, desiccated, carbonate and
		// ferro stone.
		PrimalAPI.Blocks.BLUE_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "blue_stone");
		PrimalAPI.Blocks.BRICK_FORM = register(registry, new BrickForm(), "brick_form");
		PrimalAPI.Blocks.CALCIFIED_PARAFFIN = register(registry, new Block(Material.field_151576_e), "calcified_paraffin");
		PrimalAPI.Blocks.CARPET_CINERIS = register(registry, new Block(Material.field_151593_r), "carpet_cineris");
		PrimalAPI.Blocks.CINISCOTTA_BLOCK = register(registry, new TypedBlock.Brick(Material.field_151576_e), "ciniscotta_block");
		PrimalAPI.Blocks.CINIS_BLOCK = register(registry, new Block(Material.field_151576_e), "cinis_block");
		// TypedBlock.Brick gets the same chained pair as the plain stones; because the chain
		// returns Block, this field is typed Block and not TypedBlock.Brick, so code that needs
		// Brick methods has to cast.
		PrimalAPI.Blocks.COMMON_STONE = register(registry, new TypedBlock.Brick(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "common_stone");
		PrimalAPI.Blocks.DRAIN_CARBONATE = register(registry, new Block(Material.field_151576_e), "drain_carbonate");
		PrimalAPI.Blocks.DRAIN_CINISCOTTA = register(registry, new Block(Material.field_151576_e), "drain_ciniscotta");
		PrimalAPI.Blocks.DRAIN_FERRO = register(registry, new Block(Material.field_151576_e), "drain_ferro");
		// The drain blocks do not share one material: the mud and nether earth drains use the same
		// material as MUD_DRIED and LOAM_BLOCK, the thatch drain the same as THATCH, and the rest
		// the stone material.
		PrimalAPI.Blocks.DRAIN_MUD = register(registry, new Block(Material.field_151578_c), "drain_mud");
		PrimalAPI.Blocks.DRAIN_NETHERSTONE = register(registry, new Block(Material.field_151576_e), "drain_netherstone");
		PrimalAPI.Blocks.DRAIN_NETHER_EARTH = register(registry, new Block(Material.field_151578_c), "drain_nether_earth");
		PrimalAPI.Blocks.DRAIN_SCHIST_GREEN = register(registry, new Block(Material.field_151576_e), "drain_schist_green");
		PrimalAPI.Blocks.DRAIN_SCORIA = register(registry, new Block(Material.field_151576_e), "drain_scoria");
		PrimalAPI.Blocks.DRAIN_STONEBRICK = register(registry, new Block(Material.field_151576_e), "drain_stonebrick");
		PrimalAPI.Blocks.DRAIN_THATCH = register(registry, new Block(Material.field_151577_b), "drain_thatch");
		PrimalAPI.Blocks.ERODED_END_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "eroded_end_stone");
		PrimalAPI.Blocks.FENCE_WOOD = register(registry, new Block(Material.field_151575_d), "fence_wood");
		PrimalAPI.Blocks.GRATE_ACACIA = register(registry, new Block(Material.field_151575_d), "grate_acacia");
		PrimalAPI.Blocks.GRATE_BIGOAK = register(registry, new Block(Material.field_151575_d), "grate_bigoak");
		PrimalAPI.Blocks.GRATE_BIRCH = register(registry, new Block(Material.field_151575_d), "grate_birch");
		PrimalAPI.Blocks.GRATE_CORYPHA = register(registry, new Block(Material.field_151575_d), "grate_corypha");
		PrimalAPI.Blocks.GRATE_IRONWOOD = register(registry, new Block(Material.field_151575_d), "grate_ironwood");
		PrimalAPI.Blocks.GRATE_JUNGLE = register(registry, new Block(Material.field_151575_d), "grate_jungle");
		PrimalAPI.Blocks.GRATE_LACQUER = register(registry, new Block(Material.field_151575_d), "grate_lacquer");
		PrimalAPI.Blocks.GRATE_OAK = register(registry, new Block(Material.field_151575_d), "grate_oak");
		PrimalAPI.Blocks.GRATE_SPRUCE = register(registry, new Block(Material.field_151575_d), "grate_spruce");
		PrimalAPI.Blocks.GRATE_THATCH = register(registry, new Block(Material.field_151577_b), "grate_thatch");
		PrimalAPI.Blocks.HARDENED_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "hardened_stone");
		PrimalAPI.Blocks.IRON_GLASS = register(registry, new Block(Material.field_151592_s), "iron_glass");
		// A plain Block, so it implements neither ILit nor IPickup, and the right-click handling
		// in LightingEvents passes it by.
		PrimalAPI.Blocks.JACK_O_LANTERN = register(registry, new Block(Material.field_151576_e), "jack_o_lantern");
		PrimalAPI.Blocks.LADDER_BLOCK_ANDESITE = register(registry, new Block(Material.field_151576_e), "ladder_block_andesite");
		PrimalAPI.Blocks.LADDER_BLOCK_COBBLESTONE = register(registry, new Block(Material.field_151576_e), "ladder_block_cobblestone");
		PrimalAPI.Blocks.LADDER_BLOCK_COBBLESTONE_MOSSY = register(registry, new Block(Material.field_151576_e), "ladder_block_cobblestone_mossy");
		PrimalAPI.Blocks.LADDER_BLOCK_DIORITE = register(registry, new Block(Material.field_151576_e), "ladder_block_diorite");
		PrimalAPI.Blocks.LADDER_BLOCK_ENDBRICK = register(registry, new Block(Material.field_151576_e), "ladder_block_endbrick");
		PrimalAPI.Blocks.LADDER_BLOCK_ENDSTONE = register(registry, new Block(Material.field_151576_e), "ladder_block_endstone");
		PrimalAPI.Blocks.LADDER_BLOCK_GRANITE = register(registry, new Block(Material.field_151576_e), "ladder_block_granite");
		PrimalAPI.Blocks.LADDER_BLOCK_NETHERBRICK = register(registry, new Block(Material.field_151576_e), "ladder_block_netherbrick");
		PrimalAPI.Blocks.LADDER_BLOCK_NETHERRACK = register(registry, new Block(Material.field_151576_e), "ladder_block_netherrack");
		PrimalAPI.Blocks.LADDER_BLOCK_NETHERSTONE = register(registry, new Block(Material.field_151576_e), "ladder_block_netherstone");
		PrimalAPI.Blocks.LADDER_BLOCK_SMOOTHSTONE = register(registry, new Block(Material.field_151576_e), "ladder_block_smoothstone");
		PrimalAPI.Blocks.LADDER_BLOCK_SMOOTH_ANDESITE = register(registry, new Block(Material.field_151576_e), "ladder_block_smooth_andesite");
		PrimalAPI.Blocks.LADDER_BLOCK_SMOOTH_DIORITE = register(registry, new Block(Material.field_151576_e), "ladder_block_smooth_diorite");
		PrimalAPI.Blocks.LADDER_BLOCK_SMOOTH_GRANITE = register(registry, new Block(Material.field_151576_e), "ladder_block_smooth_granite");
		PrimalAPI.Blocks.LADDER_BLOCK_STONEBRICK = register(registry, new Block(Material.field_151576_e), "ladder_block_stonebrick");
		PrimalAPI.Blocks.LADDER_BLOCK_STONEBRICK_CRACKED = register(registry, new Block(Material.field_151576_e), "ladder_block_stonebrick_cracked");
		PrimalAPI.Blocks.LADDER_BLOCK_STONEBRICK_MOSSY = register(registry, new Block(Material.field_151576_e), "ladder_block_stonebrick_mossy");
		PrimalAPI.Blocks.LADDER_OAK = register(registry, new Block(Material.field_151575_d), "ladder_oak");
		PrimalAPI.Blocks.LEVER_NETHER = register(registry, new Block(Material.field_151575_d), "lever_nether");
		PrimalAPI.Blocks.LOAM_BLOCK = register(registry, new Block(Material.field_151578_c), "loam_block");
		PrimalAPI.Blocks.METAL_BLOCK = register(registry, new Block(Material.field_151573_f), "metal_block");
		PrimalAPI.Blocks.MUD_DRIED = register(registry, new Block(Material.field_151578_c), "mud_dried");
		PrimalAPI.Blocks.NETHER_EARTH = register(registry, new TypedBlock.Brick(Material.field_151578_c), "nether_earth");
		PrimalAPI.Blocks.NETHER_FARMLAND = register(registry, new Block(Material.field_151578_c), "nether_farmland");
		PrimalAPI.Blocks.NETHER_GROWTH = register(registry, new Block(Material.field_151576_e), "nether_growth");
		PrimalAPI.Blocks.NETHER_MYCELIUM = register(registry, new Block(Material.field_151577_b), "nether_mycelium");
		PrimalAPI.Blocks.NETHER_STONE = register(registry, new TypedBlock.Brick(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "nether_stone");
		PrimalAPI.Blocks.NIGHT_STONE = register(registry, new TypedBlock.Brick(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "night_stone");
		// ObsidianGlass supplies its own material and settings through its no-argument
		// constructor, unlike the glass blocks nearby that are plain Blocks given a glass material
		// here.
		PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT = register(registry, new ObsidianGlass(), "obsidian_transparent");
		PrimalAPI.Blocks.ORTHO_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "ortho_stone");
		PrimalAPI.Blocks.OVIS_ATRE_WOOL = register(registry, new Block(Material.field_151580_n), "ovis_atre_wool");
		PrimalAPI.Blocks.PITFALL = register(registry, new Block(Material.field_151575_d), "pitfall");
		PrimalAPI.Blocks.PLANKS = register(registry, new Block(Material.field_151575_d), "planks");
		PrimalAPI.Blocks.PORPHYRY_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "porphyry_stone");
		PrimalAPI.Blocks.PURPURITE_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "purpurite_stone");
		PrimalAPI.Blocks.SARSEN_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "sarsen_stone");
		PrimalAPI.Blocks.SATETSU = register(registry, new Block(Material.field_151578_c), "satetsu");
		PrimalAPI.Blocks.SCHIST_BLUE_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "schist_blue_stone");
		PrimalAPI.Blocks.SCHIST_GREEN_STONE = register(registry, new TypedBlock.Brick(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "schist_green_stone");
		PrimalAPI.Blocks.SCORIA_STONE = register(registry, new TypedBlock.Brick(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "scoria_stone");
		PrimalAPI.Blocks.SLAB_CORYPHA = register(registry, new Block(Material.field_151575_d), "slab_corypha");
		PrimalAPI.Blocks.SLAB_GLASS = register(registry, new Block(Material.field_151592_s), "slab_glass");
		PrimalAPI.Blocks.SLAB_IRONWOOD = register(registry, new Block(Material.field_151575_d), "slab_ironwood");
		PrimalAPI.Blocks.SLAB_LACQUER = register(registry, new Block(Material.field_151575_d), "slab_lacquer");
		PrimalAPI.Blocks.SLAB_MUD = register(registry, new Block(Material.field_151578_c), "slab_mud");
		PrimalAPI.Blocks.SLAB_NETHERRACK = register(registry, new Block(Material.field_151576_e), "slab_netherrack");
		PrimalAPI.Blocks.SLAB_NETHERSTONE = register(registry, new Block(Material.field_151576_e), "slab_netherstone");
		PrimalAPI.Blocks.SLAB_NETHER_EARTH = register(registry, new Block(Material.field_151578_c), "slab_nether_earth");
		PrimalAPI.Blocks.SLAB_SOUL_GLASS = register(registry, new Block(Material.field_151592_s), "slab_soul_glass");
		PrimalAPI.Blocks.SLAB_YEW = register(registry, new Block(Material.field_151575_d), "slab_yew");
		PrimalAPI.Blocks.SLAT_ACACIA = register(registry, new Block(Material.field_151575_d), "slat_acacia");
		PrimalAPI.Blocks.SLAT_BIRCH = register(registry, new Block(Material.field_151575_d), "slat_birch");
		PrimalAPI.Blocks.SLAT_CORYPHA = register(registry, new Block(Material.field_151575_d), "slat_corypha");
		PrimalAPI.Blocks.SLAT_DARK_OAK = register(registry, new Block(Material.field_151575_d), "slat_dark_oak");
		PrimalAPI.Blocks.SLAT_IRON = register(registry, new Block(Material.field_151575_d), "slat_iron");
		PrimalAPI.Blocks.SLAT_IRONWOOD = register(registry, new Block(Material.field_151575_d), "slat_ironwood");
		PrimalAPI.Blocks.SLAT_JUNGLE = register(registry, new Block(Material.field_151575_d), "slat_jungle");
		PrimalAPI.Blocks.SLAT_LACQUER = register(registry, new Block(Material.field_151575_d), "slat_lacquer");
		PrimalAPI.Blocks.SLAT_OAK = register(registry, new Block(Material.field_151575_d), "slat_oak");
		PrimalAPI.Blocks.SLAT_SPRUCE = register(registry, new Block(Material.field_151575_d), "slat_spruce");
		PrimalAPI.Blocks.SLAT_YEW = register(registry, new Block(Material.field_151575_d), "slat_yew");
		PrimalAPI.Blocks.SOUL_GLASS = register(registry, new Block(Material.field_151592_s), "soul_glass");
		PrimalAPI.Blocks.SOUL_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "soul_stone");
		PrimalAPI.Blocks.STAIRS_CARBONATE_STONE = register(registry, new Block(Material.field_151576_e), "stairs_carbonate_stone");
		PrimalAPI.Blocks.STAIRS_CORYPHA = register(registry, new Block(Material.field_151575_d), "stairs_corypha");
		PrimalAPI.Blocks.STAIRS_DIRT = register(registry, new Block(Material.field_151578_c), "stairs_dirt");
		PrimalAPI.Blocks.STAIRS_FERRO_STONE = register(registry, new Block(Material.field_151576_e), "stairs_ferro_stone");
		PrimalAPI.Blocks.STAIRS_IRONWOOD = register(registry, new Block(Material.field_151575_d), "stairs_ironwood");
		PrimalAPI.Blocks.STAIRS_LACQUER = register(registry, new Block(Material.field_151575_d), "stairs_lacquer");
		PrimalAPI.Blocks.STAIRS_MUD = register(registry, new Block(Material.field_151578_c), "stairs_mud");
		PrimalAPI.Blocks.STAIRS_NETHERRACK = register(registry, new Block(Material.field_151576_e), "stairs_netherrack");
		PrimalAPI.Blocks.STAIRS_NETHER_EARTH = register(registry, new Block(Material.field_151578_c), "stairs_nether_earth");
		PrimalAPI.Blocks.STAIRS_NIGHT_STONE = register(registry, new Block(Material.field_151576_e), "stairs_night_stone");
		PrimalAPI.Blocks.TERRACOTTA_BLOCK = register(registry, new TypedBlock.Brick(Material.field_151576_e), "terracotta_block");
		PrimalAPI.Blocks.THATCH = register(registry, new Block(Material.field_151577_b), "thatch");
		PrimalAPI.Blocks.THATCH_CINERIS = register(registry, new Block(Material.field_151577_b), "thatch_cineris");
		PrimalAPI.Blocks.THATCH_WET = register(registry, new Block(Material.field_151577_b), "thatch_wet");
		PrimalAPI.Blocks.THIN_SLAB_ACACIA = register(registry, new Block(Material.field_151575_d), "thin_slab_acacia");
		PrimalAPI.Blocks.THIN_SLAB_BIRCH = register(registry, new Block(Material.field_151575_d), "thin_slab_birch");
		PrimalAPI.Blocks.THIN_SLAB_CORYPHA = register(registry, new Block(Material.field_151575_d), "thin_slab_corypha");
		PrimalAPI.Blocks.THIN_SLAB_DARK_OAK = register(registry, new Block(Material.field_151575_d), "thin_slab_dark_oak");
		PrimalAPI.Blocks.THIN_SLAB_GLASS = register(registry, new Block(Material.field_151592_s), "thin_slab_glass");
		PrimalAPI.Blocks.THIN_SLAB_IRONWOOD = register(registry, new Block(Material.field_151575_d), "thin_slab_ironwood");
		PrimalAPI.Blocks.THIN_SLAB_JUNGLE = register(registry, new Block(Material.field_151575_d), "thin_slab_jungle");
		PrimalAPI.Blocks.THIN_SLAB_LACQUER = register(registry, new Block(Material.field_151575_d), "thin_slab_lacquer");
		PrimalAPI.Blocks.THIN_SLAB_OAK = register(registry, new Block(Material.field_151575_d), "thin_slab_oak");
		PrimalAPI.Blocks.THIN_SLAB_SOULGLASS = register(registry, new Block(Material.field_151592_s), "thin_slab_soulglass");
		PrimalAPI.Blocks.THIN_SLAB_SPRUCE = register(registry, new Block(Material.field_151575_d), "thin_slab_spruce");
		PrimalAPI.Blocks.THIN_SLAB_THATCH = register(registry, new Block(Material.field_151577_b), "thin_slab_thatch");
		PrimalAPI.Blocks.THIN_SLAB_YEW = register(registry, new Block(Material.field_151575_d), "thin_slab_yew");
		PrimalAPI.Blocks.WALL_STONE = register(registry, new Block(Material.field_151576_e), "wall_stone");
		PrimalAPI.Blocks.WATTLE_ACACIA = register(registry, new Block(Material.field_151575_d), "wattle_acacia");
		PrimalAPI.Blocks.WATTLE_BIGOAK = register(registry, new Block(Material.field_151575_d), "wattle_bigoak");
		PrimalAPI.Blocks.WATTLE_BIRCH = register(registry, new Block(Material.field_151575_d), "wattle_birch");
		PrimalAPI.Blocks.WATTLE_CORYPHA = register(registry, new Block(Material.field_151575_d), "wattle_corypha");
		PrimalAPI.Blocks.WATTLE_IRONWOOD = register(registry, new Block(Material.field_151575_d), "wattle_ironwood");
		PrimalAPI.Blocks.WATTLE_JUNGLE = register(registry, new Block(Material.field_151575_d), "wattle_jungle");
		PrimalAPI.Blocks.WATTLE_LACQUER = register(registry, new Block(Material.field_151575_d), "wattle_lacquer");
		PrimalAPI.Blocks.WATTLE_OAK = register(registry, new Block(Material.field_151575_d), "wattle_oak");
		PrimalAPI.Blocks.WATTLE_SPRUCE = register(registry, new Block(Material.field_151575_d), "wattle_spruce");

		/** machines and work tables */
		PrimalAPI.Blocks.CAULDRON = register(registry, new Cauldron(), "cauldron");
		// Each machine block is a separate class; its matching tile entity class is registered a
		// few lines further on under a key of its own, and the block and tile are tied together
		// only through the block class, not here.
		PrimalAPI.Blocks.HIBACHI = register(registry, new Hibachi(), "hibachi");
		PrimalAPI.Blocks.QUERN = register(registry, new Quern(), "quern");
		PrimalAPI.Blocks.SMELTER = register(registry, new Smelter(), "smelter");
		PrimalAPI.Blocks.BARREL = register(registry, new Barrel(), "barrel");
		PrimalAPI.Blocks.BRICK_MOLD = register(registry, new BrickMold(), "brick_mold");
		PrimalAPI.Blocks.DRYING_RACK = register(registry, new DryingRack(), "drying_rack");
		PrimalAPI.Blocks.FISH_TRAP = register(registry, new FishTrap(), "fish_trap");
		PrimalAPI.Blocks.KILN = register(registry, new Kiln(), "kiln");
		PrimalAPI.Blocks.FIRE_PIT = register(registry, new FirePit(), "fire_pit");
		// The ResourceLocation key is the id a tile entity is saved and loaded under, so it must
		// stay fixed once worlds exist, and each key may be used for one class only.
		GameRegistry.registerTileEntity(TileSmelter.class, new ResourceLocation(PrimalCore.MOD_ID, "smelter"));
		GameRegistry.registerTileEntity(TileCauldron.class, new ResourceLocation(PrimalCore.MOD_ID, "cauldron"));
		GameRegistry.registerTileEntity(TileHibachi.class, new ResourceLocation(PrimalCore.MOD_ID, "hibachi"));
		GameRegistry.registerTileEntity(TileBrickMold.class, new ResourceLocation(PrimalCore.MOD_ID, "brick_mold"));
		GameRegistry.registerTileEntity(TileFishTrap.class, new ResourceLocation(PrimalCore.MOD_ID, "fish_trap"));
		GameRegistry.registerTileEntity(TileDryingRack.class, new ResourceLocation(PrimalCore.MOD_ID, "drying_rack"));
		GameRegistry.registerTileEntity(TileQuern.class, new ResourceLocation(PrimalCore.MOD_ID, "quern"));
		GameRegistry.registerTileEntity(TileBarrel.class, new ResourceLocation(PrimalCore.MOD_ID, "barrel"));
		GameRegistry.registerTileEntity(TileKiln.class, new ResourceLocation(PrimalCore.MOD_ID, "kiln"));
		// This key is "brickform" while the block is named "brick_form"; the two names are
		// independent, and it is this key that saved worlds carry for the tile.
		GameRegistry.registerTileEntity(TileBrickform.class, new ResourceLocation(PrimalCore.MOD_ID, "brickform"));
		GameRegistry.registerTileEntity(TileFirePit.class, new ResourceLocation(PrimalCore.MOD_ID, "fire_pit"));
		// TilePressurePlate is registered here with the other machine tiles under the key
		// "pressure_plate".
		GameRegistry.registerTileEntity(TilePressurePlate.class, new ResourceLocation(PrimalCore.MOD_ID, "pressure_plate"));
		// ShelfHalf, WorkTableShelf and WorkTableSlab take their material as an argument, here the
		// same wood material that the plain wooden blocks above use.
		PrimalAPI.Blocks.SHELF_HALF = register(registry, new ShelfHalf(Material.field_151575_d), "shelf_half");
		PrimalAPI.Blocks.STORAGE_CRATE = register(registry, new StorageCrate(), "storage_crate");
		PrimalAPI.Blocks.WORKTABLE_SHELF = register(registry, new WorkTableShelf(Material.field_151575_d), "worktable_shelf");
		PrimalAPI.Blocks.WORKTABLE_SLAB = register(registry, new WorkTableSlab(Material.field_151575_d), "worktable_slab");
		// The return value is not kept, so the tatami bed has no PrimalAPI.Blocks field; it is
		// still listed in PrimalCore.BLOCKS and found in the registry as tatami_bed.
		register(registry, new TatamiBed(), "tatami_bed");
		GameRegistry.registerTileEntity(TileShelf.class, new ResourceLocation(PrimalCore.MOD_ID, "shelf"));
		GameRegistry.registerTileEntity(TileStorageCrate.class, new ResourceLocation(PrimalCore.MOD_ID, "storage_crate"));
		GameRegistry.registerTileEntity(TileTatamiBed.class, new ResourceLocation(PrimalCore.MOD_ID, "tatami_bed"));
		GameRegistry.registerTileEntity(TileWorkTableShelf.class, new ResourceLocation(PrimalCore.MOD_ID, "worktable_shelf"));
		GameRegistry.registerTileEntity(TileWorkTableSlab.class, new ResourceLocation(PrimalCore.MOD_ID, "worktable_slab"));

		/** lighting and fire */
		PrimalAPI.Blocks.TORCH_WOOD = register(registry, new Torch(0.9375F, ModConfig.Flammability.TORCH_ENTITY_BURN, true, SoundType.field_185848_a), "torch_wood");
		// Both torches pass the same 0.9375F, flammability setting and sound; only the third
		// argument differs, true for the wooden torch and false for the nether torch.
		PrimalAPI.Blocks.TORCH_NETHER = register(registry, new Torch(0.9375F, ModConfig.Flammability.TORCH_ENTITY_BURN, false, SoundType.field_185848_a), "torch_nether");
		// The no-argument Lantern is the only lantern built without arguments; LightingEvents
		// calls addTorch on a clicked Lantern only while hasTorch is false for its state.
		PrimalAPI.Blocks.LANTERN_EMPTY = register(registry, new Lantern(), "lantern_empty");
		// The lanterns that follow all pass true as the first argument. The second is true only
		// here, matching the true that torch_wood passes, and the float is 0.9375F for the torch
		// and nether lanterns, the same value the torches use, 0.5F for the redstone lantern and
		// 1.0F for the ignis lantern.
		PrimalAPI.Blocks.LANTERN_TORCH = register(registry, new Lantern(true, true, 0.9375F), "lantern_torch");
		PrimalAPI.Blocks.LANTERN_NETHER = register(registry, new Lantern(true, false, 0.9375F), "lantern_nether");
		PrimalAPI.Blocks.LANTERN_REDSTONE = register(registry, new Lantern(true, false, 0.5F), "lantern_redstone");
		PrimalAPI.Blocks.LANTERN_IGNIS = register(registry, new Lantern(true, false, 1.0F), "lantern_ignis");
		// A plain Block with the same material that the smoke block below is given.
		PrimalAPI.Blocks.IGNIS_FATUUS = register(registry, new Block(Material.field_151594_q), "ignis_fatuus");
		PrimalAPI.Blocks.ASH_COMMON = register(registry, new AshLayer(), "ash_common");
		// The smoke fluid uses one texture for both its still and flowing states and is marked
		// gaseous. It is stored in PrimalAPI.Fluids so the block and any other user refer to the
		// same Fluid instance.
		PrimalAPI.Fluids.SMOKE = new Fluid("smoke", new ResourceLocation(PrimalCore.MOD_ID, "blocks/smoke"), new ResourceLocation(PrimalCore.MOD_ID, "blocks/smoke")).setGaseous(true);
		// The fluid is handed to FluidRegistry before its block is attached on the next line, so
		// it is already known by the name "smoke" when the block is linked to it.
		FluidRegistry.registerFluid(PrimalAPI.Fluids.SMOKE);
		// register returns the block it registered, so the smoke block is named, registered and
		// listed in PrimalCore.BLOCKS first and then set as the fluid's block in one expression.
		// It is a plain Block and has no PrimalAPI.Blocks field.
		PrimalAPI.Fluids.SMOKE.setBlock(register(registry, new Block(Material.field_151594_q), "smoke"));
		// Neither the dust bin block nor its tile is stored in a field; the tile class TileAshBin
		// is registered under "ash_bin", a key unrelated to the block's name.
		register(registry, new DustBin(), "dust_bin");
		GameRegistry.registerTileEntity(TileAshBin.class, new ResourceLocation(PrimalCore.MOD_ID, "ash_bin"));
		// Registered directly rather than through register, so this method neither sets its
		// registry or unlocalized name nor adds it to PrimalCore.BLOCKS or COLOURED_BLOCKS;
		// whatever name it has comes from its own class.
		registry.register(new VanillaGrassPath());
		// The flag is read once, when this event fires, so its value must already be loaded by
		// then; later changes do not register or remove the block in the running game.
		if (ModConfig.Survival.REPLACE_VANILLA_TORCHES) {
			registry.register(new VanillaTorchBlock());
		}


		/** plants, stone and world generation */
		PrimalAPI.Blocks.CINERIS_GRASS = register(registry, new PrimalPlants(), "cineris_grass");
		// Each PrimalPlants entry is its own new instance, because one block object can carry only
		// one registry name; reusing an instance for two names would fail to register the second.
		PrimalAPI.Blocks.INANIS_GRASS = register(registry, new PrimalPlants(), "inanis_grass");
		PrimalAPI.Blocks.DRY_GRASS = register(registry, new DryGrass(), "dry_grass");
		PrimalAPI.Blocks.INERIS_GRASS = register(registry, new InerisGrass(), "ineris_grass");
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
		// Logs uses its own TypedBlock variant, while stripped and stacked logs share LogsAll as
		// two separate instances under different names.
		PrimalAPI.Blocks.LOGS = register(registry, new TypedBlock.Logs(), "logs");
		PrimalAPI.Blocks.LOGS_STRIPPED = register(registry, new TypedBlock.LogsAll(), "logs_stripped");
		PrimalAPI.Blocks.LOGS_STACKED = register(registry, new TypedBlock.LogsAll(), "logs_stacked");
		// As with the stones above, the chained calls return Block, so CARBONATE_STONE and
		// FERRO_STONE are typed Block even though both are built from CarbonateStone.
		PrimalAPI.Blocks.CARBONATE_STONE = register(registry, new CarbonateStone().func_149711_c(1.5F).func_149752_b(10.0F), "carbonate_stone");
		PrimalAPI.Blocks.FERRO_STONE = register(registry, new CarbonateStone().func_149711_c(1.5F).func_149752_b(10.0F), "ferro_stone");
		// The chained pair here is 3.0F and 5.0F, the same pair ferrum gets, and not the 1.5F and
		// 10.0F used for the stones; the constructor takes the tool name "pickaxe" and the number
		// 1.
		PrimalAPI.Blocks.ORE_SALT = register(registry, new OreDensity("pickaxe", 1).func_149711_c(3.0F).func_149752_b(5.0F), "ore_salt");
		// PrimalOre takes its material, sound, tool name and number in the constructor, here
		// "shovel" and 0, and gets no chained settings.
		PrimalAPI.Blocks.ORE_SALT_FLAT = register(registry, new PrimalOre(Material.field_151578_c, SoundType.field_185855_h, "shovel", 0), "ore_salt_flat");
		// Ferrum is registered and listed but kept in no PrimalAPI.Blocks field.
		register(registry, new Ferrum().func_149711_c(3.0F).func_149752_b(5.0F), "ferrum");
		PrimalAPI.Blocks.TERRA_BLOCK = register(registry, new Block(Material.field_151571_B), "terra_block");
		PrimalAPI.Blocks.MUD_WET = register(registry, new Block(Material.field_151578_c), "mud_wet");


		/** fluids */
		// The stone that grazing, water on milk and rained-on milk leave behind.
		PrimalAPI.Blocks.DESICCATED_STONE = register(registry, new Block(Material.field_151576_e).func_149711_c(1.5F).func_149752_b(10.0F), "desiccated_stone");
		// The loop below reads ModFluids.FLUID_BLOCKS right after this call, so whatever this call
		// sets up is in place before any fluid block is named.
		ModFluids.registerFluids();
		// The fluid blocks are named and listed through register like the others, so they also
		// join PrimalCore.BLOCKS and, when they implement IColouredBlock, COLOURED_BLOCKS.
		for (Block block : ModFluids.FLUID_BLOCKS) {
			// Each entry is cast to IFluidBlock to take its fluid's name as the block name; an
			// entry that is not an IFluidBlock throws a ClassCastException and stops the rest of
			// this method. A fluid whose name matches another block name of the mod would clash in
			// the registry.
			register(registry, block, ((IFluidBlock) block).getFluid().getName());
		}


	}

	/**
	 * Names the block (registry name and unlocalized name alike), registers it and lists it in
	 * PrimalCore.BLOCKS.
	 */
	public static <T extends Block> T register(IForgeRegistry<Block> registry, T block, String name) {
		// The registry name is placed under the mod's id, so "adobe_brick" becomes
		// PrimalCore.MOD_ID:adobe_brick; this is the key saved worlds use to find the block.
		block.setRegistryName(PrimalCore.MOD_ID, name);
		// The unlocalized name is the bare name without the mod id; for a block the game prefixes
		// it with "tile.", so "adobe_brick" reads back as "tile.adobe_brick", which
		// RegistryHelper.formatRecipeName turns back into "adobe_brick".
		block.func_149663_c(name);
		// Naming happens before this call because the registry files the block under the name it
		// already carries.
		registry.register(block);
		// Every block passed through here is listed, including those whose return value is not
		// kept, so PrimalCore.BLOCKS holds more blocks than the PrimalAPI.Blocks fields.
		PrimalCore.BLOCKS.add(block);
		// The check is on the block's class, so a block gets into COLOURED_BLOCKS only by
		// implementing IColouredBlock; the block is in BLOCKS either way.
		if (block instanceof IColouredBlock) {
			PrimalCore.COLOURED_BLOCKS.add(block);
		}
		// The same instance comes back with its own static type T, so a caller can store a Lantern
		// or Torch in a field without a cast; when the argument was built with chained calls, T is
		// only Block.
		return block;
	}
}

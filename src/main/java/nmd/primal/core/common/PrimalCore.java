/*
 * Mod entry point: FML calls its handlers in lifecycle order, preInit, init, postInit, and then
 * serverStarting on each server start. Each step hands work to the registries, recipes, world
 * generation, networking and the sided proxy. Static fields hold the mod-wide logger, network
 * channel, proxy and block lists that other classes read.
 */
package nmd.primal.core.common;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

import net.minecraft.block.Block;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLServerStartingEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.common.registry.GameRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.crafting.KnapRecipe;
import nmd.primal.core.common.helper.BlockHelper;
import nmd.primal.core.common.commands.CommandActual;
import nmd.primal.core.common.commands.PrimalCommand;
import nmd.primal.core.common.init.ModEvents;
import nmd.primal.core.common.compat.FuelHandler;
import nmd.primal.core.common.init.ModRegistries;
import nmd.primal.core.common.network.ModNetwork;
import nmd.primal.core.common.recipes.crafting.irecipe.RecipesAutomatic;
import nmd.primal.core.common.recipes.crafting.irecipe.RecipesCraftingTable;
import nmd.primal.core.common.recipes.crafting.irecipe.RecipesCraftingTools;
import nmd.primal.core.common.recipes.crafting.irecipe.RecipesFurnace;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe.EnumToolType;
import nmd.primal.core.common.init.ModWorldGen;

/**
 * MOD_ID also names the logger and the network channel below, which ties all three together.
 */
@Mod(modid = PrimalCore.MOD_ID, name = "Primal Core", version = "1.12.2")
public class PrimalCore {

	public static final String MOD_ID = "primal";

	@Mod.Instance(MOD_ID)
	public static PrimalCore INSTANCE;

	/**
	 * FML fills this from these class-name strings: ClientProxy on the client and CommonProxy on a
	 * dedicated server. Renaming either class means editing its string here.
	 */
	@SidedProxy(clientSide = "nmd.primal.core.client.ClientProxy", serverSide = "nmd.primal.core.common.CommonProxy")
	public static CommonProxy PROXY;

	public static final Logger LOGGER = LogManager.getLogger(MOD_ID);

	public static final ThreadLocalRandom RANDOM = ThreadLocalRandom.current();

	public static final SimpleNetworkWrapper NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MOD_ID);

	/** Every block the mod registers, in registration order. */
	public static final List<Block> BLOCKS = new ArrayList<Block>();

	/** The registered blocks that carry a colour handler (IColouredBlock). */
	public static final List<Block> COLOURED_BLOCKS = new ArrayList<Block>();

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event) {
		LOGGER.info("Pre-Init");
		// Registries come first, then the common events, the proxy and the packets, so the proxy's
		// preInit runs after the mod's own registries are set up.
		ModRegistries.preInit(event);
		ModEvents.registerCommonEvents();
		PROXY.preInit();
		ModNetwork.registerPackets();
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event) {
		LOGGER.info("Init");
		// Registers the handler instance with GameRegistry as a fuel source, and registerFuels
		// runs right after it.
		GameRegistry.registerFuelHandler(new FuelHandler());
		FuelHandler.registerFuels();
		RecipesFurnace.addRecipes();
		RecipesCraftingTable.addRecipes();
		RecipesAutomatic.addRecipes();
		RecipesCraftingTools.addWorkBladeRecipes();
		RecipesCraftingTools.addGallagherStoneRecipes(EnumToolType.GALLAGHER);
		RecipesCraftingTools.addGallagherMetalRecipes(EnumToolType.GALLAGHER);
		RecipesCraftingTools.addClipperRecipes();
		// Saw recipes are tiered: wood for flint, metal and gem saws, stone for metal and gem
		// saws, and gem for the gem saw only.
		RecipesCraftingTools.addSawWoodRecipes(EnumToolType.HANDSAW_FLINT);
		RecipesCraftingTools.addSawWoodRecipes(EnumToolType.HANDSAW_METAL);
		RecipesCraftingTools.addSawWoodRecipes(EnumToolType.HANDSAW_GEM);
		RecipesCraftingTools.addSawStoneRecipes(EnumToolType.HANDSAW_METAL);
		RecipesCraftingTools.addSawStoneRecipes(EnumToolType.HANDSAW_GEM);
		RecipesCraftingTools.addSawGemRecipes(EnumToolType.HANDSAW_GEM);
		RecipesCraftingTools.addWoodRecipes();
		// Flint knapped on rock at least as hard as stone gives flint flakes.
		KnapRecipe.addRecipe(new ItemStack(Items.field_151145_ak), new ItemStack(PrimalAPI.Items.FLINT_FLAKE), 1.5F, 0.5F);
		// The proxy's init runs only after every recipe above has been added.
		PROXY.init();
		// World generation, dimension providers and the GUI handler are set up last in init.
		ModWorldGen.registerMapGen();
		ModWorldGen.registerWorldGenerators();
		ModWorldGen.registerDimensionProviders();
		ModNetwork.registerGuiHandler();
	}

	@Mod.EventHandler
	public void postInit(FMLPostInitializationEvent event) {
		LOGGER.info("Post-Init");
		BlockHelper.postInit();
		ModRegistries.postInit(event);
		PROXY.postInit();
	}

	@Mod.EventHandler
	public void serverStarting(FMLServerStartingEvent event) {
		LOGGER.info("Server Starting");
		// Commands are registered again on every server start, because this event fires once per
		// start.
		event.registerServerCommand(new PrimalCommand());
		event.registerServerCommand(new CommandActual());
	}
}

/*
 * Registers the mod's cauldron recipes when the CauldronRecipe registry event fires, and turns a
 * water or lava bucket placed into a cauldron of the opposite fluid into obsidian plus an empty
 * container. registerRecipes first resolves PrimalAPI.Fluids.RAIN_WATER. It then builds each
 * CauldronRecipe from a leading number, a consumed fluid, an optional produced fluid, item
 * ingredients and outputs, and hands it to the registry under a name, adding some recipes only
 * when ModConfig flags allow. onCauldronAdd runs after an ingredient has been added to a
 * TileCauldron and works directly on that tile's tank, output handler and input. The two handlers
 * share no fields; their only link is the water/lava bucket case, which the optional dynamic
 * recipes describe and the event handler performs either way.
 */
package nmd.primal.core.common.recipes.crafting.custom;

import net.minecraft.block.BlockPlanks;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fluids.Fluid;
import net.minecraftforge.fluids.FluidRegistry;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.UniversalBucket;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.events.CauldronIngredientEvent;
import nmd.primal.core.api.interfaces.types.ITypePlanks;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.helper.RegistryHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModFluids;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.tiles.machines.TileCauldron;

@GameRegistry.ObjectHolder("primal")
@Mod.EventBusSubscriber
public final class RecipesCauldron 
{

	/**
	 * Runs when the CauldronRecipe registry fires its Register event. Every recipe here is named
	 * through setRecipeName before it is registered, and the names are written out by hand, so a
	 * new recipe needs a name not already used in this method. A null second fluid means the
	 * recipe produces only items. A null first fluid, as in the liquid conversions further down,
	 * means no fluid is needed to start. Calls such as setHidden, setRequiresLid, setCatalyst,
	 * setBottle and setBucket are chained inside register, so each must hand back the recipe
	 * itself.
	 */
	@SubscribeEvent
	public static void registerRecipes(RegistryEvent.Register<CauldronRecipe> event)
	{
		// The log line is written before RAIN_WATER is chosen or any recipe is built, so it
		// appears even if a later registration call throws.
		PrimalAPI.logger(7, "Registering Recipes: cauldron");

		// This registry handle from the event receives every recipe in the method. Right after
		// this, RAIN_WATER becomes purified_water only when
		// ModConfig.Compatibility.TAN_PURIFIED_WATER is true and FluidRegistry already knows a
		// fluid by that name. Otherwise, including when the flag is on but the fluid is absent, it
		// falls back to FluidRegistry.WATER. None of the recipes in this method read RAIN_WATER;
		// they name FluidRegistry.WATER directly.
		final IForgeRegistry<CauldronRecipe> recipes = event.getRegistry();

		/**
		 * FIGURE OUT RAIN WATER
		 */

		PrimalAPI.Fluids.RAIN_WATER = (ModConfig.Compatibility.TAN_PURIFIED_WATER && (FluidRegistry.isFluidRegistered("purified_water"))) ? FluidRegistry.getFluid("purified_water") : FluidRegistry.WATER ;

		/**
		 * CAULDRON RECIPES
		 */
		
		
		// olivine wax/paraffin clump/salt/residue
		recipes.register(new CauldronRecipe
				(8, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 2000), 
						new FluidStack(PrimalAPI.Fluids.PARAFFIN, 1500),
						new ItemStack(PrimalAPI.Items.PARAFFIN_CLUMP, 16),
						new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 8),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.WAX_RESIDUE, 2),
						ItemStack.field_190927_a)
				.setBottle(new ItemStack(PrimalAPI.Items.BOTTLE_PARAFFIN)).setBucket(ItemStack.field_190927_a)
				.setRecipeName("paraffin").setRequiresLid(true));
		
		
		// boiling bitumen from bitumen and special salt
		recipes.register(new CauldronRecipe
				(6, new FluidStack(PrimalAPI.Fluids.BITUMEN, 250), 
						new FluidStack(PrimalAPI.Fluids.BITUMEN_BOILING, 250),
						RecipeHelper.getOreStack("saltSpecial", 4),
						ItemStack.field_190927_a,
						ItemStack.field_190927_a)
				.setRecipeName("boiling_bitumen"));
		
		
		// tanning liquid
		recipes.register(new CauldronRecipe
				(8, new FluidStack(FluidRegistry.WATER, 250), 
						new FluidStack(PrimalAPI.Fluids.TANNIN, 250),
						RecipeHelper.getOreStack("dustTannin", 1),
						ItemStack.field_190927_a,
						ItemStack.field_190927_a)
				.setRecipeName("tannin"));
		
		
		// urushi dust to liquid
		recipes.register(new CauldronRecipe
				(8, new FluidStack(FluidRegistry.WATER, 250), 
						new FluidStack(PrimalAPI.Fluids.URUSHI, 250),
						RecipeHelper.getOreStack("dustUrushi", 1),
						ItemStack.field_190927_a,
						ItemStack.field_190927_a)
				.setRecipeName("urushi"));
		
		
		// brine from water and salt dust
		recipes.register(new CauldronRecipe
				(6, new FluidStack(FluidRegistry.WATER, 250), 
						new FluidStack(PrimalAPI.Fluids.BRINE, 250),
						RecipeHelper.getOreStack("dustSalt", 4),
						ItemStack.field_190927_a,
						ItemStack.field_190927_a)
				.setRecipeName("brine_dust_salt"));
		
		
		// bitumen from brine and bitumen clumps
		recipes.register(new CauldronRecipe
				(8, new FluidStack(PrimalAPI.Fluids.BRINE, 250), 
						new FluidStack(PrimalAPI.Fluids.BITUMEN, 250),
						RecipeHelper.getOreStack("clumpBitumin", 1),
						ItemStack.field_190927_a,
						ItemStack.field_190927_a)
				.setRecipeName("bitumen_clumps"));
		

		// brine to bitumen
		recipes.register(new CauldronRecipe
				(8, new FluidStack(PrimalAPI.Fluids.BRINE, 1000), 
						new FluidStack(PrimalAPI.Fluids.BITUMEN, 1000),
						new ItemStack(Items.field_151044_h, 4, 0),
						new ItemStack(PrimalAPI.Items.ASH_BONE, 4),
						ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a)
				.setRecipeName("bitumen_coal").setHidden(true));
		
		
		// lava to magma
		recipes.register(new CauldronRecipe
		(8, new FluidStack(FluidRegistry.LAVA, 1000), 
				new FluidStack(PrimalAPI.Fluids.MAGMA, 1000),
				new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 4),
				new ItemStack(PrimalAPI.Items.MUCK_MOLTEN, 1),
				ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a)
		.setRecipeName("magma").setHidden(true));

		
		// water to ovis atre milk
		recipes.register(new CauldronRecipe
		(6, new FluidStack(FluidRegistry.WATER, 1000), 
				new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 1000),
				RecipeHelper.getOreStack("dustSaltFire", 2),
				RecipeHelper.getOreStack("dustRedstone", 2),
				RecipeHelper.getOreStack("foodCheese", 1),
				ItemStack.field_190927_a, ItemStack.field_190927_a)
		.setRecipeName("ovis_milk").setHidden(true));
		
		
		// water and slag to waste
		recipes.register(new CauldronRecipe
		(6, new FluidStack(FluidRegistry.WATER, 1000), 
				new FluidStack(PrimalAPI.Fluids.WASTE, 1000),
				new ItemStack(PrimalAPI.Items.SLAG, 4),
				ItemStack.field_190927_a, ItemStack.field_190927_a,
				ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a)
		.setRecipeName("waste"));

		
		// boil bitumen into quartz glass
		recipes.register(new CauldronRecipe(6, new FluidStack(PrimalAPI.Fluids.BITUMEN_BOILING, 250), null,
				RecipeHelper.getOreStack("gemQuartz", 1),
				RecipeHelper.getOreStack("dustSaltNetjry", 4),
				RecipeHelper.getOreStack("clayCinis", 4),
				RecipeHelper.getOreStack("resinSinuous", 4),
				new ItemStack(PrimalAPI.Items.QUARTZ_VITRIFIED), 
				ItemStack.field_190927_a).setRecipeName("quartz_vitrified"));


		// boil leather
		recipes.register(new CauldronRecipe
				(4, new FluidStack(PrimalAPI.Fluids.BRINE, 250), null,
						new ItemStack(Items.field_151116_aA, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.LEATHER_BOILED, 1), 
						ItemStack.field_190927_a).setRecipeName("boiled_leather"));
		
		
		// tan dry hides
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.TANNIN, 250), null,
						new ItemStack(PrimalAPI.Items.HIDE_DRIED, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.HIDE_TANNED, 1), 
						ItemStack.field_190927_a).setRecipeName("hide_tanned_dried"));
		
		
		// tan pigman hides
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.TANNIN, 250), null,
						new ItemStack(PrimalAPI.Items.PIGMAN_HIDE_DRIED, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.PIGMAN_HIDE_TANNED, 1), 
						ItemStack.field_190927_a).setRecipeName("hide_tanned_pigman"));

		
		// create slime
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.WATER, 25), null,
						new ItemStack(PrimalAPI.Items.MUCK),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151123_aH), 
						new ItemStack(PrimalAPI.Items.MUD_CLUMP, 2)).setRecipeName("slime_muck"));

		
		// create magmacream from molten muck
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.LAVA, 25), null,
						new ItemStack(PrimalAPI.Items.MUCK_MOLTEN),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151064_bs), 
						new ItemStack(PrimalAPI.Items.CINIS_CLUMP, 1)).setRecipeName("magmacream_molten"));
		
		
		// create hybrid slime
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(Items.field_151064_bs),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151123_aH), 
						new ItemStack(Items.field_151065_br)).setRecipeName("slime_magmacream"));
		
		
		// create hybrid muck
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.LAVA, 25), null,
						new ItemStack(Items.field_151064_bs),
						new ItemStack(PrimalAPI.Items.CINIS_CLUMP),
						new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE),
						ItemStack.field_190927_a, new ItemStack(PrimalAPI.Items.MUCK_MOLTEN),
						ItemStack.field_190927_a).setRecipeName("muck_molten"));
		
		
		// create muck
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.WATER, 25), null,
						new ItemStack(Items.field_151123_aH),
						new ItemStack(PrimalAPI.Items.MUD_CLUMP, 2),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.MUCK),
						ItemStack.field_190927_a).setRecipeName("muck"));
		
		
		// create mud from dirt
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.WATER, 125), null,
						new ItemStack(Blocks.field_150346_d),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.MUD_CLUMP, 8),
						ItemStack.field_190927_a).setRecipeName("mud_dirt"));
		
		
		// create mud from nether earth
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.WATER, 125), null,
						new ItemStack(PrimalAPI.Blocks.NETHER_EARTH),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.MUD_CLUMP, 8),
						new ItemStack(PrimalAPI.Items.SOUL_RESIDUE, 1)).setRecipeName("mud_nether_earth"));
		
		
		// convert clumps one type to the other
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Items.TERRA_CLUMP),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151119_aD), 
						new ItemStack(PrimalAPI.Items.MUD_CLUMP)).setRecipeName("terra_clump_conversion"));
		
		
		// convert clumps one type to the other
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Items.CINIS_CLUMP),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151119_aD), 
						new ItemStack(PrimalAPI.Blocks.ASH_COMMON)).setRecipeName("cinis_clump_conversion"));
		
		// Block form of the cinis clump conversion above. It uses 100 mb of ovis atre milk, four
		// times the 25 mb of the clump recipe, and returns 4 ASH_COMMON where the clump returns 1.
		// On fluid and ash, one CINIS_BLOCK therefore counts as four clumps. Its main output is
		// Blocks.field_150435_aG rather than the clump recipe's item.
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 100), null,
						new ItemStack(PrimalAPI.Blocks.CINIS_BLOCK),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Blocks.field_150435_aG), 
						new ItemStack(PrimalAPI.Blocks.ASH_COMMON, 4)).setRecipeName("cinis_block_conversion"));
		
		
		// convert clump one type to the other
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(Blocks.field_150425_aM),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Blocks.field_150354_m), 
						new ItemStack(PrimalAPI.Items.SOUL_RESIDUE, 4)).setRecipeName("soulsand_conversion"));
		
		
		// convert clump one type to the other
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						RecipeHelper.getOreStack("sand", 1),
						RecipeHelper.getOreStack("soulresidue", 4),
						null, null,
						new ItemStack(Blocks.field_150425_aM), 
						ItemStack.field_190927_a).setRecipeName("sand_conversion"));
		
		
		// convert clump one type to the other
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Blocks.NETHER_EARTH, 1, 0),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Blocks.field_150346_d), 
						new ItemStack(PrimalAPI.Items.SOUL_RESIDUE, 4)).setRecipeName("nether_earth_conversion"));
		
		
		// convert clump one type to the other
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						RecipeHelper.getOreStack("dirt", 1),
						RecipeHelper.getOreStack("soulresidue", 4),
						null, null,
						new ItemStack(PrimalAPI.Blocks.NETHER_EARTH, 1, 0),
						ItemStack.field_190927_a).setRecipeName("dirt_conversion"));
		

		// convert ovis milk to water
		recipes.register(new CauldronRecipe
				(4, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 1000), 
						new FluidStack(FluidRegistry.WATER, 1000),
						new ItemStack(Items.field_151156_bN),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a)
				.setRecipeName("ovis_milk_conversion").setCatalyst(new ItemStack(Items.field_151156_bN)));
		

		// convert lacquer sticks to sticks
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Items.LACQUER_STICK, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151055_y, 1), 
						ItemStack.field_190927_a).setRecipeName("stick_from_lacquer"));

		
		// convert corypha sticks to sticks
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Items.CORYPHA_STICK, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Items.field_151055_y, 1), 
						ItemStack.field_190927_a).setRecipeName("stick_from_corypha"));
		
		// convert corypha planks into dark oak planks
		recipes.register(new CauldronRecipe
				(4, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.CORYPHA.getMetadata()),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
						ItemStack.field_190927_a).setRecipeName("plank_from_corypha"));
		
		
		// convert lacquer planks into birch planks
		recipes.register(new CauldronRecipe
				(4, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
						new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.LACQUER.getMetadata()),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(Blocks.field_150344_f, 1, BlockPlanks.EnumType.BIRCH.func_176839_a()), 
						ItemStack.field_190927_a).setRecipeName("plank_from_lacquer"));
		
		// convert plant cloth to tallow
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.BRINE, 25), null,
						RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)),
						RecipeHelper.getOreStack(2, "fatAnimal"),
						null, null,
						new ItemStack(PrimalAPI.Items.TALLOW, 1), 
						ItemStack.field_190927_a).setRecipeName("tallow").setCatalyst(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)));
		

		// convert nether cloth to tallow
				recipes.register(new CauldronRecipe
						(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
								RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.NETHER_CLOTH)),
								RecipeHelper.getOreStack(2, "fatAnimal"),
								null, null,
								new ItemStack(PrimalAPI.Items.TALLOW, 1), 
								ItemStack.field_190927_a).setRecipeName("tallow_nether").setCatalyst(new ItemStack(PrimalAPI.Items.NETHER_CLOTH)));
				
				
				// convert plant cloth to tallow
				recipes.register(new CauldronRecipe
						(5, new FluidStack(PrimalAPI.Fluids.BRINE, 25), null,
								RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)),
								RecipeHelper.buildList(new ItemStack(Items.field_151078_bh)),
								null, null,
								new ItemStack(PrimalAPI.Items.TALLOW, 1), 
								ItemStack.field_190927_a).setRecipeName("tallow_rotten_flesh").setCatalyst(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)));
				

				// convert nether cloth to tallow
				recipes.register(new CauldronRecipe
						(5, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null,
								RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.NETHER_CLOTH)),
								RecipeHelper.buildList(new ItemStack(Items.field_151078_bh)),
								null, null,
								new ItemStack(PrimalAPI.Items.TALLOW, 1), 
								ItemStack.field_190927_a).setRecipeName("tallow_rotten_flesh_nether").setCatalyst(new ItemStack(PrimalAPI.Items.NETHER_CLOTH)));
		
		
		// cook daucus murn
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 10), null,
						new ItemStack(PrimalAPI.Items.DAUCUS_MURN_ROOT, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.DAUCUS_MURN_ROOT_COOKED, 1), 
						ItemStack.field_190927_a).setRecipeName("daucus_murn"));
		
		
		// boil mushrooms
		recipes.register(new CauldronRecipe
				(1, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 10), null,
						RecipeHelper.getOreStack("mushroom", 1), 
						null, null, null,
						new ItemStack(PrimalAPI.Items.MUSHROOM_COOKED, 1), 
						ItemStack.field_190927_a).setRecipeName("cooked_mushroom_ovis"));
		
		
		// boil mushrooms
		recipes.register(new CauldronRecipe
				(1, new FluidStack(PrimalAPI.Fluids.BRINE, 10), null,
						RecipeHelper.getOreStack("mushroom", 1), 
						null, null, null,
						new ItemStack(PrimalAPI.Items.MUSHROOM_COOKED, 1), 
						ItemStack.field_190927_a).setRecipeName("cooked_mushroom_brine"));
		
		
		// boil mushrooms
		recipes.register(new CauldronRecipe
				(2, new FluidStack(FluidRegistry.WATER, 10), null,
						RecipeHelper.getOreStack("mushroom", 1), 
						null, null, null,
						new ItemStack(PrimalAPI.Items.MUSHROOM_COOKED, 1), 
						ItemStack.field_190927_a).setRecipeName("cooked_mushroom"));
		
		
		// cook nether wart
		recipes.register(new CauldronRecipe
				(1, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 10), null,
						new ItemStack(Items.field_151075_bm, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.NETHER_WART_COOKED, 1), 
						ItemStack.field_190927_a).setRecipeName("cooked_netherwart"));
		
		
		// boil egg
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.BRINE, 10), null,
						RecipeHelper.getOreStack("egg", 1),
						null, null, null,
						new ItemStack(PrimalAPI.Items.EGG_BOILED, 1), 
						ItemStack.field_190927_a).setRecipeName("boiled_egg_brine"));
		
		
		// boil egg
		recipes.register(new CauldronRecipe
				(4, new FluidStack(FluidRegistry.WATER, 10), null,
						RecipeHelper.getOreStack("egg", 1),
						null, null, null,
						new ItemStack(PrimalAPI.Items.EGG_BOILED, 1), 
						ItemStack.field_190927_a).setRecipeName("boiled_egg"));
		
		
		// boil potato
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.BRINE, 10), null,
						new ItemStack(Items.field_151174_bG, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.POTATO_BOILED, 1), 
						ItemStack.field_190927_a).setRecipeName("boiled_potato_brine"));
		
		
		// boil potato
		recipes.register(new CauldronRecipe
				(4, new FluidStack(FluidRegistry.WATER, 10), null,
						new ItemStack(Items.field_151174_bG, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.POTATO_BOILED, 1), 
						ItemStack.field_190927_a).setRecipeName("boiled_potato"));
		
		
		
		// convert soul sand to soul glass
		recipes.register(new CauldronRecipe
				(6, new FluidStack(PrimalAPI.Fluids.MAGMA, 25), null,
						new ItemStack(Blocks.field_150425_aM, 1),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Blocks.SOUL_GLASS, 1), 
						ItemStack.field_190927_a).setRecipeName("soul_glass_magma"));
		
		
		// lacquer planks
		recipes.register(new CauldronRecipe
				(2, new FluidStack(PrimalAPI.Fluids.URUSHI, 20), null,
						RecipeHelper.getOreStack("plankWood", 1, new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.LACQUER.getMetadata())),
						null, null, null, 
						new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.LACQUER.getMetadata()), 
						ItemStack.field_190927_a).setRecipeName("lacquer_planks"));
		
		
		// stick to lacquer stick
		recipes.register(new CauldronRecipe
				(1, new FluidStack(PrimalAPI.Fluids.URUSHI, 5), null,
						RecipeHelper.getOreStack("stickWood", 1),
						null, null, null, 
						new ItemStack(PrimalAPI.Items.LACQUER_STICK), 
						ItemStack.field_190927_a).setRecipeName("lacquer_stick_wood"));



		// convert milk to cheese
		recipes.register(new CauldronRecipe(3, new FluidStack(PrimalAPI.Fluids.BRINE, 250), null, RecipeHelper.buildList(new ItemStack(Items.field_151117_aB)), RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)), new ItemStack(PrimalAPI.Items.CHEESE_WHITE, 2), new ItemStack(Items.field_151133_ar, 1)).setRecipeName("cow_cheese").setCatalyst(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)));
		

		// convert Ovis milk to cheese
		recipes.register(new CauldronRecipe
				(3, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 250), null,
						new ItemStack(PrimalAPI.Items.NETHER_CLOTH), new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 2),
						ItemStack.field_190927_a, ItemStack.field_190927_a,
						new ItemStack(PrimalAPI.Items.CHEESE_RED, 2),
						ItemStack.field_190927_a).setRecipeName("ovis_atre_cheese").setCatalyst(new ItemStack(PrimalAPI.Items.NETHER_CLOTH)));
		
		
		// clay milk to cheese
		if(ModConfig.Fluids.BUCKETS_CLAY_ENABLED)
		{
			// Registered only when ModConfig.Fluids.BUCKETS_CLAY_ENABLED is true. Like cow_cheese
			// above, it consumes 250 mb of brine with the milk and PLANT_CLOTH lists and yields 2
			// CHEESE_WHITE. Its second output is an empty BUCKET_CLAY, so the container comes back
			// as the same kind of bucket that went in. When the flag is off, the name
			// cow_cheese_clay is never registered. PLANT_CLOTH is also set as catalyst, matching
			// the other cloth recipes.
			recipes.register(new CauldronRecipe(3, new FluidStack(PrimalAPI.Fluids.BRINE, 250), null, RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.BUCKET_CLAY_MILK)), RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)), new ItemStack(PrimalAPI.Items.CHEESE_WHITE, 2), new ItemStack(PrimalAPI.Items.BUCKET_CLAY)).setRecipeName("cow_cheese_clay").setCatalyst(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)));
		}
		
		
		// terra milk to cheese
		if(ModConfig.Fluids.BUCKETS_TERRA_ENABLED)
		{
			// Same pattern gated on BUCKETS_TERRA_ENABLED: a terra milk bucket plus PLANT_CLOTH
			// and 250 mb of brine give 2 CHEESE_WHITE and an empty BUCKET_TERRA. The three bucket
			// flags are checked separately, so any mix of them registers only the matching
			// recipes.
			recipes.register(new CauldronRecipe(3, new FluidStack(PrimalAPI.Fluids.BRINE, 250), null, RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.BUCKET_TERRA_MILK)), RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)), new ItemStack(PrimalAPI.Items.CHEESE_WHITE, 2), new ItemStack(PrimalAPI.Items.BUCKET_TERRA)).setRecipeName("cow_cheese_terra").setCatalyst(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)));
		}
		
		
		// cinis milk to cheese
		if(ModConfig.Fluids.BUCKETS_CINIS_ENABLED)
		{
			// Cinis variant of the same recipe, gated on BUCKETS_CINIS_ENABLED. It returns an
			// empty BUCKET_CINIS with the 2 CHEESE_WHITE for 250 mb of brine, under the name
			// cow_cheese_cinis.
			recipes.register(new CauldronRecipe(3, new FluidStack(PrimalAPI.Fluids.BRINE, 250), null, RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.BUCKET_CINIS_MILK)), RecipeHelper.buildList(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)), new ItemStack(PrimalAPI.Items.CHEESE_WHITE, 2), new ItemStack(PrimalAPI.Items.BUCKET_CINIS)).setRecipeName("cow_cheese_cinis").setCatalyst(new ItemStack(PrimalAPI.Items.PLANT_CLOTH)));
		}


		/**
		 * SIMPLE LIQUID CONVERSIONS
		 */

		recipes.register(new CauldronRecipe(3, null, new FluidStack(FluidRegistry.WATER, 1000), RecipeHelper.getOreStack("blockIce", 1), null, null, null, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("ice_to_water"));
		// Ice melting scales with size. An iceAncient ore stack gives 2000 mb of water, twice the
		// 1000 mb from blockIce just above. The chunk recipe that follows gives 500 mb, so four
		// chunks equal one whole ancient ice. Like the other conversions here, the first fluid is
		// null, so the cauldron may start empty.
		recipes.register(new CauldronRecipe(4, null, new FluidStack(FluidRegistry.WATER, 2000), RecipeHelper.getOreStack("iceAncient", 1), null, null, null, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("ancient_ice_to_water"));
		// The 500 mb per chunk is fixed at registration; keep it at a quarter of the iceAncient
		// amount if the four-to-one ratio with the whole block should hold.
		recipes.register(new CauldronRecipe(2, null, new FluidStack(FluidRegistry.WATER, 500), RecipeHelper.getOreStack("iceAncientChunk", 1), null, null, null, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("ancient_ice_chunk_to_water"));
		// One snow block gives 500 mb, and the snowball on the next line gives 125 mb, so four
		// snowballs melt to the same 500 mb as one block. These two use a single explicit
		// ItemStack followed by five further stacks, where the ice recipes use an ore stack with
		// nulls, so they go through a different CauldronRecipe constructor.
		recipes.register(new CauldronRecipe(2, null, new FluidStack(FluidRegistry.WATER, 500), new ItemStack(Blocks.field_150433_aE), ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("snow_to_water"));
		// At 125 mb per snowball, eight snowballs make the 1000 mb that one blockIce gives above.
		recipes.register(new CauldronRecipe(1, null, new FluidStack(FluidRegistry.WATER, 125), new ItemStack(Items.field_151126_ay), ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("snow_ball_to_water"));
		// Blocks.field_189877_df yields 1000 mb of MAGMA with no starting fluid. This is a second
		// route to the fluid the magma recipe earlier makes from 1000 mb of lava with
		// SALT_DUST_FIRE and MUCK_MOLTEN.
		recipes.register(new CauldronRecipe(6, null, new FluidStack(PrimalAPI.Fluids.MAGMA, 1000), new ItemStack(Blocks.field_189877_df), ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("magma_to_fluid"));

		
		// The config value is both switch and amount. Zero or any negative value skips all three
		// lava recipes. A positive value sets how many items buy one 1000 mb batch of lava.
		if(ModConfig.Machines.CAULDRON_RECIPE_STONE_TO_LAVA > 0)
		{
			// Example with CAULDRON_RECIPE_STONE_TO_LAVA = 2: two items matching the "stone" ore
			// name give 1000 mb of lava here. The cobblestone recipe also takes two, and the rocks
			// recipe takes eight ROCK_STONE.
			recipes.register(new CauldronRecipe(3, null, new FluidStack(FluidRegistry.LAVA, 1000), RecipeHelper.getOreStack("stone", ModConfig.Machines.CAULDRON_RECIPE_STONE_TO_LAVA), null, null, null, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("stone_to_lava"));
			// Cobblestone takes the same configured count as stone, but registers with a leading
			// number of 4 instead of 3.
			recipes.register(new CauldronRecipe(4, null, new FluidStack(FluidRegistry.LAVA, 1000), RecipeHelper.getOreStack("cobblestone", ModConfig.Machines.CAULDRON_RECIPE_STONE_TO_LAVA), null, null, null, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("cobble_to_lava"));
			// Rocks cost four times the configured count, so a setting of 3 needs 12 ROCK_STONE
			// per 1000 mb of lava. The product is computed once, when the recipe is built here. A
			// config change made after registration leaves this recipe's count as it was.
			recipes.register(new CauldronRecipe(3, null, new FluidStack(FluidRegistry.LAVA, 1000), new ItemStack(PrimalAPI.Items.ROCK_STONE, ModConfig.Machines.CAULDRON_RECIPE_STONE_TO_LAVA * 4), ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a, ItemStack.field_190927_a).setRecipeName("rocks_to_lava"));
		}
		

		// create dirt stick recipe
		recipes.register(new CauldronRecipe(6, new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, 25), null, 
				new ItemStack(PrimalAPI.Items.DIRT_STICK), 
				new ItemStack(Items.field_151156_bN), ItemStack.field_190927_a, ItemStack.field_190927_a,
				new ItemStack(PrimalAPI.Items.GLASS_STICK), 
				new ItemStack(Items.field_151156_bN))
		.setRecipeName("dirt_stick_conversion").setHidden(true));
		

		// Per-bucket recipes are registered only when this flag is set. onCauldronAdd does not
		// read the flag, so turning it off removes these recipe entries but not the water/lava
		// conversion itself.
		if(ModConfig.Fluids.JEI_SHOW_DYNAMIC_BUCKET_RECIPES)
		{
			// Walks every item present in ForgeRegistries.ITEMS at the moment this event runs. An
			// item added to that registry afterwards gets no recipe from this loop.
			for(Item item : ForgeRegistries.ITEMS.getValuesCollection())
			{
				// Only UniversalBucket items are considered. Each one yields at most two recipes,
				// one for each filled variant that passes its check below.
				if(item instanceof UniversalBucket)
				{			
					// ModFluids.getFilledBucket builds this bucket holding
					// ModFluids.VANILLA_BUCKET_WATER. The water recipe is skipped when
					// func_190926_b is true for that stack. The container item of the filled stack
					// becomes the recipe's second output.
					ItemStack bucket_water = ModFluids.getFilledBucket((UniversalBucket) item, ModFluids.VANILLA_BUCKET_WATER);
					// Lava counterpart, checked on its own. A bucket for which only one of the two
					// filled stacks passes the func_190926_b check registers only that recipe.
					ItemStack bucket_lava = ModFluids.getFilledBucket((UniversalBucket) item, ModFluids.VANILLA_BUCKET_LAVA);

					// CREATE OBSIDIAN FROM WATER/LAVA
					if(!bucket_water.func_190926_b()) recipes.register(new CauldronRecipe
							(1, new FluidStack(FluidRegistry.LAVA, 1000),
									null, RecipeHelper.buildList(bucket_water),
									new ItemStack(Blocks.field_150343_Z, 1),
									item.getContainerItem(bucket_water))
							.setRecipeName(RegistryHelper.formatRecipeName(item.func_77658_a()) + "_obsidian_lava"));

					// Mirror of the water-bucket recipe: 1000 mb of water in the cauldron plus
					// this bucket filled with lava gives one obsidian and the bucket's container
					// item. Both names are formatRecipeName of the item's func_77658_a plus a
					// suffix naming the cauldron fluid, so one bucket's two recipes never share a
					// name.
					if(!bucket_lava.func_190926_b()) recipes.register(new CauldronRecipe
							(1, new FluidStack(FluidRegistry.WATER, 1000), 
									null, RecipeHelper.buildList(bucket_lava),
									new ItemStack(Blocks.field_150343_Z, 1),
									item.getContainerItem(bucket_lava))
							.setRecipeName(RegistryHelper.formatRecipeName(item.func_77658_a()) + "_obsidian_water"));
				}
			}
		}
	}

	/*
	 * Post Add Event
	 * - Currently used to perform obsidian transformations
	 */

	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void onCauldronAdd(CauldronIngredientEvent.Post event)
	{
		// The event carries the world, tile, tank, position and the ingredient just added; every
		// later read in this handler comes from it.
		final World world = event.getWorld();

		// Everything below runs only when world.field_72995_K is false. Otherwise the handler ends
		// without touching the tank, inputs or outputs.
		if(world.field_72995_K == false)
		{
			// get handlers
			final TileCauldron tile = event.getTile();
			// This is the cauldron's own tank, so the drain further down changes the fluid stored
			// in the tile directly.
			final FluidTank tank = event.getTank();
			// getFluid can give null for an empty tank, so the guard below tests for null before
			// reading amount. Example: with 999 mb in the tank the handler returns; with 1000 mb
			// or more and a bucket ingredient it goes on.
			final FluidStack fluid = tank.getFluid();
			
			// ingredient mechanics
			final ItemStack stack = event.getIngredient();
			// The item is used first for the UniversalBucket instanceof test and later for the
			// casts. The guard below returns before any cast unless the stack is vanilla or the
			// item really is a UniversalBucket.
			final Item item = stack.func_77973_b();
			// ModFluids.VANILLA_BUCKETS is applied to the ingredient stack. Its result picks
			// whether the bucket's fluid and empty container come from the ModFluids vanilla
			// helpers or from the UniversalBucket methods.
			final boolean is_vanilla = ModFluids.VANILLA_BUCKETS.apply(stack);
			
			// do no further processing if less than a bucket of fluid is present or the ingredient is no bucket
			if(fluid == null || fluid.amount < Fluid.BUCKET_VOLUME || !(is_vanilla || item instanceof UniversalBucket)) return;
			
			// generate the bucket stack - either vanilla or universal - to simplify the following logic
			final FluidStack bucket_stack = is_vanilla ? ModFluids.getVanillaBucketStack(item) : ((UniversalBucket) item).getFluid(stack);
			// The empty container to hand back: ModFluids.getVanillaEmpty() for vanilla buckets,
			// otherwise the UniversalBucket's container item for this stack. It is built before
			// the fluids are compared because canStoreOutput must check room for it together with
			// the output block.
			final ItemStack bucket_empty = is_vanilla ? ModFluids.getVanillaEmpty() : ((UniversalBucket) item).getContainerItem(stack);
			// One output block per bucket, the same block the dynamic recipes name. It and
			// bucket_empty are checked together by canStoreOutput. If the outputs cannot take
			// both, the bucket stays in the input and the fluid is untouched. That space check
			// comes before the fluid comparison, so a full output also returns early for a bucket
			// that would not react.
			final ItemStack output_stack = new ItemStack(Blocks.field_150343_Z, 1);
			
			// do no further processing if bucket stack generation failed, or output buffer cannot accept items
			if(bucket_stack == null || !tile.canStoreOutput(RecipeHelper.buildList(bucket_empty, output_stack))) return;

			// get cauldron output inventory
			final ItemStackHandler handler = tile.getOutputHandler();

			// cache fluid types
			final Fluid bucket_fluid = bucket_stack.getFluid();
			// Fluids are compared by reference with FluidRegistry.WATER and LAVA, so only those
			// exact instances match. Purified_water, even when chosen as RAIN_WATER, does not
			// trigger the conversion. Example: 1500 mb of water plus a lava bucket leaves 500 mb
			// of water, puts the empty bucket and one block in the output, and removes the bucket
			// from the inputs. Water plus a water bucket does nothing.
			final Fluid cauldron_fluid = fluid.getFluid();

			// water/lava combinations only
			if((cauldron_fluid == FluidRegistry.WATER && bucket_fluid == FluidRegistry.LAVA) || (cauldron_fluid == FluidRegistry.LAVA && bucket_fluid == FluidRegistry.WATER)) 
			{
				// The hiss plays at the event position before any state changes; it does not
				// affect the tank or inventories.
				FXHelper.soundSteamHiss(world, event.getPos(), 1F);
				// This drains the same Fluid.BUCKET_VOLUME the guard above checks for.
				tank.drain(Fluid.BUCKET_VOLUME, true);
				// Both inserts pass false as the simulate flag, so the items really go in. The
				// earlier canStoreOutput check on these same two stacks is what should leave room.
				// The remainder that insertItemStacked returns is not used.
				ItemHandlerHelper.insertItemStacked(handler, bucket_empty, false);
				// The output block goes in after the empty container, in the same order as the
				// list given to canStoreOutput.
				ItemHandlerHelper.insertItemStacked(handler, output_stack, false);
				// Removes the bucket ingredient from the cauldron's inputs. Its empty container is
				// already in the output, so the bucket itself is not lost.
				tile.removeInput(stack);
				// Sets the tile's heat to 1F as part of the reaction, after the inventory changes
				// and before recipePostProduction.
				tile.setHeat(1F);
				// Called last, once the tank, outputs, input and heat have all been updated for
				// this conversion.
				tile.recipePostProduction();
			}
		}
	}
}

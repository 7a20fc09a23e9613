/*
 * Registers crafting recipes that need a tool, using nothing but calls to
 * ToolCraftingRecipe.addRecipe. Each call pairs an EnumToolType with an output stack and either a
 * single ingredient or a pattern of rows followed by character-ingredient pairs. The class keeps
 * no state. Two methods fix their own tool type, five take it from the caller, and addWoodRecipes
 * loops over five tool types, scaling log-to-plank counts by two values taken from EnumToolType.
 * Several groups are added or skipped according to ModConfig flags, read at the moment the method
 * runs.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import net.minecraft.block.BlockPlanks;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.api.interfaces.types.ITypeLogs;
import nmd.primal.core.api.interfaces.types.ITypeLogsAll;
import nmd.primal.core.api.interfaces.types.ITypePlanks;
import nmd.primal.core.common.blocks.plants.wood.CoryphaStalk;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe.EnumToolType;

/**
 * Holder for static registration methods only; it has no fields and nothing here creates an
 * instance, so each method can be called on its own in any order.
 */
public final class RecipesCraftingTools 
{
	/**
	 * Adds every recipe bound to the work blade. The call sites of this method and of the ones
	 * taking a tool type are outside this class, so the blade may also receive recipes from those
	 * methods when a caller passes WORK_BLADE, as addWoodRecipes does.
	 */
	public static void addWorkBladeRecipes()
	{
		// Held in a local so the many calls below all register against the same tool without
		// repeating the enum constant.
		EnumToolType tool_type = EnumToolType.WORK_BLADE;
		
		// Single-ingredient form: the output stack comes first, then one input. Strings such as
		// "leather" are passed as names. Item and block constants pass a specific object. One
		// leather input yields 9 strips.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.LEATHER_STRIP,9), 
				"leather");
		
		// Any input registered under "treeSapling" yields 3 fibres. The plant items on the next
		// lines yield 4 each.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.PLANT_FIBER,3), 
				"treeSapling");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.PLANT_FIBER,4), 
				PrimalAPI.Items.RUSH_STEMS);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.PLANT_FIBER,4), 
				PrimalAPI.Items.DRY_GRASS_ROOT);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.PLANT_FIBER,4), 
				PrimalAPI.Items.DAUCUS_MURN_FRONDS);
		
		// Cineris and inanis roots each give 4 of their own fibre type rather than the shared
		// PLANT_FIBER used just above.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CINERIS_FIBER,4), 
				PrimalAPI.Items.CINERIS_ROOT);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.INANIS_FIBER,4), 
				PrimalAPI.Items.INANIS_ROOT);
		
		// Cutting a block here gives 2 slabs. The same nether earth recipe is registered again
		// under the caller's tool in addSawWoodRecipes.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_NETHER_EARTH,2), 
				PrimalAPI.Blocks.NETHER_EARTH);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_MUD,2), 
				PrimalAPI.Blocks.MUD_DRIED);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.SHARP_BONE,1), 
				"bone");

		// A fresh stalk gives only 1 fibre while sepals give 3, so the two inputs are not
		// interchangeable in yield.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.VALUS_FIBER,1), 
				PrimalAPI.Items.VALUS_STALK_FRESH);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.VALUS_FIBER,3), 
				PrimalAPI.Items.VALUS_SEPALS);

		// Shaped form: "BT" is one row of two cells, followed by character-ingredient pairs. 'T'
		// is bound to the string "@" and 'B' to the melon stack. The same "BT" layout with 'T'
		// bound to "@" is reused for each seed recipe below.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.VALUS_SEED,1), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Items.VALUS_MELON,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CORYPHA_SEED,1), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Blocks.CORYPHA_STALK,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.DEVILS_TONGUE_TENDRIL,1), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Items.DEVILS_TONGUE_SEPALS,1));

		// The metadata comes from BlockTallGrass.EnumType.GRASS via func_177044_a. Only that one
		// variant of the block is given as the ingredient, and it yields 2 seeds.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.TALL_GRASS_SEEDS,2), 
				"BT", 'T', "@", 'B', new ItemStack(Blocks.field_150329_H,1, BlockTallGrass.EnumType.GRASS.func_177044_a()));

		// DRY_GRASS_ROOT also appears as a lone input above, where it gives 4 fibres. Here it sits
		// in the "BT" layout with the "@" cell and gives 2 seeds, so the two recipes differ in
		// their layout. The cineris and inanis roots follow the same split.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.DRY_GRASS_SEED,2), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Items.DRY_GRASS_ROOT));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CINERIS_SEED,2), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Items.CINERIS_ROOT));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.INANIS_SEED,2), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Items.INANIS_ROOT));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.YEW_SEED,1), 
				"BT", 'T', "@", 'B', new ItemStack(PrimalAPI.Items.YEW_ARIL));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151014_N,2), 
				"BT", 'T', "@", 'B', new ItemStack(Items.field_151015_O));
		
		// Three-row diagonal pattern: "@" sits in the top-right cell, the ironwood stick in the
		// centre and the fletching in the bottom-left. The spaces are empty cells, so the three
		// entries must run corner to corner.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ARROW_IRONWOOD,1), 
				"  T", " S ", "F  ", 'T', "@", 'S', "stickIronwood", 
				'F', "fletching");

		// One feather-named input gives 6 fletching, the largest single-input yield in this group
		// after the 9 leather strips.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.FLETCHING,6), 
				"feather");
		
		// Hide yield scales with pelt size: small gives 2, medium 4, large 6.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.HIDE_RAW,4), 
				"peltMedium");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.HIDE_RAW,2), 
				"peltSmall");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.HIDE_RAW,6), 
				"peltLarge");
		
		// Chum counts rise with input size. The small chum ingredient and rotten fish give 1. The
		// medium ingredient, raw fish and rotten meat give 2. The large ingredient and raw meat
		// give 3.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,1), 
				"ingredientChumSmall");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,1), 
				"listAllfishrotten");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,2), 
				"ingredientChumMedium");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,2), 
				"listAllfishraw");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,2), 
				"listAllmeatrotten");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,3), 
				"ingredientChumLarge");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CHUM,3), 
				"listAllmeatraw");
		
		// Two-step chain: a cineris bloom becomes a searing sprig, and that sprig can in turn
		// become a searing ember with the same tool.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.SEARING_SPRIG,1), 
				new ItemStack(PrimalAPI.Blocks.CINERIS_BLOOM));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.SEARING_EMBER,1), 
				new ItemStack(PrimalAPI.Items.SEARING_SPRIG));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_185774_da,1), 
				new ItemStack(Blocks.field_150349_c));
			
		// Items.field_151125_bZ gives 4 diamond plates here. The same input gives 4
		// Items.field_151045_i in addGallagherStoneRecipes, under whatever tool type the caller
		// passes there.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.DIAMOND_PLATE,4), 
				Items.field_151125_bZ);
		
		// The output stack is looked up through RecipeHelper by the name "plateGold" with a count
		// of 4, rather than taken from a fixed item constant. The same is done for "plateIron" on
		// the next recipe.
		ToolCraftingRecipe.addRecipe(tool_type, RecipeHelper.getFirstDictionaryMatch("plateGold", 4), 
				Items.field_151136_bY);
		
		ToolCraftingRecipe.addRecipe(tool_type, RecipeHelper.getFirstDictionaryMatch("plateIron", 4), 
				Items.field_151138_bX);
		
		// The four recipes in this block exist only when this survival flag is true at the moment
		// this method runs. Each output is the input block itself with explicit metadata: 3 for
		// the first, 1 for the other three.
		if(ModConfig.Survival.REPLACE_CHISELED_BLOCK_RECIPE)
		{
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150417_aV,1, 3), 
					Blocks.field_150417_aV);

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150322_A,1, 1), 
					Blocks.field_150322_A);

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_180395_cM,1, 1), 
					Blocks.field_180395_cM);

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150371_ca,1, 1), 
					Blocks.field_150371_ca);
		}
		
		// Ladder blocks: the one-argument ItemStack constructor gives a count of 1, so each
		// stone-type block converts to exactly one ladder block of the matching kind.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_COBBLESTONE), 
				new ItemStack(Blocks.field_150347_e,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_COBBLESTONE_MOSSY), 
				new ItemStack(Blocks.field_150341_Y,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_SMOOTHSTONE), 
				new ItemStack(Blocks.field_150348_b,1));

		// The bare field_150417_aV stack has metadata 0. The next two recipes use metadata 1 and 2
		// of the same block, so each variant feeds a different ladder.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_STONEBRICK), 
				new ItemStack(Blocks.field_150417_aV,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_STONEBRICK_MOSSY), 
				new ItemStack(Blocks.field_150417_aV,1, 1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_STONEBRICK_CRACKED), 
				new ItemStack(Blocks.field_150417_aV,1, 2));

		// Metadata 1 through 6 of field_150348_b each map to a separate ladder, and metadata 0
		// maps to the smoothstone ladder above. A new variant needs its own line.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_GRANITE), 
				new ItemStack(Blocks.field_150348_b,1, 1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_SMOOTH_GRANITE), 
				new ItemStack(Blocks.field_150348_b,1, 2));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_DIORITE), 
				new ItemStack(Blocks.field_150348_b,1, 3));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_SMOOTH_DIORITE), 
				new ItemStack(Blocks.field_150348_b,1, 4));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_ANDESITE), 
				new ItemStack(Blocks.field_150348_b,1, 5));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_SMOOTH_ANDESITE), 
				new ItemStack(Blocks.field_150348_b,1, 6));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_ENDSTONE), 
				new ItemStack(Blocks.field_150377_bs,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_ENDBRICK), 
				new ItemStack(Blocks.field_185772_cY,1));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_NETHERRACK), 
				new ItemStack(Blocks.field_150424_aL,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_NETHERBRICK), 
				new ItemStack(Blocks.field_150385_bj, 1));

		// The input is the SMOOTH variant of NETHER_STONE. Other ITypeBrick variants of that block
		// do not match this recipe.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LADDER_BLOCK_NETHERSTONE), 
				new ItemStack(PrimalAPI.Blocks.NETHER_STONE, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		
		// Bark recipes are added only when this flag is set. Each takes one log in a vertical "S"
		// over "T" layout, with "@" below the log, and gives 3 bark.
		if(ModConfig.Survival.SIMPLE_BARK_RECIPE)
		{
			// The metadata for field_150364_r is the plank enum value itself, via func_176839_a.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_OAK,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.OAK.func_176839_a()));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_SPRUCE,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.SPRUCE.func_176839_a()));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_BIRCH,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.BIRCH.func_176839_a()));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_JUNGLE,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.JUNGLE.func_176839_a()));

			// Acacia and dark oak use the second log block, field_150363_s, so the plank value is
			// reduced by 4 to index that block from its own start. A plank value of 4 would become
			// metadata 0. Dropping the subtraction would point at a different metadata of
			// field_150363_s.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_ACACIA,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150363_s,1, BlockPlanks.EnumType.ACACIA.func_176839_a()-4));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_DARK_OAK,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150363_s,1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()-4));

			// CORYPHA_STALK metadata 0 is the input here and again in the stripped recipe below,
			// which outputs the STRIPPED variant of the same block.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_CORYPHA,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.CORYPHA_STALK,1, 0));

			// Mod logs take their metadata from ITypeLogs.EnumType, not from the vanilla plank
			// enum used for the vanilla logs above.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_IRONWOOD,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.LOGS,1, ITypeLogs.EnumType.IRONWOOD.getMetadata()));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARK_YEW,3), 
					"S", "T", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.LOGS,1, ITypeLogs.EnumType.YEW.getMetadata()));
		}
		
		// Stripping uses the same logs as the bark recipes but a horizontal "TS" layout with "@"
		// on the left. The bark recipes use a vertical layout, so when both flags are on, the
		// layout is the only difference between the two recipes on each log.
		if(ModConfig.Survival.SIMPLE_STRIPPED_RECIPE)
		{
			// Output metadata comes from ITypeLogsAll.EnumType on LOGS_STRIPPED, while the input
			// metadata comes from BlockPlanks. The two enums index different blocks and are not
			// interchangeable.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.OAK.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.OAK.func_176839_a() ));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.SPRUCE.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.SPRUCE.func_176839_a() ));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.BIRCH.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.BIRCH.func_176839_a() ));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.JUNGLE.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1, BlockPlanks.EnumType.JUNGLE.func_176839_a() ));

			// The same minus-4 offset as in the bark recipes is needed here, because the input is
			// again field_150363_s.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.ACACIA.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(Blocks.field_150363_s,1, BlockPlanks.EnumType.ACACIA.func_176839_a()-4 ));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.DARK_OAK.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(Blocks.field_150363_s,1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()-4 ));
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.CORYPHA_STALK,1, CoryphaStalk.EnumType.STRIPPED.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.CORYPHA_STALK,1,0));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.IRONWOOD.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.LOGS,1, ITypeLogs.EnumType.IRONWOOD.getMetadata()));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED,1, ITypeLogsAll.EnumType.YEW.getMetadata()), 
					"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.LOGS,1, ITypeLogs.EnumType.YEW.getMetadata()));
		}

		// Exactly one of the two branches registers. Items.field_151141_av breaks into 3
		// LEATHER_BOILED when ENABLE_SADDLE_RECIPE is true, and into 3 Items.field_151116_aA
		// otherwise.
		if(ModConfig.Survival.ENABLE_SADDLE_RECIPE)
		{
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.LEATHER_BOILED,3), 
					new ItemStack(Items.field_151141_av));
		}
		else
		{
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151116_aA,3), 
					new ItemStack(Items.field_151141_av));
		}
	}

	/**
	 * Adds stone-breaking recipes under whatever tool type the caller supplies. The argument is
	 * passed straight to addRecipe without any check here, so the same list can serve several
	 * tools.
	 */
	public static void addGallagherStoneRecipes(EnumToolType tool_type)
	{
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_NETHERRACK,4), 
				Blocks.field_150424_aL);
		
		// Plain and polished variants are listed under separate names, and both give the same 4
		// rocks. Diorite and granite follow the same pairing.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_ANDESITE,4), 
				"stoneAndesite");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_ANDESITE,4), 
				"stoneAndesitePolished");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_DIORITE,4), 
				"stoneDiorite");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_DIORITE,4), 
				"stoneDioritePolished");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_GRANITE,4), 
				"stoneGranite");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_GRANITE,4), 
				"stoneGranitePolished");
		
		// Metadata from BlockStone.EnumType.STONE via func_176642_a limits this input to that one
		// variant. The next three inputs are passed as bare block constants.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_STONE,4), 
				new ItemStack(Blocks.field_150348_b,1, BlockStone.EnumType.STONE.func_176642_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_STONE,4), 
				Blocks.field_150417_aV);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_STONE,4), 
				Blocks.field_150347_e);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_STONE,4), 
				Blocks.field_150341_Y);

		// field_150333_U at its default metadata and at metadata 1 gives 2 rocks each, instead of
		// the 4 given by the full blocks above.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_STONE,2), 
				Blocks.field_150333_U);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_STONE,2), 
				new ItemStack(Blocks.field_150333_U,1,1));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_IRON,1), 
				Blocks.field_150411_aY);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151128_bU,4), 
				Blocks.field_150371_ca);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.OBSIDIAN_SHARD,4), 
				Blocks.field_150343_Z);

		// "blockBasalt" and "stoneFerro" on the next two recipes both give CARBONATE_FERRO_SLACK.
		// "blockLimestone" gives the plain carbonate slack.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CARBONATE_SLACK,4), 
				"blockLimestone");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CARBONATE_FERRO_SLACK,4), 
				"blockBasalt");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CARBONATE_FERRO_SLACK,4), 
				"stoneFerro");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ANCIENT_ICE_CHUNK,4), 
				PrimalAPI.Blocks.ANCIENT_ICE);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.PARAFFIN_CLUMP,4), 
				PrimalAPI.Blocks.CALCIFIED_PARAFFIN);
		
		// Netherrack rock yield varies with the source: the slab gives 2, the ladder block, torch
		// and lit torch give 4, and the lever gives 8.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_NETHERRACK,2), 
				PrimalAPI.Blocks.SLAB_NETHERRACK);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_NETHERRACK,4), 
				PrimalAPI.Blocks.LADDER_BLOCK_NETHERRACK);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_NETHERRACK,8), 
				PrimalAPI.Blocks.LEVER_NETHER);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_NETHERRACK,4), 
				PrimalAPI.Blocks.TORCH_NETHER);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ROCK_NETHERRACK,4), 
				PrimalAPI.Items.TORCH_NETHER_LIT);
		
		// The ring and strand convert one to one in both directions with the same tool. The ring
		// takes any input named "strandIron", while the reverse takes only the IRON_RING stack.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_RING,1), 
				"strandIron");

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_STRAND,1), 
				new ItemStack(PrimalAPI.Items.IRON_RING));

		// Three-row pattern: "@" in the top centre and six strands filling the two rows below it,
		// giving one mesh.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_MESH,1), 
				" T ", "AAA", "AAA", 'T', "@", 'A', "strandIron");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150425_aM,4), 
				PrimalAPI.Blocks.SOUL_STONE);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151114_aO,4), 
				Blocks.field_150426_aN);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150354_m,4), 
				Blocks.field_150322_A);
		
		// field_150354_m is output at its default metadata from field_150322_A on the line above,
		// and at metadata 1 from field_180395_cM here.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150354_m,4,1), 
				Blocks.field_180395_cM);
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151118_aC,4), 
				Blocks.field_150336_V);
		
		// OreDictionary.WILDCARD_VALUE as the metadata makes any variant of the terracotta block
		// acceptable, each giving 4 dry bricks. The ciniscotta and adobe recipes below do the
		// same.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.TERRA_BRICK_DRY,4), 
				new ItemStack(PrimalAPI.Blocks.TERRACOTTA_BLOCK,1, OreDictionary.WILDCARD_VALUE));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CINIS_BRICK_DRY,4), 
				new ItemStack(PrimalAPI.Blocks.CINISCOTTA_BLOCK,1, OreDictionary.WILDCARD_VALUE));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ADOBE_BRICK_DRY,4), 
				new ItemStack(PrimalAPI.Blocks.ADOBE_BRICK,1, OreDictionary.WILDCARD_VALUE));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151130_bT,4), 
				Blocks.field_150385_bj);

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151045_i,4), 
				Items.field_151125_bZ);
	}
	
	/**
	 * Adds plate, pin, strand and pitfall recipes under the caller's tool type. Only the plate
	 * group depends on configuration.
	 */
	public static void addGallagherMetalRecipes(EnumToolType tool_type)
	{
		// Plates are added only when ENABLE_GALLAGHER_PLATES is true. Each ingot name gives
		// exactly one plate of its metal, and the input is always a name rather than an item
		// constant.
		if(ModConfig.Compatibility.ENABLE_GALLAGHER_PLATES)
		{
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CRUDE_IRON_PLATE,1), 
					"ingotCrudeIron");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.WOOTZ_PLATE,1), 
					"ingotWootz");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.TAMAHAGANE_PLATE,1), 
					"ingotTamahagane");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.VANADIUM_PLATE,1), 
					"ingotVanadium");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ADAMANT_PLATE,1), 
					"ingotAdamant");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.SHIBUICHI_PLATE,1), 
					"ingotShibuichi");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.GOLD_PLATE,1), 
					"ingotGold");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_PLATE,1), 
					"ingotIron");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.STEEL_PLATE,1), 
					"ingotSteel");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.TIN_PLATE,1), 
					"ingotTin");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.COPPER_PLATE,1), 
					"ingotCopper");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BRONZE_PLATE,1), 
					"ingotBronze");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BRASS_PLATE,1), 
					"ingotBrass");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.SILVER_PLATE,1), 
					"ingotSilver");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.LEAD_PLATE,1), 
					"ingotLead");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ALUMINUM_PLATE,1), 
					"ingotAluminum");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.NICKEL_PLATE,1), 
					"ingotNickel");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.PLATINUM_PLATE,1), 
					"ingotPlatinum");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.ZINC_PLATE,1), 
					"ingotZinc");
		}
		
		// Pins and the copper strand are added whatever the plate flag says. addWoodRecipes also
		// makes the same pins from the stick items, so pins come from both methods.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.WOOD_PIN,2), 
				"stickWood");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CORYPHA_PIN,2), 
				"stickCorypha");
		
		// A copper nugget gives 1 strand here, while addClipperRecipes turns a copper plate into 9
		// strands.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.COPPER_STRAND,1), 
				"nuggetCopper");
		
		// Two-row pattern: four iron slats fill the left two cells of both rows, "@" takes the
		// top-right cell, and the bottom-right cell is empty.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PITFALL,1), 
				"SST", "SS ", 'T', "@", 'S', "slatIron");
	}
	
	/**
	 * Adds the clipper recipes under a fixed tool type. They turn iron and copper into strands and
	 * iron strands into pins.
	 */
	public static void addClipperRecipes()
	{
		EnumToolType tool_type = EnumToolType.CLIPPERS;
		
		// Nuggets give 1 iron strand each and plates give 9, for both the plain and the crude iron
		// names.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_STRAND,1), 
				"nuggetIron");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_STRAND,1), 
				"nuggetCrudeIron");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_STRAND,9), 
				"plateIron");
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_STRAND,9), 
				"plateCrudeIron");
		
		// The strand input is pinned to metadata 0, so any other metadata of IRON_STRAND does not
		// match this pin recipe.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRON_PIN,2),
				new ItemStack(PrimalAPI.Items.IRON_STRAND,1, 0));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.COPPER_STRAND,9), 
				"plateCopper");
	}
	
	/**
	 * Adds the sawing chain for wood under the caller's tool type: planks to slabs, slabs to thin
	 * slabs, thin slabs to slats, plus lids, drains and grates built from those parts.
	 */
	public static void addSawWoodRecipes(EnumToolType tool_type)
	{
		// Same output as the nether earth slab recipe in addWorkBladeRecipes, but the input here
		// is an ItemStack of count 1 rather than the bare block.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_NETHER_EARTH,2), 
				new ItemStack(PrimalAPI.Blocks.NETHER_EARTH,1));
		
		// Vanilla slabs share one block, field_150376_bx, so the output metadata must match the
		// plank metadata it is cut from. Each plank yields 2 slabs.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150376_bx,2, BlockPlanks.EnumType.OAK.func_176839_a()), 
				new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.OAK.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150376_bx,2, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 
				new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.SPRUCE.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150376_bx,2, BlockPlanks.EnumType.BIRCH.func_176839_a()), 
				new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.BIRCH.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150376_bx,2, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 
				new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.JUNGLE.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150376_bx,2, BlockPlanks.EnumType.ACACIA.func_176839_a()), 
				new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.ACACIA.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150376_bx,2, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
				new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()));
		
		// Each mod wood has its own slab block, so the output carries no metadata while the input
		// selects the wood through ITypePlanks.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_IRONWOOD,2), 
				new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.IRONWOOD.getMetadata()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_YEW,2), 
				new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.YEW.getMetadata()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_LACQUER,2), 
				new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.LACQUER.getMetadata()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_CORYPHA,2), 
				new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.CORYPHA.getMetadata()));
		
		// Each step of the chain doubles the count: one plank gives 2 slabs, each slab 2 thin
		// slabs, and each thin slab 2 slats. One plank therefore ends as 1×2×2×2 = 8 slats over
		// three cuts.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_ACACIA,2), 
				new ItemStack(Blocks.field_150376_bx,1, BlockPlanks.EnumType.ACACIA.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_DARK_OAK,2), 
				new ItemStack(Blocks.field_150376_bx,1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_BIRCH,2), 
				new ItemStack(Blocks.field_150376_bx,1, BlockPlanks.EnumType.BIRCH.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_JUNGLE,2), 
				new ItemStack(Blocks.field_150376_bx,1, BlockPlanks.EnumType.JUNGLE.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_OAK,2), 
				new ItemStack(Blocks.field_150376_bx,1, BlockPlanks.EnumType.OAK.func_176839_a()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_SPRUCE,2), 
				new ItemStack(Blocks.field_150376_bx,1, BlockPlanks.EnumType.SPRUCE.func_176839_a()));
		
		// Mod thin slabs are cut from the mod slab blocks above, not from vanilla field_150376_bx.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_IRONWOOD,2), 
				new ItemStack(PrimalAPI.Blocks.SLAB_IRONWOOD));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_YEW,2), 
				new ItemStack(PrimalAPI.Blocks.SLAB_YEW));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_LACQUER,2), 
				new ItemStack(PrimalAPI.Blocks.SLAB_LACQUER));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_CORYPHA,2), 
				new ItemStack(PrimalAPI.Blocks.SLAB_CORYPHA));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_ACACIA,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_ACACIA));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_DARK_OAK,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_DARK_OAK));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_BIRCH,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_BIRCH));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_JUNGLE,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_JUNGLE));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_OAK,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_OAK));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_SPRUCE,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_SPRUCE));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_LACQUER,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_LACQUER));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_IRONWOOD,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_IRONWOOD));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_CORYPHA,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_CORYPHA));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAT_YEW,2), 
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_YEW));
		
		// Each barrel lid takes one thin slab of its wood in the "TS" layout, with "@" to the left
		// of the slab.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_OAK,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_OAK));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_SPRUCE,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_SPRUCE));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_BIRCH,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_BIRCH));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_JUNGLE,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_JUNGLE));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_ACACIA,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_ACACIA));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_DARK_OAK,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_DARK_OAK));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_YEW,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_YEW));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_IRONWOOD,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_IRONWOOD));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_CORYPHA,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_CORYPHA));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.BARREL_LID_LACQUER,1), 
				"TS", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.THIN_SLAB_LACQUER));
		
		// Drains use a three-row vertical layout: "@" on top, a slat in the middle and the base
		// block at the bottom. Mud and nether earth drains give 2, thatch drains give 1.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_MUD,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_OAK), 'B',
				new ItemStack(PrimalAPI.Blocks.MUD_DRIED));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_NETHER_EARTH,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_CORYPHA), 'B',
				new ItemStack(PrimalAPI.Blocks.NETHER_EARTH));
				
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_THATCH), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_OAK), 'B',
				new ItemStack(PrimalAPI.Blocks.THATCH));
		
		// The thatch grate uses an oak slat, while the wood grates after it use SLAT_IRON over the
		// matching thin slab.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_THATCH), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_OAK), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_THATCH));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_ACACIA), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_ACACIA));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_BIGOAK), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_DARK_OAK));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_BIRCH), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_BIRCH));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_JUNGLE), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_JUNGLE));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_OAK), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_OAK));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_SPRUCE), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_SPRUCE));
	}
	
	/**
	 * Adds slab, drain and grate recipes for stone under the caller's tool type. Each block gives
	 * 2 slabs of its kind.
	 */
	public static void addSawStoneRecipes(EnumToolType tool_type)
	{
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_NETHERSTONE,2), 
				new ItemStack(PrimalAPI.Blocks.NETHER_STONE,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_NETHERRACK,2), 
				new ItemStack(Blocks.field_150424_aL,1));
		
		// The output metadata on field_150333_U selects which slab variant each block becomes: 0,
		// 1 and 3 to 7 are produced here, each from count-1 inputs at metadata 0 or default.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 0), 
				new ItemStack(Blocks.field_150348_b,1, 0));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 1), 
				new ItemStack(Blocks.field_150322_A,1));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 3), 
				new ItemStack(Blocks.field_150347_e, 1, 0));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 4), 
				new ItemStack(Blocks.field_150336_V, 1, 0));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 5), 
				new ItemStack(Blocks.field_150417_aV,1, 0));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 6), 
				new ItemStack(Blocks.field_150385_bj,1, 0));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150333_U, 2, 7), 
				new ItemStack(Blocks.field_150371_ca,1, 0));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_180389_cP, 2, 0), 
				new ItemStack(Blocks.field_180395_cM, 1, 0));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_185771_cX, 2, 0), 
				new ItemStack(Blocks.field_185767_cT, 1, 0));
		
		// Stone drains follow the same three-row layout as the wooden ones and use SLAT_IRON,
		// except the nether earth drain, which keeps SLAT_CORYPHA.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_STONEBRICK,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(Blocks.field_150417_aV));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_NETHERSTONE,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.NETHER_STONE,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_FERRO,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.FERRO_STONE,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));

		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_CARBONATE,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.CARBONATE_STONE,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));

		// This nether earth drain takes the SMOOTH metadata of NETHER_EARTH, while the one in
		// addSawWoodRecipes takes its default metadata. The two inputs therefore differ only in
		// metadata.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_NETHER_EARTH,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_CORYPHA), 'B',
				new ItemStack(PrimalAPI.Blocks.NETHER_EARTH,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_SCORIA,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.SCORIA_STONE,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_SCHIST_GREEN,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.SCHIST_GREEN_STONE,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
	
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.DRAIN_CINISCOTTA,2), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.CINISCOTTA_BLOCK,1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		
		// Lacquer, ironwood and corypha grates are made here. The vanilla-wood grates are in
		// addSawWoodRecipes; both use SLAT_IRON over a thin slab.
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_LACQUER), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_LACQUER));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_IRONWOOD), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_IRONWOOD));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.GRATE_CORYPHA), 
				"T", "S", "B", 'T', "@", 'S', new ItemStack(PrimalAPI.Blocks.SLAT_IRON), 'B',
				new ItemStack(PrimalAPI.Blocks.THIN_SLAB_CORYPHA));
	}
	
	/**
	 * Glass follows the same doubling chain as wood: one block gives 2 slabs and each slab 2 thin
	 * slabs, so one glass block ends as 4 thin slabs.
	 */
	public static void addSawGemRecipes(EnumToolType tool_type)
	{
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_GLASS,2), 
				new ItemStack(Blocks.field_150359_w,1));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.SLAB_SOUL_GLASS,2), 
				new ItemStack(PrimalAPI.Blocks.SOUL_GLASS,1));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_GLASS,2), 
				new ItemStack(PrimalAPI.Blocks.SLAB_GLASS,1));
		
		ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.THIN_SLAB_SOULGLASS,2), 
				new ItemStack(PrimalAPI.Blocks.SLAB_SOUL_GLASS,1));
	}
	
	/**
	 * Adds every wood-processing recipe once for each tool type in the array below, so each recipe
	 * exists several times, differing only in its tool.
	 */
	public static void addWoodRecipes()
	{
		// Five tool types share the whole loop body. Adding a type here gives it every recipe
		// below, with plank counts set by its own EnumToolType values.
		EnumToolType[] tool_types = {EnumToolType.WORK_BLADE, 
				EnumToolType.HATCHET, 
				EnumToolType.HANDSAW_FLINT, 
				EnumToolType.HANDSAW_METAL, 
				EnumToolType.HANDSAW_GEM};
		
		for(EnumToolType tool_type : tool_types)
		{
			// Both numbers come from EnumToolType for the current tool and are summed into each
			// full-log plank count. For example, a base of 4 with a modifier of 1 would give 5
			// planks per log.
			int output = EnumToolType.getBasePlankOutput(tool_type);
			int modifier = EnumToolType.getOutputModifier(tool_type);
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,output + modifier, BlockPlanks.EnumType.OAK.func_176839_a()), 
					"logOak");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,output + modifier, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 
					"logSpruce");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,output + modifier, BlockPlanks.EnumType.BIRCH.func_176839_a()), 
					"logBirch");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,output + modifier, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 
					"logJungle");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,output + modifier, BlockPlanks.EnumType.ACACIA.func_176839_a()), 
					"logAcacia");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,output + modifier, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
					"logDarkOak");
			
			// Split logs give exactly 1 plank, with no base output or modifier applied, so the
			// tool choice does not change their yield.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1,BlockPlanks.EnumType.OAK.func_176839_a()), 
					"splitOak");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1,BlockPlanks.EnumType.SPRUCE.func_176839_a()), 
					"splitSpruce");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1,BlockPlanks.EnumType.BIRCH.func_176839_a()), 
					"splitBirch");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1,BlockPlanks.EnumType.JUNGLE.func_176839_a()), 
					"splitJungle");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1,BlockPlanks.EnumType.ACACIA.func_176839_a()), 
					"splitAcacia");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1,BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
					"splitDarkOak");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,output + modifier, ITypePlanks.EnumType.YEW.getMetadata()), 
					"logYew");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,output + modifier, ITypePlanks.EnumType.IRONWOOD.getMetadata()), 
					"logIronwood");
			
			// Corypha logs halve the base with integer division before adding the modifier. A base
			// of 5 gives 5 / 2 = 2, plus the modifier, so odd bases round down.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,output / 2 + modifier, ITypePlanks.EnumType.CORYPHA.getMetadata()), 
					"logCorypha");
			
			// As with the vanilla split logs, each mod split gives a single plank whatever the
			// tool.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.YEW.getMetadata()), 
					"splitYew");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.IRONWOOD.getMetadata()), 
					"splitIronwood");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,1, ITypePlanks.EnumType.CORYPHA.getMetadata()), 
					"splitCorypha");
			
			// Checked inside the loop, so when the flag is true, every tool type in the array
			// receives the whole deconstruction set. All of it returns planks or sticks.
			if(ModConfig.Compatibility.DECONSTRUCTION_RECIPES)
			{
				// These four bare vanilla block constants all return oak planks, in counts of 2,
				// 4, 6 and 1.
				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.OAK.func_176839_a()), 
						Blocks.field_150415_aT);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.OAK.func_176839_a()), 
						Blocks.field_150462_ai);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,6, BlockPlanks.EnumType.OAK.func_176839_a()), 
						Blocks.field_150486_ae);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.OAK.func_176839_a()), 
						Blocks.field_150476_ad);

				// Each of these blocks returns one plank. The metadata is chosen to match the wood
				// of the block it breaks down.
				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 
						Blocks.field_150485_bF);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.BIRCH.func_176839_a()), 
						Blocks.field_150487_bG);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 
						Blocks.field_150481_bH);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.ACACIA.func_176839_a()), 
						Blocks.field_150400_ck);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,1, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
						Blocks.field_150401_cl);

				// Each of these items returns 2 planks of the wood named by the metadata, one item
				// per vanilla wood.
				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.OAK.func_176839_a()), 
						Items.field_179570_aq);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 
						Items.field_179569_ar);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.BIRCH.func_176839_a()), 
						Items.field_179568_as);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 
						Items.field_179567_at);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.ACACIA.func_176839_a()), 
						Items.field_179572_au);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,2, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
						Items.field_179571_av);
				
				// Each of these items returns 4 planks, matched wood for wood, as do the four mod
				// boats that follow.
				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.OAK.func_176839_a()), 
						Items.field_151124_az);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.SPRUCE.func_176839_a()), 
						Items.field_185150_aH);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.BIRCH.func_176839_a()), 
						Items.field_185151_aI);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.JUNGLE.func_176839_a()), 
						Items.field_185152_aJ);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.ACACIA.func_176839_a()), 
						Items.field_185153_aK);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Blocks.field_150344_f,4, BlockPlanks.EnumType.DARK_OAK.func_176839_a()), 
						Items.field_185154_aL);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,4, ITypePlanks.EnumType.IRONWOOD.getMetadata()), 
						PrimalAPI.Items.BOAT_IRONWOOD);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,4, ITypePlanks.EnumType.YEW.getMetadata()), 
						PrimalAPI.Items.BOAT_YEW);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,4, ITypePlanks.EnumType.LACQUER.getMetadata()), 
						PrimalAPI.Items.BOAT_LACQUER);

				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Blocks.PLANKS,4, ITypePlanks.EnumType.CORYPHA.getMetadata()), 
						PrimalAPI.Items.BOAT_CORYPHA);
				
				// Returns a single Items.field_151055_y from field_150468_ap, using the vertical
				// "S" over "T" layout rather than a lone input.
				ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151055_y,1), 
						"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150468_ap));
			}

			//Generic recipes
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151055_y,8), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150364_r,1,OreDictionary.WILDCARD_VALUE));

			// WILDCARD_VALUE accepts any metadata of the block. Any field_150364_r log gives 8
			// Items.field_151055_y on the line above, and any plank gives 4 here.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151055_y,4), 
					"S", "T", 'T', "@", 'S', new ItemStack(Blocks.field_150344_f,1,OreDictionary.WILDCARD_VALUE));

			// By name: whole logs give 8, split logs 4 and stripped logs 8, matching the yields of
			// the metadata-based recipes above.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151055_y,8), 
					"S", "T", 'T', "@", 'S', "logWoodNormal");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151055_y,4), 
					"S", "T", 'T', "@", 'S', "logSplitNormal");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(Items.field_151055_y,8), 
					"S", "T", 'T', "@", 'S', "strippedNormal");

			// Mod sticks follow the same split: a log gives 8, a split log 4 and a plank 4.
			// Lacquer appears only as a plank.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRONWOOD_STICK,8), 
					"S", "T", 'T', "@", 'S', "logIronwood");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.YEW_STICK,8), 
					"S", "T", 'T', "@", 'S', "logYew");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CORYPHA_STICK,8), 
					"S", "T", 'T', "@", 'S', "logCorypha");
			
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRONWOOD_STICK,4), 
					"S", "T", 'T', "@", 'S', "splitIronwood");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.YEW_STICK,4), 
					"S", "T", 'T', "@", 'S', "splitYew");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CORYPHA_STICK,4), 
					"S", "T", 'T', "@", 'S', "splitCorypha");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.IRONWOOD_STICK,4), 
					"S", "T", 'T', "@", 'S', "plankIronwood");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.YEW_STICK,4), 
					"S", "T", 'T', "@", 'S', "plankYew");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CORYPHA_STICK,4), 
					"S", "T", 'T', "@", 'S', "plankCorypha");

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.LACQUER_STICK,4), 
					"S", "T", 'T', "@", 'S', "plankLacquer");

			// One stick gives 2 pins. addGallagherMetalRecipes adds the same outputs from
			// "stickWood" and "stickCorypha" by name, while these recipes take the specific stick
			// items.
			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.WOOD_PIN,2), 
					new ItemStack(Items.field_151055_y));

			ToolCraftingRecipe.addRecipe(tool_type, new ItemStack(PrimalAPI.Items.CORYPHA_PIN,2), 
					new ItemStack(PrimalAPI.Items.CORYPHA_STICK));
		}
	}
}

/*
 * Registers the mod's crafting-table recipes in a single static pass. addRecipes builds each
 * output as an ItemStack and hands it to RecipeHandler or RecipeHelper, either with a shaped
 * pattern or with a shapeless list of ingredients, and it also removes some recipes by registry
 * name. Ingredients mix ore-dictionary name strings, vanilla blocks and items, and PrimalAPI
 * blocks and items. Metadata comes from the ITypeMetal, ITypeBrick, ITypeStone and ITypePlanks
 * enums. ModConfig flags are read during the call and decide which groups are added and which
 * existing recipes are removed, so changing a flag afterwards has no effect until addRecipes runs
 * again.
 */
package nmd.primal.core.common.recipes.crafting.irecipe;

import net.minecraft.block.BlockStone;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.api.interfaces.types.ITypeMetal;
import nmd.primal.core.api.interfaces.types.ITypePlanks;
import nmd.primal.core.api.interfaces.types.ITypeStone;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;

/**
 * Has no fields and one static method, so nothing is registered until some caller invokes
 * addRecipes.
 */
public final class RecipesCraftingTable {

	/**
	 * Runs straight through with no return value, and each row adds or removes one recipe as it is
	 * reached. Calling it a second time would repeat every add and remove call, so callers should
	 * invoke it once, after the PrimalAPI items and blocks it reads hold their values.
	 */
	public static void addRecipes() {

		// NUGGETS, INGOTS, BLOCKS
		RecipeHelper.add3x3Crafting("nuggetCrudeIron", new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT, 1));
		// Each metal group follows the four-row shape begun just above for crude iron. Nuggets go
		// to an ingot and ingots go to the METAL_BLOCK variant whose metadata comes from
		// ITypeMetal.EnumType, while the two shapeless rows split one block into 9 ingots and one
		// ingot into 9 nuggets. The 3x3 rows take ore names such as "ingotCrudeIron", so any item
		// registered under that name counts as input.
		RecipeHelper.add3x3Crafting("ingotCrudeIron", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.CRUDE_IRON.getMetadata()));
		// The input here is the METAL_BLOCK stack carrying the CRUDE_IRON metadata. A metal block
		// of another metal has a different metadata value and does not match this row, which is
		// why every metal repeats its own split row.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.CRUDE_IRON.getMetadata()));
		// The input is an exact ItemStack of CRUDE_IRON_INGOT, not the "ingotCrudeIron" ore name.
		// Ingots that other code registers under the ore name can be compressed by the rows above
		// but cannot be split by this row.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.CRUDE_IRON_NUGGET, 9), new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT));

		// Vanadium has only the nugget-to-ingot row and the ingot-to-nugget row. Unlike the groups
		// around it, no vanadium METAL_BLOCK recipe is registered here in either direction.
		RecipeHelper.add3x3Crafting("nuggetVanadium", new ItemStack(PrimalAPI.Items.VANADIUM_INGOT, 1));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.VANADIUM_NUGGET, 9), new ItemStack(PrimalAPI.Items.VANADIUM_INGOT));
		// Wootz goes back to the full four-row shape, with the block metadata taken from
		// ITypeMetal.EnumType.WOOTZ in both the compress row and the split row.
		RecipeHelper.add3x3Crafting("nuggetWootz", new ItemStack(PrimalAPI.Items.WOOTZ_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotWootz", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.WOOTZ.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.WOOTZ_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.WOOTZ.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.WOOTZ_NUGGET, 9), new ItemStack(PrimalAPI.Items.WOOTZ_INGOT));

		// Worked round trip for one metal: 81 tamahagane nuggets become 9 ingots and then 1 block,
		// and the shapeless rows turn 1 block back into 9 ingots and then 81 nuggets.
		RecipeHelper.add3x3Crafting("nuggetTamahagane", new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotTamahagane", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.TAMAHAGANE.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.TAMAHAGANE.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.TAMAHAGANE_NUGGET, 9), new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT));

		RecipeHelper.add3x3Crafting("nuggetShibuichi", new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotShibuichi", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.SHIBUICHI.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.SHIBUICHI.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.SHIBUICHI_NUGGET, 9), new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT));

		RecipeHelper.add3x3Crafting("nuggetAdamant", new ItemStack(PrimalAPI.Items.ADAMANT_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotAdamant", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.ADAMANT.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.ADAMANT_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.ADAMANT.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.ADAMANT_NUGGET, 9), new ItemStack(PrimalAPI.Items.ADAMANT_INGOT));

		RecipeHelper.add3x3Crafting("nuggetBrass", new ItemStack(PrimalAPI.Items.BRASS_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotBrass", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.BRASS.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.BRASS_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.BRASS.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.BRASS_NUGGET, 9), new ItemStack(PrimalAPI.Items.BRASS_INGOT));

		RecipeHelper.add3x3Crafting("nuggetBronze", new ItemStack(PrimalAPI.Items.BRONZE_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotBronze", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.BRONZE.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.BRONZE_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.BRONZE.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.BRONZE_NUGGET, 9), new ItemStack(PrimalAPI.Items.BRONZE_INGOT));

		// When adding a metal, copy a whole four-row group and change every item name and the
		// ITypeMetal constant together. If the metadata in the block-compress row differs from the
		// one in the block-split row, one direction of the conversion stops working.
		RecipeHelper.add3x3Crafting("nuggetCopper", new ItemStack(PrimalAPI.Items.COPPER_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotCopper", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.COPPER.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.COPPER_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.COPPER.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.COPPER_NUGGET, 9), new ItemStack(PrimalAPI.Items.COPPER_INGOT));

		RecipeHelper.add3x3Crafting("nuggetLead", new ItemStack(PrimalAPI.Items.LEAD_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotLead", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.LEAD.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.LEAD_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.LEAD.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.LEAD_NUGGET, 9), new ItemStack(PrimalAPI.Items.LEAD_INGOT));

		RecipeHelper.add3x3Crafting("nuggetSilver", new ItemStack(PrimalAPI.Items.SILVER_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotSilver", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.SILVER.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.SILVER_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.SILVER.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.SILVER_NUGGET, 9), new ItemStack(PrimalAPI.Items.SILVER_INGOT));

		RecipeHelper.add3x3Crafting("nuggetTin", new ItemStack(PrimalAPI.Items.TIN_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotTin", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.TIN.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.TIN_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.TIN.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.TIN_NUGGET, 9), new ItemStack(PrimalAPI.Items.TIN_INGOT));

		RecipeHelper.add3x3Crafting("nuggetZinc", new ItemStack(PrimalAPI.Items.ZINC_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotZinc", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.ZINC.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.ZINC_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.ZINC.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.ZINC_NUGGET, 9), new ItemStack(PrimalAPI.Items.ZINC_INGOT));

		RecipeHelper.add3x3Crafting("nuggetAluminum", new ItemStack(PrimalAPI.Items.ALUMINUM_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotAluminum", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.ALUMINUM.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.ALUMINUM_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.ALUMINUM.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.ALUMINUM_NUGGET, 9), new ItemStack(PrimalAPI.Items.ALUMINUM_INGOT));

		RecipeHelper.add3x3Crafting("nuggetPlatinum", new ItemStack(PrimalAPI.Items.PLATINUM_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotPlatinum", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.PLATINUM.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.PLATINUM_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.PLATINUM.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.PLATINUM_NUGGET, 9), new ItemStack(PrimalAPI.Items.PLATINUM_INGOT));

		// Nickel is the last metal group; the recipes that follow no longer use the nugget, ingot
		// and block shape.
		RecipeHelper.add3x3Crafting("nuggetNickel", new ItemStack(PrimalAPI.Items.NICKEL_INGOT, 1));
		RecipeHelper.add3x3Crafting("ingotNickel", new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.NICKEL.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.NICKEL_INGOT, 9), new ItemStack(PrimalAPI.Blocks.METAL_BLOCK, 1, ITypeMetal.EnumType.NICKEL.getMetadata()));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.NICKEL_NUGGET, 9), new ItemStack(PrimalAPI.Items.NICKEL_INGOT));

		// flint from gravel
		if (ModConfig.Survival.SIMPLE_FLINT_RECIPE)
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151145_ak, 1), " G", "G ", 'G', "blockGravel");

		// Each pattern string is one grid row in which a space is an empty slot and every other
		// character is a key bound by the char/ingredient pairs that follow. Here "I I" over " I "
		// takes three "ingotCrudeIron" items and gives one Items.field_151133_ar.
		RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151133_ar, 1), "I I", " I ", 'I', "ingotCrudeIron");
		
		//STONE BASIN RECIPE
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.STONE_BASIN), true, "I I", " I ", 'I', Blocks.field_150348_b);
		

		// fire bow recipe
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.FIRE_BOW), " S", "SC", 'S', "stickWood", 'C', "cordageGeneral");

		// sharp bone
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.SHARP_BONE, 1), Items.field_151103_aS, "flake");
		// This row and the one above produce the same SHARP_BONE from Items.field_151103_aS. One
		// takes the "flake" ore name and this one takes "rock", and each is its own recipe, so
		// either ingredient works.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.SHARP_BONE, 1), Items.field_151103_aS, "rock");

		// /////////FLINT ARROW RECIPE
		if (ModConfig.Survival.REPLACE_ARROW_RECIPE) {
			// The removal is addressed by the ResourceLocation "minecraft:arrow". Removal and
			// replacement both sit inside this flag, so with the flag off the existing recipe
			// stays and the flint version below is never added.
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "arrow"));
			// The pattern is a diagonal of three slots: "pointFlint" top right, "stickWood" in the
			// centre and "feather" bottom left. Together they yield 6 Items.field_151032_g.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151032_g, 6), "  T", " S ", "F  ", 'T', "pointFlint", 'S', "stickWood", 'F', "feather");
		}

		// /////////// TOOLS/BLOCKS ///////////////////////////////////////////////////
		// iron clippers
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.IRON_CLIPPERS), " I ", "SPI", " S ", 'I', "plateCrudeIron", 'S', "stickWood", 'P', "pinBasic");
		// This row repeats the clippers pattern above with "plateIron" in place of
		// "plateCrudeIron". The two rows are separate recipes, so both "I" slots in one grid must
		// hold plates of the same ore name; one crude iron plate mixed with one iron plate matches
		// neither row.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.IRON_CLIPPERS), " I ", "SPI", " S ", 'I', "plateIron", 'S', "stickWood", 'P', "pinBasic");
		// quartz clippers
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.QUARTZ_CLIPPERS), " I ", "SPI", " S ", 'I', "flakeQuartz", 'S', "stickNether", 'P', "pinBasic");
		// goggles
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.GOGGLES_DARK_LENS), "S S", "L L", 'L', "lensQuartzVitrified", 'S', "cordageSinuous");
		// wolf armor recipes
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.WOLF_HEAD), "O", "A", "S", 'A', Items.field_151024_Q, 'O', PrimalAPI.Items.WOLF_HEAD_ITEM, 'S', "cordageSilk");
		// Items.field_151027_R, used here as the "A" key, is also the output of a replacement row
		// in the REPLACE_VANILLA_ARMOR_RECIPES block. That flag therefore changes what it costs to
		// feed this recipe. The pattern counts as 5 PELT_WOLF, 2 "cordageSilk" and 1 armor piece.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.WOLF_BODY), "W W", "SAS", "WWW", 'A', Items.field_151027_R, 'W', PrimalAPI.Items.PELT_WOLF, 'S', "cordageSilk");
		// The top row "SAS" puts the cordage on either side of the armor piece, and the two "W W"
		// rows that follow add 4 pelts, for a total of 4 PELT_WOLF, 2 "cordageSilk" and 1
		// Items.field_151026_S.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.WOLF_LEGS), "SAS", "W W", "W W", 'A', Items.field_151026_S, 'W', PrimalAPI.Items.PELT_WOLF, 'S', "cordageSilk");
		// The feet take the fewest pelts: 1 Items.field_151021_T, 2 "cordageSilk" and 2 PELT_WOLF.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.WOLF_FEET), " A ", "S S", "W W", 'A', Items.field_151021_T, 'W', PrimalAPI.Items.PELT_WOLF, 'S', "cordageSilk");

		// ovis armor recipes
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OVIS_BODY), "W W", "SAS", "WWW", 'A', Items.field_151027_R, 'W', "woolOvisAtre", 'S', "cordageSinuous");
		// The ovis rows reuse the wolf shapes, with "woolOvisAtre" and "cordageSinuous" both given
		// as ore names. This group registers body, legs and feet only, with no head row.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OVIS_LEGS), "SAS", "W W", "W W", 'A', Items.field_151026_S, 'W', "woolOvisAtre", 'S', "cordageSinuous");
		// Feet take 2 "woolOvisAtre", 2 "cordageSinuous" and 1 Items.field_151021_T, the same
		// counts as the wolf feet.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OVIS_FEET), " A ", "S S", "W W", 'A', Items.field_151021_T, 'W', "woolOvisAtre", 'S', "cordageSinuous");

		// The four obsidian pieces are added only when the flag is on, and no other row in this
		// method outputs them.
		if (ModConfig.Survival.ENABLE_OBSIDIAN_ARMOR) {
			// Counts per piece, from the patterns: the head takes 3 "plateObsidian" and 2
			// "pinMetal"; the body takes 6 and 2; the legs take 5 and 2; the feet take 4 and 2.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OBSIDIAN_HEAD), "COC", "O O", 'O', "plateObsidian", 'C', "pinMetal");
			// The middle row "COC" sets a plate between the two pins, and "OOO" fills the bottom
			// row, giving 6 plates in all.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OBSIDIAN_BODY), "O O", "COC", "OOO", 'O', "plateObsidian", 'C', "pinMetal");
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OBSIDIAN_LEGS), "COC", "O O", "O O", 'O', "plateObsidian", 'C', "pinMetal");
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.OBSIDIAN_FEET), "C C", "O O", "O O", 'O', "plateObsidian", 'C', "pinMetal");
		}

		// brick mold
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.BRICK_FORM, 1), true, "SSS", "S S", "SSS", 'S', "logSplit");
		
		//KILN
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.KILN, 1), true, "X X", "XXX", "XAX", 'X', PrimalAPI.Items.ADOBE_BRICK_DRY, 'A', Blocks.field_150460_al);
		
		// LANTERN RECIPES
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LANTERN_EMPTY, 6), true, " I ", "S S", " I ", 'S', PrimalAPI.Blocks.SLAT_IRON, 'I', "plateIron");
		// Both lantern rows put 2 SLAT_IRON between 2 plates and yield 6 LANTERN_EMPTY. They
		// differ only in the plate ore name, so one grid must use a single kind of plate.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LANTERN_EMPTY, 6), true, " I ", "S S", " I ", 'S', PrimalAPI.Blocks.SLAT_IRON, 'I', "plateCrudeIron");
		// Each filled lantern is one LANTERN_EMPTY stacked above one light source. Since empties
		// come 6 at a time, six filled lanterns cost 2 plates, 2 slats and 6 light sources.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LANTERN_TORCH, 1), true, "L", "T", 'L', PrimalAPI.Blocks.LANTERN_EMPTY, 'T', PrimalAPI.Blocks.TORCH_WOOD);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LANTERN_NETHER, 1), true, "L", "T", 'L', PrimalAPI.Blocks.LANTERN_EMPTY, 'T', PrimalAPI.Blocks.TORCH_NETHER);
		// The redstone lantern takes the vanilla block Blocks.field_150429_aA as its light source,
		// where the other lantern rows use PrimalAPI blocks.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LANTERN_REDSTONE, 1), true, "L", "T", 'L', PrimalAPI.Blocks.LANTERN_EMPTY, 'T', Blocks.field_150429_aA);
		// The ignis lantern uses the same IGNIS_FATUUS block that also appears as a pumpkin light
		// source further down.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LANTERN_IGNIS, 1), true, "L", "T", 'L', PrimalAPI.Blocks.LANTERN_EMPTY, 'T', PrimalAPI.Blocks.IGNIS_FATUUS);

		// ROCK RECIPES
		RecipeHelper.addCrossCrafting("cobblestone", "stone", new ItemStack(PrimalAPI.Blocks.COMMON_STONE, 4, ITypeBrick.EnumType.NORMAL.getMetadata()));
		// addCrossCrafting takes two ore names and an output. All four rows share "stone" as the
		// second name and the same output of 4 COMMON_STONE with ITypeBrick NORMAL metadata, so
		// only the first name varies.
		RecipeHelper.addCrossCrafting("stoneGranite", "stone", new ItemStack(PrimalAPI.Blocks.COMMON_STONE, 4, ITypeBrick.EnumType.NORMAL.getMetadata()));
		RecipeHelper.addCrossCrafting("stoneDiorite", "stone", new ItemStack(PrimalAPI.Blocks.COMMON_STONE, 4, ITypeBrick.EnumType.NORMAL.getMetadata()));
		RecipeHelper.addCrossCrafting("stoneAndesite", "stone", new ItemStack(PrimalAPI.Blocks.COMMON_STONE, 4, ITypeBrick.EnumType.NORMAL.getMetadata()));

		// The output is built from the block alone, giving a count of 1 and metadata 0. This
		// differs from the COMMON_STONE rows above, which set a count of 4 and NORMAL metadata.
		RecipeHelper.addCrossCrafting("rockNetherrack", "rockStone", new ItemStack(PrimalAPI.Blocks.SCORIA_STONE));
		// rocks to blocks
		if (!ModConfig.Survival.COBBLE_REQUIRES_MORTAR)
			RecipeHelper.add2x2Crafting(new ItemStack(PrimalAPI.Items.ROCK_STONE), new ItemStack(Blocks.field_150347_e, 1));

		// The 2x2 helper also accepts an ore name. The vanilla stone output takes its metadata
		// from BlockStone.EnumType through func_176642_a, one row per variant.
		RecipeHelper.add2x2Crafting("rockAndesite", new ItemStack(Blocks.field_150348_b, 1, BlockStone.EnumType.ANDESITE.func_176642_a()));
		RecipeHelper.add2x2Crafting("rockDiorite", new ItemStack(Blocks.field_150348_b, 1, BlockStone.EnumType.DIORITE.func_176642_a()));
		RecipeHelper.add2x2Crafting("rockGranite", new ItemStack(Blocks.field_150348_b, 1, BlockStone.EnumType.GRANITE.func_176642_a()));
		// "rockEnd" yields one Blocks.field_150377_bs. No metadata is given, so the stack is built
		// with metadata 0.
		RecipeHelper.add2x2Crafting("rockEnd", new ItemStack(Blocks.field_150377_bs, 1));

		// These 2x2 rows pass an ItemStack rather than an ore name, so only that exact item fits.
		// CARBONATE_SLACK is also the "L" ingredient of the white daub recipe, so both recipes
		// draw on the same item.
		RecipeHelper.add2x2Crafting(new ItemStack(PrimalAPI.Items.CARBONATE_SLACK), new ItemStack(PrimalAPI.Blocks.CARBONATE_STONE, 1));
		// The resulting FERRO_STONE is the ingredient of the FERRO_STONE wall row further down.
		RecipeHelper.add2x2Crafting(new ItemStack(PrimalAPI.Items.CARBONATE_FERRO_SLACK), new ItemStack(PrimalAPI.Blocks.FERRO_STONE, 1));

		// The shapeless row after the cobblestone recipe turns one NETHER_STONE of any metadata
		// into 4 Blocks.field_150424_aL, the same block this row produces.
		RecipeHelper.add2x2Crafting("rockNetherrack", new ItemStack(Blocks.field_150424_aL, 1));
		// The input is the ore name "netherrack", and the output is 1 NETHER_STONE with SMOOTH
		// metadata.
		RecipeHelper.add2x2Crafting("netherrack", new ItemStack(PrimalAPI.Blocks.NETHER_STONE, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		// The same ore name goes through addBoxCrafting with a count of 2. Both this row and the
		// 2x2 row stay registered, so the result is 1 or 2 SMOOTH nether stone depending on which
		// helper's layout the player fills.
		RecipeHelper.addBoxCrafting("netherrack", new ItemStack(PrimalAPI.Blocks.NETHER_STONE, 2, ITypeBrick.EnumType.SMOOTH.getMetadata()));
		// The TERRACOTTA_BLOCK made here is the block named in the TERRACOTTA wall row.
		RecipeHelper.add2x2Crafting(new ItemStack(PrimalAPI.Items.TERRA_BRICK_DRY), new ItemStack(PrimalAPI.Blocks.TERRACOTTA_BLOCK, 1, ITypeBrick.EnumType.NORMAL.getMetadata()));
		// CINISCOTTA_BLOCK made here feeds the CINISCOTTA wall row in the same way.
		RecipeHelper.add2x2Crafting(new ItemStack(PrimalAPI.Items.CINIS_BRICK_DRY), new ItemStack(PrimalAPI.Blocks.CINISCOTTA_BLOCK, 1, ITypeBrick.EnumType.NORMAL.getMetadata()));

		// mortar recipe
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.MORTAR, ModConfig.Features.MORTAR_RECIPE_OUTPUT), true, "SCS", "CSC", "SCS", 'C', "clayball", 'S', "mortalIngredient");
		// The pattern "SCS/CSC/SCS" takes 5 "mortalIngredient" and 4 binder. The five mortar rows
		// differ only in the binder ore name, and the yield per craft comes from
		// ModConfig.Features.MORTAR_RECIPE_OUTPUT, not from this code.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.MORTAR, ModConfig.Features.MORTAR_RECIPE_OUTPUT), true, "SCS", "CSC", "SCS", 'C', "slimeball", 'S', "mortalIngredient");
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.MORTAR, ModConfig.Features.MORTAR_RECIPE_OUTPUT), true, "SCS", "CSC", "SCS", 'C', "muck", 'S', "mortalIngredient");
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.MORTAR, ModConfig.Features.MORTAR_RECIPE_OUTPUT), true, "SCS", "CSC", "SCS", 'C', "slag", 'S', "mortalIngredient");
		// "clumpBitumin" is the last binder; the cobblestone row below asks for the ore name
		// "mortar" surrounded by eight "rockStone".
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.MORTAR, ModConfig.Features.MORTAR_RECIPE_OUTPUT), true, "SCS", "CSC", "SCS", 'C', "clumpBitumin", 'S', "mortalIngredient");

		// cobblestone RECIPE
		RecipeHandler.addShapedOreRecipe(new ItemStack(Blocks.field_150347_e, ModConfig.Features.COBBLESTONE_RECIPE_OUTPUT), true, "RRR", "RMR", "RRR", 'M', "mortar", 'R', "rockStone");
		// netherrack from nether stone
		RecipeHandler.addShapelessRecipe(new ItemStack(Blocks.field_150424_aL, 4), new ItemStack(PrimalAPI.Blocks.NETHER_STONE, 1, OreDictionary.WILDCARD_VALUE));

		/////////////////////////////////STRUCTURAL RECIPES/////////////////////////////////
		//WALLS
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.COMMON_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.COMMON_STONE);
		// Each wall row takes six of one block in two full rows and outputs 6 WALL_STONE whose
		// ITypeStone metadata names that stone. The ingredient is given as a Block, not a metadata
		// stack. When adding a stone, keep the output constant matched to the ingredient block.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.SARSEN_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.SARSEN_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.BLUE_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.BLUE_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.ORTHO_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.ORTHO_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.SCHIST_GREEN_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.SCHIST_GREEN_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.SCHIST_BLUE_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.SCHIST_BLUE_STONE);
		// SCORIA_STONE here is the block that the cross recipe from "rockNetherrack" and
		// "rockStone" produces above.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.SCORIA_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.SCORIA_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.PURPURITE_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.PURPURITE_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.FERRO_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.FERRO_STONE);
		// CARBONATE_STONE comes from the 2x2 CARBONATE_SLACK row above, so one wall batch traces
		// back to that slack.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.CARBONATE_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.CARBONATE_STONE);
		// NETHER_STONE is given here as a bare block. A nether stone crafted with SMOOTH metadata
		// by the rows above still has to match this ingredient as this handler resolves it.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.NETHER_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.NETHER_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.ERODED_END_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.ERODED_END_STONE);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.SOUL_STONE.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.SOUL_STONE);
		// MUD_DRIED also feeds the mud stairs rows further down, so both recipes compete for the
		// same block.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.MUD_DRIED.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.MUD_DRIED);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.TERRACOTTA.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.TERRACOTTA_BLOCK);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WALL_STONE, 6, ITypeStone.EnumType.CINISCOTTA.getMetadata()), true, "SSS", "SSS", 'S', PrimalAPI.Blocks.CINISCOTTA_BLOCK);

		// soul sand to soul stone
		RecipeHelper.addBoxCrafting(new ItemStack(Blocks.field_150425_aM), new ItemStack(PrimalAPI.Blocks.SOUL_STONE, 2));
		// Soul sand has two rows: the box layout gives 2 SOUL_STONE and this 2x2 gives 1, and both
		// stay registered.
		RecipeHelper.add2x2Crafting(new ItemStack(Blocks.field_150425_aM), new ItemStack(PrimalAPI.Blocks.SOUL_STONE, 1));

		// The single-row pattern "SS" takes two SLAB_SOUL_GLASS side by side and rebuilds one
		// SOUL_GLASS.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.SOUL_GLASS, 1), true, "SS", 'S', PrimalAPI.Blocks.SLAB_SOUL_GLASS);

		// wood objects//////////////////////////////////////////////////

		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.FENCE_WOOD, 6, ITypePlanks.EnumType.IRONWOOD.getMetadata()), true, "BSB", "BSB", 'B', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.IRONWOOD.getMetadata()), 'S', PrimalAPI.Items.IRONWOOD_STICK);
		// Each "BSB" row appears twice, taking 4 planks and 2 sticks for 6 fences. Planks are
		// exact stacks keyed by ITypePlanks metadata, so plank and fence metadata must name the
		// same wood. The ironwood row above passes IRONWOOD_STICK as an item, while this row and
		// the next two use "stick…" ore names.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.FENCE_WOOD, 6, ITypePlanks.EnumType.CORYPHA.getMetadata()), true, "BSB", "BSB", 'B', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.CORYPHA.getMetadata()), 'S', "stickCorypha");
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.FENCE_WOOD, 6, ITypePlanks.EnumType.LACQUER.getMetadata()), true, "BSB", "BSB", 'B', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.LACQUER.getMetadata()), 'S', "stickLacquer");
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.FENCE_WOOD, 6, ITypePlanks.EnumType.YEW.getMetadata()), true, "BSB", "BSB", 'B', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.YEW.getMetadata()), 'S', "stickYew");
		// /////////////////////////////STAIRS/////////////////////////////////////////////////
		if (ModConfig.Features.ENABLE_STAIRS) {

			// Stairs in this block are added only with ENABLE_STAIRS on. The 3-row staircase takes
			// 6 inputs for 4 stairs, and NIGHT_STONE must carry ITypeBrick SMOOTH metadata to
			// match.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_NIGHT_STONE, 4), true, "S  ", "SS ", "SSS", 'S', new ItemStack(PrimalAPI.Blocks.NIGHT_STONE, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_CARBONATE_STONE, 4), true, "S  ", "SS ", "SSS", 'S', new ItemStack(PrimalAPI.Blocks.CARBONATE_STONE, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_FERRO_STONE, 4), true, "S  ", "SS ", "SSS", 'S', new ItemStack(PrimalAPI.Blocks.FERRO_STONE, 1, ITypeBrick.EnumType.SMOOTH.getMetadata()));
			// The plank stairs reuse the exact-metadata PLANKS stacks from the fence rows, one
			// ITypePlanks constant per wood.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_IRONWOOD, 4), true, "S  ", "SS ", "SSS", 'S', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.IRONWOOD.getMetadata()));
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_CORYPHA, 4), true, "S  ", "SS ", "SSS", 'S', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.CORYPHA.getMetadata()));
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_LACQUER, 4), true, "S  ", "SS ", "SSS", 'S', new ItemStack(PrimalAPI.Blocks.PLANKS, 1, ITypePlanks.EnumType.LACQUER.getMetadata()));
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_NETHERRACK, 4), true, "S  ", "SS ", "SSS", 'S', Blocks.field_150424_aL);
			// The smaller "S "/"SS" shape takes 3 blocks for 2 stairs. That is the same rate as
			// the 6-for-4 row above, since 6/4 = 3/2 = 1.5 blocks per stair.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_NETHERRACK, 2), true, "S ", "SS", 'S', Blocks.field_150424_aL);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_NETHER_EARTH, 4), true, "S  ", "SS ", "SSS", 'S', PrimalAPI.Blocks.NETHER_EARTH);
			// NETHER_EARTH has the same two sizes as netherrack: 6 blocks for 4 stairs and 3
			// blocks for 2.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_NETHER_EARTH, 2), true, "S ", "SS", 'S', PrimalAPI.Blocks.NETHER_EARTH);
			
		}

		// The dirt and mud stairs sit outside the ENABLE_STAIRS block, so they are registered
		// whatever that flag says.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_DIRT, 4), true, "S  ", "SS ", "SSS", 'S', Blocks.field_150346_d);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_DIRT, 2), true, "S ", "SS", 'S', Blocks.field_150346_d);

		// MUD_DRIED stairs use both staircase sizes, with the same 1.5 blocks per stair as the
		// rows above.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_MUD, 4), true, "S  ", "SS ", "SSS", 'S', PrimalAPI.Blocks.MUD_DRIED);
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.STAIRS_MUD, 2), true, "S ", "SS", 'S', PrimalAPI.Blocks.MUD_DRIED);

		///////////////////////////////////////////////////////////////////

		// TORCH RECIPE
		if (ModConfig.Survival.REPLACE_VANILLA_TORCHES) {
			// Both removals are addressed by ResourceLocation, the second in a namespace other
			// than "minecraft". This method adds no torch recipe in their place.
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "torch"));
			RecipeHandler.removeRecipe(new ResourceLocation("tconstruct", "stone_torch"));
		}
		// LIT PUMPKIN RECIPES
		RecipeHandler.addShapedOreRecipe(new ItemStack(Blocks.field_150428_aP), "P", "T", 'P', Blocks.field_150423_aK, 'T', Blocks.field_150478_aa);
		// The three lit-pumpkin rows all put Blocks.field_150423_aK above a light source and give
		// the same vanilla output. Only the light source differs: a vanilla block,
		// TORCH_NETHER_LIT, or IGNIS_FATUUS.
		RecipeHandler.addShapedOreRecipe(new ItemStack(Blocks.field_150428_aP), "P", "T", 'P', Blocks.field_150423_aK, 'T', PrimalAPI.Items.TORCH_NETHER_LIT);
		RecipeHandler.addShapedOreRecipe(new ItemStack(Blocks.field_150428_aP), "P", "T", 'P', Blocks.field_150423_aK, 'T', PrimalAPI.Blocks.IGNIS_FATUUS);

		// JACK O LANTERN RECIPE
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.JACK_O_LANTERN), "P", "T", 'P', Blocks.field_150423_aK, 'T', "torchUnlit");

		// LADDER RECIPE
		RecipeHandler.addShapelessOreRecipe(new ItemStack(Blocks.field_150468_ap), PrimalAPI.Blocks.LADDER_OAK);
		// Together with the row above, this makes a one-to-one swap between the vanilla ladder
		// block and LADDER_OAK. One ladder converts to the other and back with no loss.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.LADDER_OAK), Blocks.field_150468_ap);

		// LEVER RECIPE
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.LEVER_NETHER), "T", "S", 'T', PrimalAPI.Blocks.TORCH_NETHER, 'S', Blocks.field_150424_aL);

		// fishes recipes
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.FISH_COD_SALTED), "dustSalt", new ItemStack(Items.field_151115_aP, 1, 0));
		// Each vanilla fish row pairs Items.field_151115_aP at a fixed metadata (0, 1, 2, 3) with
		// one salted output, matched by position. Changing a metadata value changes which salted
		// item that fish becomes.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.FISH_SALMON_SALTED), "dustSalt", new ItemStack(Items.field_151115_aP, 1, 1));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.FISH_CLOWN_SALTED), "dustSalt", new ItemStack(Items.field_151115_aP, 1, 2));
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.FISH_PUFFER_SALTED), "dustSalt", new ItemStack(Items.field_151115_aP, 1, 3));

		// Cave/Nether recipes
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.FISH_LAVA_WORM_SALTED), "dustSalt", PrimalAPI.Items.FISH_LAVA_WORM_RAW);
		// The lava creatures are given as PrimalAPI items rather than metadata stacks, so each row
		// matches that item alone.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.FISH_LAVA_CRAWDAD_SALTED), "dustSalt", PrimalAPI.Items.FISH_LAVA_CRAWDAD_RAW);

		// meat recipes
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_SHARK), "dustSalt", PrimalAPI.Items.MEAT_RAW_SHARK);
		// Each meat row is shapeless: one "dustSalt" plus one raw meat item gives one salted item,
		// and the two may sit in any slots.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_GATOR), "dustSalt", PrimalAPI.Items.MEAT_RAW_GATOR);
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_BEAR), "dustSalt", PrimalAPI.Items.MEAT_RAW_BEAR);
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_LLAMA), "dustSalt", PrimalAPI.Items.MEAT_RAW_LLAMA);
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_WOLF), "dustSalt", PrimalAPI.Items.MEAT_RAW_WOLF);
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_OVIS), "dustSalt", PrimalAPI.Items.MEAT_RAW_OVIS);
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_BAT), "dustSalt", PrimalAPI.Items.MEAT_RAW_BAT);
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_HORSE), "dustSalt", PrimalAPI.Items.MEAT_RAW_HORSE);

		// hide salted
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.HIDE_SALTED), "dustSalt", "hideRaw");

		// Pigman
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.MEAT_SALTED_PIGMAN), "dustSalt", PrimalAPI.Items.MEAT_RAW_PIGMAN);
		// The pigman hide asks for "dustSaltFire" rather than "dustSalt", so ordinary salt does
		// not complete this row.
		RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Items.PIGMAN_HIDE_SALTED), "dustSaltFire", PrimalAPI.Items.PIGMAN_HIDE_RAW);

		// fat recipe
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.SALO, 1), true, "S", "F", 'F', "foodFat", 'S', "dustSalt");

		// traps
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.BARREL_TRAP), true, "SBS", "PHP", "PCP", 'B', "lidBarrel", 'S', "string", 'P', "thinWood", 'H', Blocks.field_150479_bC, 'C', Items.field_151059_bz);
		// tripwire hook recipe
		if (ModConfig.Survival.ALTERNATE_TRIPWIRE_RECIPE)
			RecipeHandler.addShapedOreRecipe(new ItemStack(Blocks.field_150479_bC), true, "H", "S", "P", 'H', "ringIron", 'S', "stick", 'P', "plankWood");
		
		// flint and steel recipe
		if (ModConfig.Survival.ALTERNATE_FLINTNSTEEL_RECIPE)
			RecipeHandler.addShapelessOreRecipe(new ItemStack(Items.field_151033_d), "ringIron", "flakeFlint");

		// saddles & horse armor
		if (ModConfig.Survival.ENABLE_SADDLE_RECIPE) {
			// The saddle takes 3 "leatherBoiled", 2 "cordageLeather", 1 "wool" and 2 "ringIron",
			// laid out as "SSS", "CWC" and "I I".
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151141_av), true, "SSS", "CWC", "I I", 'S', "leatherBoiled", 'W', "wool", 'I', "ringIron", 'C', "cordageLeather");
		}
		// Horse armor is registered only under its own flag, independent of the saddle flag above.
		if (ModConfig.Survival.ENABLE_HORSE_ARMOR_RECIPE) {
			// The three horse-armor rows share "PSP/IWI/P P", which takes 4 plates, 1
			// "leatherBoiled", 2 "ringIron" and 1 "wool". Only the plate ore name and the output
			// item differ between them.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151138_bX), true, "PSP", "IWI", "P P", 'S', "leatherBoiled", 'P', "plateIron", 'W', "wool", 'I', "ringIron");
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151125_bZ), true, "PSP", "IWI", "P P", 'S', "leatherBoiled", 'P', "plateDiamond", 'W', "wool", 'I', "ringIron");
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151136_bY), true, "PSP", "IWI", "P P", 'S', "leatherBoiled", 'P', "plateGold", 'W', "wool", 'I', "ringIron");
		}

		
		// /////////////Vanilla replacements//////////////////////////////////////////
		// ARMOR AROUND REMOVING VANILLA ONES
		if (ModConfig.Survival.REPLACE_VANILLA_ARMOR_RECIPES) {
			// leather armor
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "leather_helmet"));
			// Each vanilla armor recipe is removed by its "minecraft" registry name, and a
			// replacement row for the same output follows inside this flag.
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "leather_chestplate"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "leather_leggings"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "leather_boots"));
			// The leather replacements swap some leather for cordage: the helmet takes 3 "leather"
			// and 2 "cordageQuality", and the body takes 6 and 2. The items these rows output are
			// the "L" keys of the iron, diamond and golden rows below.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151024_Q), "COC", "O O", 'O', "leather", 'C', "cordageQuality");
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151027_R), "O O", "COC", "OOO", 'O', "leather", 'C', "cordageQuality");
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151026_S), "COC", "O O", "O O", 'O', "leather", 'C', "cordageQuality");
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151021_T), "C C", "O O", "O O", 'O', "leather", 'C', "cordageQuality");
			// iron armor
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "iron_helmet"));
			// The iron set is removed here, and the rows that follow rebuild it on top of the
			// matching leather piece.
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "iron_chestplate"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "iron_leggings"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "iron_boots"));

			// The helmet takes 3 "plateIron", 2 "ringIron" and Items.field_151024_Q, which is the
			// output of the leather helmet row above. Each metal piece therefore needs the leather
			// piece for the same slot, so the tiers chain together.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151028_Y), "OOO", "CLC", 'O', "plateIron", 'C', "ringIron", 'L', Items.field_151024_Q);
			// Body layout "C C", "OLO", "OOO" takes 5 plates, 2 rings and 1 leather chest piece.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151030_Z), "C C", "OLO", "OOO", 'O', "plateIron", 'C', "ringIron", 'L', Items.field_151027_R);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151165_aa), "CLC", "O O", "O O", 'O', "plateIron", 'C', "ringIron", 'L', Items.field_151026_S);
			// The two-row feet pattern takes 2 rings above 2 plates that flank the leather feet
			// piece.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151167_ab), "C C", "OLO", 'O', "plateIron", 'C', "ringIron", 'L', Items.field_151021_T);
			// diamond armor
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "diamond_helmet"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "diamond_chestplate"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "diamond_leggings"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "diamond_boots"));

			// The diamond rows copy the iron layouts exactly, with "plateDiamond" in the "O"
			// slots, and still use "ringIron" for "C".
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151161_ac), "OOO", "CLC", 'O', "plateDiamond", 'C', "ringIron", 'L', Items.field_151024_Q);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151163_ad), "C C", "OLO", "OOO", 'O', "plateDiamond", 'C', "ringIron", 'L', Items.field_151027_R);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151173_ae), "CLC", "O O", "O O", 'O', "plateDiamond", 'C', "ringIron", 'L', Items.field_151026_S);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151175_af), "C C", "OLO", 'O', "plateDiamond", 'C', "ringIron", 'L', Items.field_151021_T);
			// golden armor
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "golden_helmet"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "golden_chestplate"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "golden_leggings"));
			RecipeHandler.removeRecipe(new ResourceLocation("minecraft", "golden_boots"));

			// The golden rows repeat the same layouts with "plateGold", consuming the same leather
			// pieces.
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151169_ag), "OOO", "CLC", 'O', "plateGold", 'C', "ringIron", 'L', Items.field_151024_Q);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151171_ah), "C C", "OLO", "OOO", 'O', "plateGold", 'C', "ringIron", 'L', Items.field_151027_R);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151149_ai), "CLC", "O O", "O O", 'O', "plateGold", 'C', "ringIron", 'L', Items.field_151026_S);
			RecipeHandler.addShapedOreRecipe(new ItemStack(Items.field_151151_aj), "C C", "OLO", 'O', "plateGold", 'C', "ringIron", 'L', Items.field_151021_T);

		}

		// SPIDER WEB RECIPE
		if (ModConfig.Survival.ENABLE_SPIDER_WEB_RECIPE)
			RecipeHandler.addShapedOreRecipe(new ItemStack(Blocks.field_150321_G), true, "S S", " S ", "S S", 'S', "string");

		// flint flakes
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.FLINT_FLAKE, 1), true, "S", "F", 'F', Items.field_151145_ak, 'S', "rock");
	

		// HARDENED STONE
		if (ModConfig.Survival.SIMPLE_HARDENED_STONE_RECIPE) {
			// With this flag on, 8 "stone" around 1 "obsidian" gives 4 HARDENED_STONE at metadata
			// 0.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 4), true, "SSS", "SOS", "SSS", 'S', "stone", 'O', "obsidian");
			// The input stack uses OreDictionary.WILDCARD_VALUE, so hardened stone of any
			// metadata, including stone already dyed, re-dyes to the target. The output metadata
			// comes from EnumDyeColor through func_176765_a, one block and one dye for one block.
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.WHITE.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeWhite");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.ORANGE.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeOrange");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.MAGENTA.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeMagenta");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.LIGHT_BLUE.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeLightBlue");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.YELLOW.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeYellow");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.LIME.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeLime");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.PINK.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyePink");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.GRAY.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeGray");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.CYAN.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeCyan");
			// The "dyeLightGray" ore name is paired with EnumDyeColor.SILVER. The two names differ
			// here, so keep this pairing when renaming either side.
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.SILVER.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeLightGray");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.PURPLE.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyePurple");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.BLUE.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeBlue");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.BROWN.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeBrown");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.GREEN.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeGreen");
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.RED.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeRed");
			// "dyeBlack" with EnumDyeColor.BLACK is the last dye row; the dye recipes exist only
			// while SIMPLE_HARDENED_STONE_RECIPE is on.
			RecipeHandler.addShapelessOreRecipe(new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, EnumDyeColor.BLACK.func_176765_a()), new ItemStack(PrimalAPI.Blocks.HARDENED_STONE, 1, OreDictionary.WILDCARD_VALUE), "dyeBlack");
		}
		
		
		//CORYPHA TOOL RECIPES
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.CORYPHA_STICK, 4), true, "ST", 'T', "flake", 'S', "logCorypha");
		// The single-row "ST" layout puts the corypha input on the left and "flake" on the right.
		// One "logCorypha" gives 4 CORYPHA_STICK, and one "stickCorypha" gives 2 CORYPHA_PIN. The
		// pin and fence rows ask for the ore name "stickCorypha", not CORYPHA_STICK itself.
		RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.CORYPHA_PIN, 2), true, "ST", 'T', "flake", 'S', "stickCorypha");
		
		//WATTLE/DAUB
		if(ModConfig.Features.ENABLE_WATTLE_DAUB) {
			// Each wattle row takes 4 slats of one wood in a 2x2 and yields 2 wattle blocks. Like
			// the daub rows, it is added only with ENABLE_WATTLE_DAUB on.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_ACACIA, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_ACACIA);
			// WATTLE_BIGOAK is made from SLAT_DARK_OAK. The names differ, so keep this input and
			// output paired.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_BIGOAK, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_DARK_OAK);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_BIRCH, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_BIRCH);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_JUNGLE, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_JUNGLE);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_OAK, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_OAK);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_SPRUCE, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_SPRUCE);
			// The ironwood, corypha and lacquer wattles use this mod's own slats, following the
			// same 4-to-2 rate.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_IRONWOOD, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_IRONWOOD);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_CORYPHA, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_CORYPHA);
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Blocks.WATTLE_LACQUER, 2), "SS", "SS", 'S', PrimalAPI.Blocks.SLAT_LACQUER);

			// vanilla clay only needs its own recipe when it isn't registered as "clayball"
			if (!RecipeHelper.isOreName(new ItemStack(Items.field_151119_aD), "clayball"))
				RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BASIC, 16), true, 
						"MTM", 
						"MCM", 
						"MTM", 
						'M', "clumpMud", 
						'C', Items.field_151119_aD, 
						'T', "plantDry");

			// The isOreName check just above reads the ore dictionary at the moment addRecipes
			// runs. This "clayball" row is added in both cases. The layout takes 6 "clumpMud", 2
			// "plantDry" and 1 binder, and yields 16 DAUB_BASIC.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BASIC, 16), true, 
					"MTM", 
					"MCM", 
					"MTM", 
					'M', "clumpMud", 
					'C', "clayball", 
					'T', "plantDry");
			
			// This row is the same as the clayball row with "slimeball" as the centre binder, so
			// each craft also yields 16.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BASIC, 16), true, 
					"MTM", 
					"MCM", 
					"MTM", 
					'M', "clumpMud", 
					'C', "slimeball", 
					'T', "plantDry");
			
			// "dung" is the last basic-daub binder; all four binders give the same 16 DAUB_BASIC.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BASIC, 16), true, 
					"MTM", 
					"MCM", 
					"MTM", 
					'M', "clumpMud", 
					'C', "dung", 
					'T', "plantDry");

			// White daub takes 8 DAUB_BASIC around 1 CARBONATE_SLACK and gives 8. One 16-daub
			// craft above therefore supplies two white batches, or 16 white daub.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_WHITE, 8), true, 
					"DDD", 
					"DLD", 
					"DDD", 
					'L', PrimalAPI.Items.CARBONATE_SLACK, 
					'D', PrimalAPI.Items.DAUB_BASIC);
			
			//COLORS FOR CRAFTING
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BLACK, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', "dustAsh");
			
			// Each colour row rings one dye ingredient with 8 "clumpDaubWhite" and yields 8. The
			// ring asks for that ore name, not DAUB_WHITE itself. DAUB_BLACK has two rows: the one
			// above takes "dustAsh", and this one takes Items.field_151100_aR at metadata 0.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BLACK, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 0));
			
			// From here on, each row uses Items.field_151100_aR at the next metadata value. The
			// output item decides which daub the row makes.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_RED, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 1));
			
			// Metadata 2 goes with DAUB_GREEN. Each row registers on its own, so removing one
			// colour leaves the others intact.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_GREEN, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 2));
			
			
			// Metadata 3 goes with DAUB_BROWN, using the same 8-around-1 layout as the rows around
			// it.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BROWN, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 3));
			
			
			// Metadata 4 goes with DAUB_BLUE.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_BLUE, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 4));
			
			
			// Metadata 5 goes with DAUB_PURPLE.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_PURPLE, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 5));
			
			
			// Metadata 6 goes with DAUB_CYAN.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_CYAN, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 6));
			
			
			// The metadata number is the only thing that ties a dye stack to its output. Swapping
			// two rows' numbers would swap the colours they produce. Here metadata 7 goes with
			// DAUB_SILVER.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_SILVER, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 7));
			
			
			// Metadata 8 goes with DAUB_GRAY.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_GRAY, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 8));
			
			
			// Metadata 9 goes with DAUB_PINK.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_PINK, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 9));
			
			
			// Metadata 10 goes with DAUB_LIME.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_LIME, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 10));
			
			
			// Metadata 11 goes with DAUB_YELLOW.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_YELLOW, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 11));
			
			
			// Metadata 12 goes with DAUB_LIGHTBLUE.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_LIGHTBLUE, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 12));
			
			
			// Metadata 13 goes with DAUB_MAGENTA.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_MAGENTA, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 13));
			
			
			// Metadata 14 goes with DAUB_ORANGE. This is the last recipe addRecipes registers, and
			// the ENABLE_WATTLE_DAUB block closes right after it.
			RecipeHandler.addShapedOreRecipe(new ItemStack(PrimalAPI.Items.DAUB_ORANGE, 8), true, 
					"DDD", 
					"DCD", 
					"DDD", 
					'D', "clumpDaubWhite", 
					'C', new ItemStack(Items.field_151100_aR, 1, 14));
			
			

		}
		
		///////////////////////////////////////////////////////////////

	}

}

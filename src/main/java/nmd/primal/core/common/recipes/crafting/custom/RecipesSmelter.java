/*
 * Builds the smelter's recipe set when Forge fires the registry event for SmelterRecipe.
 * registerRecipes takes the registry from the event and prepares shared input lists and stacks. It
 * then registers fixed recipes grouped by material, and after those loops over metal names to add
 * ore, dust and plate recipes, but only where the dictionary lookups find entries. Alloy and
 * conversion recipes follow, some guarded the same way. Each SmelterRecipe gets a leading number,
 * List inputs and then ItemStack outputs, is named with setRecipeName and is sometimes flagged
 * with setSlag, setHidden, setPassive or setCatalyst. Shared lists such as charcoal_mote and
 * flux_good_x2 are passed to many recipes, so editing one changes all of them.
 */
package nmd.primal.core.common.recipes.crafting.custom;

import java.util.List;

import net.minecraft.block.BlockPlanks;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.registries.IForgeRegistry;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.IQuality;
import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.common.blocks.misc.ObsidianGlass;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;

import static nmd.primal.core.common.helper.RecipeHelper.buildList;
import static nmd.primal.core.common.helper.RecipeHelper.getFirstDictionaryMatch;
import static nmd.primal.core.common.helper.RecipeHelper.getOreStack;

/**
 * Forge's EventBusSubscriber annotation hooks the class's static SubscribeEvent methods onto the
 * event bus, so registerRecipes runs without any manual registration call.
 */
@Mod.EventBusSubscriber
@GameRegistry.ObjectHolder("primal")
public final class RecipesSmelter
{

   /**
    * The generic type of the event parameter decides which registry event reaches this method.
    * Every dictionary lookup below runs at this moment, so entries added to the dictionary later
    * get none of the guarded recipes.
    */
   @SubscribeEvent
   public static void registerRecipes(RegistryEvent.Register<SmelterRecipe> event)
   {
      PrimalAPI.logger(7, "Registering Recipes: smelter");
      // Every recipe in this method goes through this registry, one register call per recipe, in
      // source order.
      IForgeRegistry<SmelterRecipe> recipes = event.getRegistry();

//** DEFINE POPULAR ITEMSTACK INPUTS */
      List<ItemStack> charcoal_mote = getOreStack(1, "charcoalMote");
      // Each charcoal grade gets its own one-item list so a recipe can demand that grade. The ore
      // chains tier their time and yield by which of these lists they take.
      List<ItemStack> charcoal_fair = getOreStack(1, "charcoalFair");
      List<ItemStack> charcoal_good = getOreStack(1, "charcoalGood");
      List<ItemStack> charcoal_high = getOreStack(1, "charcoalHigh");
      // Same grade at a count of two; the magnetite recipe is the only one that takes it.
      List<ItemStack> charcoal_high_x2 = getOreStack(2, "charcoalHigh");
      // Shared by obsidian_block, the sand-flux ore recipes in the loop and the bucket and door
      // conversions.
      List<ItemStack> charcoal_mix  = getOreStack(1, "charcoal");
      getOreStack(1, "charcoalFair", "charcoalGood");
      // This form puts the count first and takes several names, whereas forms like
      // getOreStack("bone", 1) put the name first. The loop's good-tier ore recipes and several
      // obsidian recipes take this list.
      List<ItemStack> charcoal_end = getOreStack(1, "charcoalGood", "charcoalHigh");

//** BONES */
      recipes.register(new SmelterRecipe(6, getOreStack("bone", 1), new ItemStack(PrimalAPI.Items.ASH_BONE, 1)).setRecipeName("bone_ash"));

//** ANIMAL PELTS */
      recipes.register(new SmelterRecipe(3, buildList(new ItemStack(PrimalAPI.Items.PELT_WOLF, 1)), new ItemStack(PrimalAPI.Items.ASH_WOLF, 1)).setRecipeName("wolf_ash"));

//** WOOD */
      recipes.register(new SmelterRecipe(4, getOreStack("plankYew", 1), new ItemStack(PrimalAPI.Blocks.ASH_YEW, 1)).setRecipeName("yew_ash"));
      // Like the yew line, a single ironwood plank gives one ash block with a leading value of 4.
      recipes.register(new SmelterRecipe(4, getOreStack("plankIronwood", 1), new ItemStack(PrimalAPI.Blocks.ASH_IRONWOOD, 1)).setRecipeName("ironwood_ash"));
      // Sixteen high-grade charcoal plus one Items.field_151044_h at metadata 0 give three
      // outputs: 2 pure charcoal, 16 motes and 6 common ash.
      recipes.register(new SmelterRecipe(8,
          getOreStack("charcoalHigh", 16),
          buildList(new ItemStack(Items.field_151044_h, 1, 0)),
          new ItemStack(PrimalAPI.Items.CHARCOAL_PURE, 2),
          new ItemStack(PrimalAPI.Items.CHARCOAL_MOTE, 16),
          new ItemStack(PrimalAPI.Blocks.ASH_COMMON, 6)
      ).setRecipeName("pure_carbon"));

//** ORGANICS */
      recipes.register(new SmelterRecipe(3, buildList(new ItemStack(PrimalAPI.Items.SOUL_RESIDUE, 1)), charcoal_mote, new ItemStack(Items.field_151130_bT, 1)).setRecipeName("soul_residue"));
      // Takes the shared one-mote list as its second input, like soul_residue above.
      recipes.register(new SmelterRecipe(3, buildList(new ItemStack(PrimalAPI.Items.SINUOUS_SPORE, 1)), charcoal_mote, new ItemStack(PrimalAPI.Items.SINUOUS_RESIN, 1)).setRecipeName("sinuous_spores"));
      // Builds its own three-mote list instead of reusing charcoal_mote, and gives two outputs:
      // one Items.field_151144_bL and one common ash.
      recipes.register(new SmelterRecipe(6, getOreStack("skullZombie", 1), getOreStack("charcoalMote", 3), new ItemStack(Items.field_151144_bL), new ItemStack(PrimalAPI.Blocks.ASH_COMMON)).setRecipeName("skull"));
      // A single input with no charcoal list; the product is one mote.
      recipes.register(new SmelterRecipe(2, getOreStack("barkWood", 1), new ItemStack(PrimalAPI.Items.CHARCOAL_MOTE)).setRecipeName("bark"));
      // Passes the LOGS_STRIPPED block to getOreStack as an extra stack after the logWood name.
      // The result is Items.field_151044_h at metadata 1 plus four motes, while the stripped-log
      // line below gives only the metadata 1 stack.
      recipes.register(new SmelterRecipe(3, getOreStack("logWood", 1, new ItemStack(PrimalAPI.Blocks.LOGS_STRIPPED)), new ItemStack(Items.field_151044_h, 1, 1), new ItemStack(PrimalAPI.Items.CHARCOAL_MOTE, 4)).setRecipeName("charcoal_log"));
      recipes.register(new SmelterRecipe(3, getOreStack("logStripped", 1), new ItemStack(Items.field_151044_h, 1, 1)).setRecipeName("charcoal_stripped"));

//** MISC */
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(Blocks.field_150425_aM)), charcoal_mote, new ItemStack(PrimalAPI.Blocks.SOUL_GLASS, 1)).setRecipeName("soul_sand"));
      // Sand, cobblestone-style and glass conversions below all cost one mote and use the same
      // leading 6.
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(Blocks.field_150354_m)), charcoal_mote, new ItemStack(Blocks.field_150359_w, 1)).setRecipeName("sand"));
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(Blocks.field_150347_e)), charcoal_mote, new ItemStack(Blocks.field_150348_b, 1)).setRecipeName("stone"));
      // Soul glass gives two Blocks.field_150359_w here, while soul_glass_conversion further down
      // turns glass back into soul glass. Together they let the two blocks be cycled.
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Blocks.SOUL_GLASS)), charcoal_mote, new ItemStack(Blocks.field_150359_w, 2)).setRecipeName("soul_glass_to_glass"));
      // Four motes for four output items, against netherrack's one mote for one item on the next
      // line.
      recipes.register(new SmelterRecipe(6, getOreStack("stoneNether", 1), getOreStack("charcoalMote", 4), new ItemStack(Items.field_151130_bT, 4)).setRecipeName("netherstone_to_brick"));
      recipes.register(new SmelterRecipe(6, getOreStack("netherrack", 1), charcoal_mote, new ItemStack(Items.field_151130_bT, 1)).setRecipeName("netherrack_to_brick"));

//** BLOCKS */
      recipes.register(new SmelterRecipe(10, buildList(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.POOR.getMetadata())), charcoal_mote, new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 1)).setRecipeName("satetsu_poor_glass").setSlag(true));
      // Satetsu quality picks the block variant through getMetadata, and yield grows with quality.
      // POOR takes a leading 10 for 1 iron glass, FAIR takes 6 with one mote for 2, and GOOD, HIGH
      // and PURE take two motes for 4, 5 and 6. Every tier sets setSlag(true).
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.FAIR.getMetadata())), charcoal_mote, new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 2)).setRecipeName("satetsu_fair_glass").setSlag(true));
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.GOOD.getMetadata())), getOreStack("charcoalMote", 2), new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 4)).setRecipeName("satetsu_good_glass").setSlag(true));
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.HIGH.getMetadata())), getOreStack("charcoalMote", 2), new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 5)).setRecipeName("satetsu_high_glass").setSlag(true));
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Blocks.SATETSU, 1, IQuality.EnumQuality.PURE.getMetadata())), getOreStack("charcoalMote", 2), new ItemStack(PrimalAPI.Blocks.IRON_GLASS, 6)).setRecipeName("satetsu_pure_glass").setSlag(true));

//** Diamond Conversion */
      recipes.register(new SmelterRecipe(4, buildList(new ItemStack(Items.field_151045_i)), getOreStack("charcoalMote", 4), new ItemStack(PrimalAPI.Items.DIAMOND_PLATE)).setRecipeName("diamond_plate"));
      // The reverse of diamond_plate, with the same four motes and leading value, so a diamond and
      // a plate convert back and forth at no loss of items.
      recipes.register(new SmelterRecipe(4, buildList(new ItemStack(PrimalAPI.Items.DIAMOND_PLATE)), getOreStack("charcoalMote", 4), new ItemStack(Items.field_151045_i)).setRecipeName("diamond_from_plate"));

//** Obsidian Conversions */
      recipes.register(new SmelterRecipe(4, buildList(new ItemStack(PrimalAPI.Items.OBSIDIAN_SHARD)), getOreStack("charcoalMote", 4), new ItemStack(PrimalAPI.Items.OBSIDIAN_PLATE)).setRecipeName("obsidian_shard"));
      // Plate to lens requires good or high charcoal through charcoal_end, not the motes that
      // shard to plate uses.
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Items.OBSIDIAN_PLATE)), charcoal_end, new ItemStack(PrimalAPI.Items.OBSIDIAN_LENS)).setRecipeName("obsidian_plate"));
      // Four shards in one stack form a single input for one Blocks.field_150343_Z.
      // setHidden(true) is the only hidden flag raised in this method.
      recipes.register(new SmelterRecipe(8, buildList(new ItemStack(PrimalAPI.Items.OBSIDIAN_SHARD, 4)), charcoal_mix, new ItemStack(Blocks.field_150343_Z)).setRecipeName("obsidian_block").setHidden(true));
      // Obsidian glass is a two-step chain: the block becomes the NORMAL variant, and NORMAL
      // becomes SMOOTH on the next line. Each step costs one charcoal_end.
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(Blocks.field_150343_Z)), charcoal_end, new ItemStack(PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT, 1, ObsidianGlass.EnumType.NORMAL.getMetadata())).setRecipeName("obsidian_glass"));
      recipes.register(new SmelterRecipe(6, buildList(new ItemStack(PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT, 1, ObsidianGlass.EnumType.NORMAL.getMetadata())), charcoal_end, new ItemStack(PrimalAPI.Blocks.OBSIDIAN_TRANSPARENT, 1, ObsidianGlass.EnumType.SMOOTH.getMetadata())).setRecipeName("obsidian_glass_smooth"));

//** NETHER BLOCKS */
      recipes.register(new SmelterRecipe(4,
          buildList(new ItemStack(PrimalAPI.Blocks.NETHER_EARTH, 1, ITypeBrick.EnumType.NORMAL.getMetadata())),
          buildList(new ItemStack(PrimalAPI.Items.SALT_DUST_FIRE, 4)),
          buildList(new ItemStack(PrimalAPI.Items.MUCK_MOLTEN, 1)),
          new ItemStack(PrimalAPI.Blocks.NETHER_GROWTH)
      ).setRecipeName("nether_growth"));

//** COMPLEX CONVERSIONS */
      recipes.register(new SmelterRecipe(6, getOreStack("gemQuartzVitrified", 2), getOreStack(1, "charcoalPure"), (getOreStack(4, "specialCarbon")), new ItemStack(PrimalAPI.Items.QUARTZ_VITRIFIED_LENS, 1)).setRecipeName("vitrified_quartz").setHidden(false).setSlag(true));
      // A leading value of 24, the largest in this method, with setPassive(true). Boiled egg, two
      // salt and two special carbon give one EGG_DEATH.
      recipes.register(new SmelterRecipe(24, getOreStack("foodBoiledegg", 1), getOreStack("foodSalt", 2), getOreStack(2, "specialCarbon"), new ItemStack(PrimalAPI.Items.EGG_DEATH)).setRecipeName("eggs").setPassive(true));
      // Four Blocks.field_150362_t of the jungle variant from BlockPlanks.EnumType form a single
      // passive input with no charcoal list.
      recipes.register(new SmelterRecipe(16, buildList(new ItemStack(Blocks.field_150362_t, 4, BlockPlanks.EnumType.JUNGLE.func_176839_a())), new ItemStack(PrimalAPI.Items.FERMENTED_JUNGLE)).setRecipeName("fermented_jungle").setPassive(true));
      // getOreStack's extra stacks let SOUL_GLASS and IRON_GLASS count as glass input alongside
      // the blockGlass entries. Items.field_151156_bN is both a second input list and the catalyst
      // set by setCatalyst, and the output is always one SOUL_GLASS.
      recipes.register(new SmelterRecipe(6, getOreStack("blockGlass", 1, new ItemStack(PrimalAPI.Blocks.SOUL_GLASS), new ItemStack(PrimalAPI.Blocks.IRON_GLASS)), buildList(new ItemStack(Items.field_151156_bN)), new ItemStack(PrimalAPI.Blocks.SOUL_GLASS)).setRecipeName("soul_glass_conversion").setPassive(true).setCatalyst(new ItemStack(Items.field_151156_bN)));

//* DEFINE POPULAR ITEMSTACK INPUTS */
      List<ItemStack> carbon_x1 = getOreStack(1, "specialCarbon");
      getOreStack(2, "specialCarbon");

      // The better flux: two of either slackLime or slackGlass. The lime chains and the loop's
      // good and fair ore lines take it.
      List<ItemStack> flux_good_x2 = getOreStack(2, "slackLime", "slackGlass");
      // The weaker flux, a single sand. The high and good bog-iron sand lines and the loop's sand
      // line use it.
      List<ItemStack> flux_poor = getOreStack(1, "sand");
      // One SLAG stack, passed as the second output to every sand-flux recipe the loop registers.
      ItemStack slag_extra = new ItemStack(PrimalAPI.Items.SLAG, 1);

//* DEFINE POPULAR ITEMSTACK INPUTS */
      List<ItemStack> cluster_bog_iron = getOreStack("oreClusterBogIron", 2);
      // Cluster lists carry a count of 2, so each cluster recipe consumes two clusters per run.
      List<ItemStack> cluster_magnetite = getOreStack("oreClusterMagnetite", 2);
      List<ItemStack> cluster_zinc = getOreStack("oreClusterZinc", 2);
      // These single-dust lists are used only as presence tests guarding the alloy recipes. The
      // alloy inputs themselves are built afresh so that they accept dust or ingot.
      List<ItemStack> dust_copper = getOreStack("dustCopper", 1);
      List<ItemStack> dust_tin = getOreStack("dustTin", 1);
      List<ItemStack> dust_zinc = getOreStack("dustZinc", 1);
      List<ItemStack> dust_gold = getOreStack("dustGold", 1);
      List<ItemStack> dust_silver = getOreStack("dustSilver", 1);
      List<ItemStack> dust_nickel = getOreStack("dustNickel", 1);
      // Shared by the loop's dust and plate recipes and by the fixed plate conversions after it.
      List<ItemStack> three_motes = getOreStack("charcoalMote", 3);

//* GET PLACEHOLDER ALLOYS */
      ItemStack constantan_ingot = getFirstDictionaryMatch("ingotConstantan", 2);
      // Ingot lookups use a count of 2 and nugget lookups a count of 3, which become the
      // constantan and electrum outputs. Those alloys register only when func_190926_b is false
      // for both the ingot and the nugget stack.
      ItemStack electrum_ingot = getFirstDictionaryMatch("ingotElectrum", 2);
      ItemStack electrum_nugget = getFirstDictionaryMatch("nuggetElectrum", 3);
      ItemStack constantan_nugget = getFirstDictionaryMatch("nuggetConstantan", 3);

//** Bog Iron Ore Processing Chain: Sand Flux */
      recipes.register(new SmelterRecipe(18, cluster_bog_iron, charcoal_fair, getOreStack("sand", 1), new ItemStack(PrimalAPI.Items.CRUDE_IRON_NUGGET, 8), new ItemStack(Items.field_191525_da, 2), new ItemStack(PrimalAPI.Items.SLAG, 1)).setRecipeName("bog_iron_sand_fair").setSlag(true));
      // The sand tiers trade time against by-product. The fair line above takes 18 and gives 8
      // crude nuggets, 2 Items.field_191525_da and a slag, while this good line takes 16 and
      // raises Items.field_191525_da to 4.
      recipes.register(new SmelterRecipe(16, cluster_bog_iron, charcoal_good, flux_poor, new ItemStack(PrimalAPI.Items.CRUDE_IRON_NUGGET, 8), new ItemStack(Items.field_191525_da, 4), new ItemStack(PrimalAPI.Items.SLAG, 1)).setRecipeName("bog_iron_sand_good").setSlag(true));
      // The high tier drops the slag output and cuts crude nuggets from 8 to 6, while
      // Items.field_191525_da rises to 6.
      recipes.register(new SmelterRecipe(16, cluster_bog_iron, charcoal_high, flux_poor, new ItemStack(PrimalAPI.Items.CRUDE_IRON_NUGGET, 6), new ItemStack(Items.field_191525_da, 6)).setRecipeName("bog_iron_sand_high").setSlag(true));

//** Bog Iron Ore Processing Chain: Lime Flux */
      recipes.register(new SmelterRecipe(14, cluster_bog_iron, charcoal_fair, flux_good_x2, new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT), new ItemStack(PrimalAPI.Items.CRUDE_IRON_NUGGET, 2), new ItemStack(Items.field_191525_da, 2)).setRecipeName("bog_iron_lime_fair").setSlag(true));
      // Lime flux yields a whole crude ingot instead of nuggets. The fair line takes 14 and adds 2
      // crude nuggets and 2 Items.field_191525_da, while the good and high lines take 12 and add 4
      // and 6 Items.field_191525_da.
      recipes.register(new SmelterRecipe(12, cluster_bog_iron, charcoal_good, flux_good_x2, new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT), new ItemStack(Items.field_191525_da, 4)).setRecipeName("bog_iron_lime_good").setSlag(true));
      recipes.register(new SmelterRecipe(12, cluster_bog_iron, charcoal_high, flux_good_x2, new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT), new ItemStack(Items.field_191525_da, 6)).setRecipeName("bog_iron_lime_high").setSlag(true));

//** Ore Alloy Processing Chain: Lime Flux */
      recipes.register(new SmelterRecipe(12, cluster_zinc, charcoal_good, flux_good_x2, new ItemStack(PrimalAPI.Items.ZINC_INGOT), new ItemStack(PrimalAPI.Items.ZINC_NUGGET, 4)).setRecipeName("zinc_lime_good").setSlag(true));
      // Zinc has only good and high tiers; fair charcoal has no zinc cluster recipe.
      recipes.register(new SmelterRecipe(12, cluster_zinc, charcoal_high, flux_good_x2, new ItemStack(PrimalAPI.Items.ZINC_INGOT), new ItemStack(PrimalAPI.Items.ZINC_NUGGET, 6)).setRecipeName("zinc_lime_high").setSlag(true));

//** Ore Alloy Processing Chain: Lime Flux */
      recipes.register(new SmelterRecipe(16, cluster_magnetite, charcoal_high_x2, carbon_x1, flux_good_x2, new ItemStack(PrimalAPI.Items.WOOTZ_INGOT), new ItemStack(PrimalAPI.Items.STEEL_NUGGET, 4), new ItemStack(Items.field_191525_da, 3)).setRecipeName("magnetite_ore").setSlag(true));

//** Iron */
      recipes.register(new SmelterRecipe(16, buildList(new ItemStack(PrimalAPI.Items.CRUDE_IRON_INGOT)), charcoal_good, flux_good_x2, new ItemStack(Items.field_151042_j)).setRecipeName("iron").setSlag(true));

//** Craft Ingots, Nuggets and Smelt Corresponding Ores */
      int ore_time = 13;
      int ore_output_amount = 1;
      int ore_extra_amount = 3;
      // Each name becomes dictionary keys by prefixing it, so "Copper" gives "oreCopper",
      // "ingotCopper", "nuggetCopper", "dustCopper" and "plateCopper". A name with no matching
      // entries adds no recipes. The raw name also ends each recipe name, as in "ore_good_Copper",
      // so names in this array must stay distinct to keep recipe names distinct.
      String[] ores = new String[]{
          "Gold",
          "Iron",
          "Copper",
          "Tin",
          "Silver",
          "Lead",
          "Aluminum",
          "Nickel",
          "Platinum",
          "Zinc",
          "Osmium",
          "Uranium",
          "Yellorium",
          "Thorium",
          "Boron",
          "Lithium",
          "Magnesium",
          "Constantan",
          "Electrum",
          "Steel",
          "Bronze",
          "Brass",
          "Thaumium",
          "Void"
      };

      // Each pass registers up to five recipes for one name: ore_good, ore_fair and ore_sand, then
      // dust and plate. All of them use the same leading value, ore_time.
      for (String ore : ores)
      {
         // One ingot stack, fetched once per name and shared as the output of that name's ore,
         // dust and plate recipes.
         ItemStack ore_output = getFirstDictionaryMatch("ingot" + ore, 1);
         List<ItemStack> ore_input = getOreStack("ore" + ore, 1);

         // Ore recipes register only when the dictionary has an ore entry and an ingot match,
         // since that ingot is their output. The dust and plate recipes below also need the
         // ingot, besides their own input.
         if (!ore_input.isEmpty() && !ore_output.func_190926_b())
         {
            // Good or high charcoal with two lime or glass slack gives an ingot plus three
            // nuggets. The fair line below gives the ingot alone, and the sand line gives seven
            // nuggets plus one slag from any charcoal; it needs a nugget entry.
            recipes.register(new SmelterRecipe(ore_time, ore_input, charcoal_end, flux_good_x2, ore_output, getFirstDictionaryMatch("nugget" + ore, 3)).setRecipeName("ore_good_" + ore).setSlag(true));
            // The fair tier uses the same flux but gives the ingot with no nuggets.
            recipes.register(new SmelterRecipe(ore_time, ore_input, charcoal_fair, flux_good_x2, ore_output).setRecipeName("ore_fair_" + ore).setSlag(true));
            // Fetched again with a count of 7 because the good line's nugget stack was looked up
            // with a count of 3.
            ItemStack nugget_output = getFirstDictionaryMatch("nugget" + ore, 7);
            if (!nugget_output.func_190926_b())
               recipes.register(new SmelterRecipe(ore_time, ore_input, charcoal_mix, flux_poor, nugget_output, slag_extra).setRecipeName("ore_sand_" + ore).setSlag(true));
         }

         // For "Iron", "dustIron" plus three motes smelts to the ingotIron match under the name
         // "dust_Iron"; this dust recipe has no slag flag.
         List<ItemStack> dust_input = getOreStack("dust" + ore, 1);
         if (!dust_input.isEmpty() && !ore_output.func_190926_b())
         {
            recipes.register(new SmelterRecipe(ore_time, dust_input, three_motes, ore_output).setRecipeName("dust_" + ore));
         }

         // Same pattern for plates, named for example "plate_Iron". Like the dust recipe it needs
         // the ingot match, but not an ore entry.
         List<ItemStack> plate_input = getOreStack("plate" + ore, 1);
         if (!plate_input.isEmpty() && !ore_output.func_190926_b())
         {
            recipes.register(new SmelterRecipe(ore_time, plate_input, three_motes, ore_output).setRecipeName("plate_" + ore));
         }
      }

      // One silver and three copper, each as dust or ingot, with four sinuous resin and high
      // charcoal give 4 ingots and 6 nuggets. The guard tests only the dust entries, though the
      // inputs also accept ingots.
      if (!dust_copper.isEmpty() && !dust_silver.isEmpty())
         recipes.register(new SmelterRecipe(ore_time, getOreStack(1, "dustSilver", "ingotSilver"), getOreStack(3, "dustCopper", "ingotCopper"), getOreStack(4, "resinSinuous"), charcoal_high, new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT, 4), new ItemStack(PrimalAPI.Items.SHIBUICHI_NUGGET, 6)).setRecipeName("alloy_shibuichi").setSlag(true));

      // Bronze keeps the one-to-three ratio with copper but needs no resin, and gives 4 ingots and
      // 6 nuggets.
      if (!dust_copper.isEmpty() && !dust_tin.isEmpty())
         recipes.register(new SmelterRecipe(ore_time, getOreStack(1, "dustTin", "ingotTin"), getOreStack(3, "dustCopper", "ingotCopper"), charcoal_high, new ItemStack(PrimalAPI.Items.BRONZE_INGOT, 4), new ItemStack(PrimalAPI.Items.BRONZE_NUGGET, 6)).setRecipeName("alloy_bronze").setSlag(true));

      // Brass mirrors bronze with zinc in place of tin.
      if (!dust_copper.isEmpty() && !dust_zinc.isEmpty())
         recipes.register(new SmelterRecipe(ore_time, getOreStack(1, "dustZinc", "ingotZinc"), getOreStack(3, "dustCopper", "ingotCopper"), charcoal_high, new ItemStack(PrimalAPI.Items.BRASS_INGOT, 4), new ItemStack(PrimalAPI.Items.BRASS_NUGGET, 6)).setRecipeName("alloy_brass").setSlag(true));

      // A one-to-one nickel and copper mix. Output counts come from the earlier lookups: 2 ingots
      // and 3 nuggets.
      if (!dust_copper.isEmpty() && !dust_nickel.isEmpty() && !constantan_ingot.func_190926_b() && !constantan_nugget.func_190926_b())
         recipes.register(new SmelterRecipe(ore_time, getOreStack(1, "dustNickel", "ingotNickel"), getOreStack(1, "dustCopper", "ingotCopper"), charcoal_high, constantan_ingot, constantan_nugget).setRecipeName("alloy_constantan").setSlag(true));

      // A one-to-one gold and silver mix, guarded and sized exactly like constantan.
      if (!dust_gold.isEmpty() && !dust_silver.isEmpty() && !electrum_ingot.func_190926_b() && !electrum_nugget.func_190926_b())
         recipes.register(new SmelterRecipe(ore_time, getOreStack(1, "dustGold", "ingotGold"), getOreStack(1, "dustSilver", "ingotSilver"), charcoal_high, electrum_ingot, electrum_nugget).setRecipeName("alloy_electrum").setSlag(true));

//** Plate Conversions */
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(PrimalAPI.Items.ADAMANT_PLATE)), three_motes, new ItemStack(PrimalAPI.Items.ADAMANT_INGOT)).setRecipeName("plate_adamant"));
      // These plate-to-ingot conversions sit outside the loop because they name fixed items rather
      // than dictionary entries. Each uses three motes and yields one ingot.
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(PrimalAPI.Items.SHIBUICHI_PLATE)), three_motes, new ItemStack(PrimalAPI.Items.SHIBUICHI_INGOT)).setRecipeName("plate_shibuichi"));
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(PrimalAPI.Items.TAMAHAGANE_PLATE)), three_motes, new ItemStack(PrimalAPI.Items.TAMAHAGANE_INGOT)).setRecipeName("plate_tamahagane"));
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(PrimalAPI.Items.WOOTZ_PLATE)), three_motes, new ItemStack(PrimalAPI.Items.WOOTZ_INGOT)).setRecipeName("plate_wootz"));
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(PrimalAPI.Items.VANADIUM_PLATE)), three_motes, new ItemStack(PrimalAPI.Items.VANADIUM_INGOT)).setRecipeName("plate_vanadium"));

//** Bucket Conversions */
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(Items.field_151133_ar)), charcoal_mix, new ItemStack(Items.field_151042_j, 3)).setRecipeName("bucket_to_ingot"));

//** Door Conversions */
      recipes.register(new SmelterRecipe(ore_time, buildList(new ItemStack(Items.field_151139_aw)), charcoal_mix, new ItemStack(Items.field_151042_j, 2)).setRecipeName("door_to_ingot"));
   }
}

/*
 * Registers the mod's recipe screens with the JEI recipe viewer. registerCategories adds one
 * category per recipe type. register then does the rest. It stores shared JEI helpers in static
 * fields and scans the item registry for tool catalysts. It registers transfer handlers and
 * catalysts for the two work tables, and links each recipe class to its handler and the recipes
 * its checker returns. It also attaches info pages. The static tool lists are filled at the start
 * of register and read by its catalyst loops. They are emptied at the end, so they hold items only
 * while register runs.
 */
package nmd.primal.core.common.compat.jei;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nonnull;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.gui.ICraftingGridHelper;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.VanillaRecipeCategoryUid;

import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeMud;
import nmd.primal.core.api.interfaces.types.ITypeSpecialStone;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.client.gui.GuiWorkTableShelf;
import nmd.primal.core.client.gui.GuiWorkTableSlab;
import nmd.primal.core.common.compat.jei.brickmold.BrickRecipeCategory;
import nmd.primal.core.common.compat.jei.brickmold.BrickRecipeChecker;
import nmd.primal.core.common.compat.jei.brickmold.BrickRecipeHandler;
import nmd.primal.core.common.compat.jei.cauldron.CauldronRecipeCategory;
import nmd.primal.core.common.compat.jei.cauldron.CauldronRecipeChecker;
import nmd.primal.core.common.compat.jei.cauldron.CauldronRecipeHandler;
import nmd.primal.core.common.compat.jei.drying.DryingRecipeCategory;
import nmd.primal.core.common.compat.jei.drying.DryingRecipeChecker;
import nmd.primal.core.common.compat.jei.drying.DryingRecipeHandler;
import nmd.primal.core.common.compat.jei.flake.FlakeRecipeCategory;
import nmd.primal.core.common.compat.jei.flake.FlakeRecipeChecker;
import nmd.primal.core.common.compat.jei.flake.FlakeRecipeHandler;
import nmd.primal.core.common.compat.jei.hibachi.HibachiRecipeCategory;
import nmd.primal.core.common.compat.jei.hibachi.HibachiRecipeChecker;
import nmd.primal.core.common.compat.jei.hibachi.HibachiRecipeHandler;
import nmd.primal.core.common.compat.jei.quern.QuernRecipeCategory;
import nmd.primal.core.common.compat.jei.quern.QuernRecipeChecker;
import nmd.primal.core.common.compat.jei.quern.QuernRecipeHandler;
import nmd.primal.core.common.compat.jei.smelter.SmelterRecipeCategory;
import nmd.primal.core.common.compat.jei.smelter.SmelterRecipeChecker;
import nmd.primal.core.common.compat.jei.smelter.SmelterRecipeHandler;
import nmd.primal.core.common.compat.jei.tools.axe.AxeRecipeCategory;
import nmd.primal.core.common.compat.jei.tools.axe.AxeRecipeChecker;
import nmd.primal.core.common.compat.jei.tools.axe.AxeRecipeHandler;
import nmd.primal.core.common.compat.jei.tools.blade.BladeRecipeCategory;
import nmd.primal.core.common.compat.jei.tools.blade.BladeRecipeChecker;
import nmd.primal.core.common.compat.jei.tools.blade.BladeRecipeHandler;
import nmd.primal.core.common.compat.jei.tools.gallahger.GallagherRecipeCategory;
import nmd.primal.core.common.compat.jei.tools.gallahger.GallagherRecipeChecker;
import nmd.primal.core.common.compat.jei.tools.gallahger.GallagherRecipeHandler;
import nmd.primal.core.common.compat.jei.tools.hoe.HoeRecipeCategory;
import nmd.primal.core.common.compat.jei.tools.hoe.HoeRecipeChecker;
import nmd.primal.core.common.compat.jei.tools.hoe.HoeRecipeHandler;
import nmd.primal.core.common.compat.jei.tools.shovel.ShovelRecipeCategory;
import nmd.primal.core.common.compat.jei.tools.shovel.ShovelRecipeChecker;
import nmd.primal.core.common.compat.jei.tools.shovel.ShovelRecipeHandler;
import nmd.primal.core.common.containers.ContainerWorkTableShelf;
import nmd.primal.core.common.containers.ContainerWorkTableSlab;
import nmd.primal.core.common.crafting.handlers.inworld.AxeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.BladeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.FlakeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.GallagherRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.HoeRecipe;
import nmd.primal.core.common.crafting.handlers.inworld.ShovelRecipe;
import nmd.primal.core.common.crafting.handlers.tile.BrickRecipe;
import nmd.primal.core.common.crafting.handlers.tile.CauldronRecipe;
import nmd.primal.core.common.crafting.handlers.tile.DryingRecipe;
import nmd.primal.core.common.crafting.handlers.tile.HibachiRecipe;
import nmd.primal.core.common.crafting.handlers.tile.QuernRecipe;
import nmd.primal.core.common.crafting.handlers.tile.SmelterRecipe;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.items.tools.Gallagher;
import nmd.primal.core.common.items.tools.WorkBlade;

/**
 * The JEIPlugin annotation is how JEI finds this class and creates an instance; JEI then calls the
 * IModPlugin methods overridden below.
 */
@JEIPlugin
public class ModJEI implements IModPlugin {

    /**
     * Shared JEI helpers for other code. jeiHelper, guiHelper and craftingGridHelper are assigned
     * only in register, so they stay null until JEI has called it.
     */
    public static IJeiHelpers jeiHelper;
    public static ICraftingGridHelper craftingGridHelper;
    public static IRecipeRegistry recipeRegistry;
    public static IGuiHelper guiHelper;

    /**
     * Slot indices given to createCraftingGridHelper: the output is slot 0 and the crafting inputs
     * are counted from slot 1.
     */
    private static final int craftOutputSlot = 0;
    private static final int craftInputSlot1 = 1;

    /**
     * Tool stacks found by buildToolLists, one list per tool kind. register uses each list as the
     * catalysts for the matching tool category, then cleanLists empties them all.
     */
    private static List<ItemStack> gallaghers = new ArrayList<>();
    private static List<ItemStack> blades = new ArrayList<>();
    private static List<ItemStack> axes = new ArrayList<>();
    private static List<ItemStack> shovels = new ArrayList<>();
    private static List<ItemStack> hoes = new ArrayList<>();

    static {
        // Runs once, when the class is first loaded, so the message is logged before any
        // registration callback.
        PrimalAPI.logger(1, "Registering JEI Support");
    }

    /**
     * Each category object built here is referred to later in register through its CATEGORY
     * constant. A recipe type only has a screen if its category is added here and its recipes are
     * added there, so the two methods must stay in step.
     */
    @Override
    public void registerCategories(IRecipeCategoryRegistration registry) {
        IJeiHelpers jeiHelpers = registry.getJeiHelpers();
        // This local guiHelper shadows the static field of the same name, so this method leaves
        // the static field unset.
        IGuiHelper guiHelper = jeiHelpers.getGuiHelper();

        registry.addRecipeCategories(new FlakeRecipeCategory(guiHelper));
        registry.addRecipeCategories(new GallagherRecipeCategory(guiHelper));
        registry.addRecipeCategories(new BladeRecipeCategory(guiHelper));
        registry.addRecipeCategories(new AxeRecipeCategory(guiHelper));
        registry.addRecipeCategories(new ShovelRecipeCategory(guiHelper));
        registry.addRecipeCategories(new HoeRecipeCategory(guiHelper));
        registry.addRecipeCategories(new BrickRecipeCategory(guiHelper));
        registry.addRecipeCategories(new DryingRecipeCategory(guiHelper));
        registry.addRecipeCategories(new HibachiRecipeCategory(guiHelper));
        registry.addRecipeCategories(new QuernRecipeCategory(guiHelper));
        registry.addRecipeCategories(new SmelterRecipeCategory(guiHelper));
        registry.addRecipeCategories(new CauldronRecipeCategory(guiHelper));

    }

    @Override
    public void register(@Nonnull IModRegistry registry) {

        // Kept in static fields so code outside the plugin can reach JEI's helpers after
        // registration.
        jeiHelper = registry.getJeiHelpers();
        guiHelper = jeiHelper.getGuiHelper();
        craftingGridHelper = guiHelper.createCraftingGridHelper(craftInputSlot1, craftOutputSlot);

        // Must run before the catalyst loops further down. Those loops iterate the static tool
        // lists, which stay empty until this call fills them.
        buildToolLists();

        registry.getRecipeTransferRegistry().addRecipeTransferHandler(new CraftingTableTransfer());

        // WILDCARD_VALUE as metadata lets every variant of each work table count as a vanilla
        // crafting catalyst, not just metadata 0.
        registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.WORKTABLE_SHELF, 1, OreDictionary.WILDCARD_VALUE), VanillaRecipeCategoryUid.CRAFTING);
        registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.WORKTABLE_SLAB, 1, OreDictionary.WILDCARD_VALUE), VanillaRecipeCategoryUid.CRAFTING);
        // Arguments are the container class, the category, the first crafting slot and the slot
        // count, then the first inventory slot and the slot count. With 1, 9, 10, 36 the grid is
        // slots 1 to 9 and the inventory is slots 10 to 45. The shelf passes 40 inventory slots,
        // so it spans slots 10 to 49. Each table is registered for both its common container class
        // and its client container class.
        registry.getRecipeTransferRegistry().addRecipeTransferHandler(ContainerWorkTableSlab.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 36);
        registry.getRecipeTransferRegistry().addRecipeTransferHandler(GuiWorkTableSlab.ClientContainerWorkTableSlab.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 36);
        registry.getRecipeTransferRegistry().addRecipeTransferHandler(ContainerWorkTableShelf.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 40);
        registry.getRecipeTransferRegistry().addRecipeTransferHandler(GuiWorkTableShelf.ClientContainerWorkTableShelf.class, VanillaRecipeCategoryUid.CRAFTING, 1, 9, 10, 40);

        // Each block below follows the same three steps. handleRecipes tells JEI how to wrap one
        // recipe class for a category, and addRecipes supplies that category's recipes from the
        // matching checker. Catalysts then mark which items show that category.
        registry.handleRecipes(BrickRecipe.class, new BrickRecipeHandler(), BrickRecipeCategory.CATEGORY);
        registry.addRecipes(BrickRecipeChecker.getRecipes(), BrickRecipeCategory.CATEGORY);
        // One brick mold catalyst for each wood type, with the enum's metadata picking the
        // variant. A wood type added to the enum gains a catalyst with no change here.
        for (ITypeWood.EnumType type : ITypeWood.EnumType.values()) {
            registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.BRICK_MOLD, 1, type.getMetadata()), BrickRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(DryingRecipe.class, new DryingRecipeHandler(), DryingRecipeCategory.CATEGORY);
        registry.addRecipes(DryingRecipeChecker.getRecipes(), DryingRecipeCategory.CATEGORY);
        for (ITypeWood.EnumType type : ITypeWood.EnumType.values()) {
            // Drying racks get one catalyst per wood type, like the brick molds above.
            registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.DRYING_RACK, 1, type.getMetadata()), DryingRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(HibachiRecipe.class, new HibachiRecipeHandler(), HibachiRecipeCategory.CATEGORY);
        registry.addRecipes(HibachiRecipeChecker.getRecipes(), HibachiRecipeCategory.CATEGORY);
        // The hibachi comes in one variant per mud type, so each mud metadata value becomes its
        // own catalyst.
        for (ITypeMud.EnumType type : ITypeMud.EnumType.values()) {
            registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.HIBACHI, 1, type.getMetadata()), HibachiRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(QuernRecipe.class, new QuernRecipeHandler(), QuernRecipeCategory.CATEGORY);
        registry.addRecipes(QuernRecipeChecker.getRecipes(), QuernRecipeCategory.CATEGORY);
        // Quern catalysts follow the special stone types, one per enum value.
        for (ITypeSpecialStone.EnumType type : ITypeSpecialStone.EnumType.values()) {
            registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.QUERN, 1, type.getMetadata()), QuernRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(SmelterRecipe.class, new SmelterRecipeHandler(), SmelterRecipeCategory.CATEGORY);
        registry.addRecipes(SmelterRecipeChecker.getRecipes(), SmelterRecipeCategory.CATEGORY);
        for (ITypeMud.EnumType type : ITypeMud.EnumType.values()) {
            // For each mud type the catalyst stack gets an NBT compound under the key
            // "BlockEntityTag" through func_77983_a. The compound's "covered" flag is then set
            // true through func_74757_a, so the smelter listed as catalyst is the covered one.
            ItemStack stack = new ItemStack(PrimalAPI.Blocks.SMELTER, 1, type.getMetadata());
            NBTTagCompound nbt = new NBTTagCompound();
            stack.func_77983_a("BlockEntityTag", nbt);
            nbt.func_74757_a("covered", true);
            registry.addRecipeCatalyst(stack, SmelterRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(CauldronRecipe.class, new CauldronRecipeHandler(), CauldronRecipeCategory.CATEGORY);
        registry.addRecipes(CauldronRecipeChecker.getRecipes(), CauldronRecipeCategory.CATEGORY);
        // The cauldron has a single catalyst with default metadata, unlike the per-type blocks
        // above.
        registry.addRecipeCatalyst(new ItemStack(PrimalAPI.Blocks.CAULDRON), CauldronRecipeCategory.CATEGORY);

        registry.handleRecipes(FlakeRecipe.class, new FlakeRecipeHandler(), FlakeRecipeCategory.CATEGORY);
        registry.addRecipes(FlakeRecipeChecker.getRecipes(), FlakeRecipeCategory.CATEGORY);
        // Flake recipes take one catalyst, a vanilla block from the Blocks constants.
        registry.addRecipeCatalyst(new ItemStack(Blocks.field_150348_b), FlakeRecipeCategory.CATEGORY);

        registry.handleRecipes(GallagherRecipe.class, new GallagherRecipeHandler(), GallagherRecipeCategory.CATEGORY);
        registry.addRecipes(GallagherRecipeChecker.getRecipes(), GallagherRecipeCategory.CATEGORY);
        // The gallagher catalysts come from the registry scan. If no registered item is a
        // Gallagher, the category is still registered but has no catalyst.
        for (ItemStack stack : gallaghers) {
            registry.addRecipeCatalyst(stack, GallagherRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(BladeRecipe.class, new BladeRecipeHandler(), BladeRecipeCategory.CATEGORY);
        registry.addRecipes(BladeRecipeChecker.getRecipes(), BladeRecipeCategory.CATEGORY);
        // Blade catalysts are every registered WorkBlade found by the scan, one stack each.
        for (ItemStack stack : blades) {
            registry.addRecipeCatalyst(stack, BladeRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(AxeRecipe.class, new AxeRecipeHandler(), AxeRecipeCategory.CATEGORY);
        registry.addRecipes(AxeRecipeChecker.getRecipes(), AxeRecipeCategory.CATEGORY);
        // Each registered ItemAxe becomes an axe catalyst, including axes from other mods, because
        // the scan covers the whole item registry.
        for (ItemStack stack : axes) {
            registry.addRecipeCatalyst(stack, AxeRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(ShovelRecipe.class, new ShovelRecipeHandler(), ShovelRecipeCategory.CATEGORY);
        registry.addRecipes(ShovelRecipeChecker.getRecipes(), ShovelRecipeCategory.CATEGORY);
        // Shovel catalysts are every registered ItemSpade found by the scan.
        for (ItemStack stack : shovels) {
            registry.addRecipeCatalyst(stack, ShovelRecipeCategory.CATEGORY);
        }

        registry.handleRecipes(HoeRecipe.class, new HoeRecipeHandler(), HoeRecipeCategory.CATEGORY);
        registry.addRecipes(HoeRecipeChecker.getRecipes(), HoeRecipeCategory.CATEGORY);
        // Hoe catalysts are every registered ItemHoe. This is the last read of the tool lists
        // before they are cleared.
        for (ItemStack stack : hoes) {
            registry.addRecipeCatalyst(stack, HoeRecipeCategory.CATEGORY);
        }

        // Info pages are given as translation keys. A WILDCARD_VALUE stack attaches the page to
        // every metadata variant, while a plain stack covers only the default one.
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.FISH_TRAP, 1, OreDictionary.WILDCARD_VALUE), VanillaTypes.ITEM, "jei.info.primal.fish_trap");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.DRYING_RACK, 1, OreDictionary.WILDCARD_VALUE), VanillaTypes.ITEM, "jei.info.primal.drying_rack");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.HIBACHI, 1, OreDictionary.WILDCARD_VALUE), VanillaTypes.ITEM, "jei.info.primal.hibachi");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.SMELTER, 1, OreDictionary.WILDCARD_VALUE), VanillaTypes.ITEM, "jei.info.primal.smelter");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.CAULDRON), VanillaTypes.ITEM, "jei.info.primal.cauldron");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.STORAGE_CRATE, 1, OreDictionary.WILDCARD_VALUE), VanillaTypes.ITEM, "jei.info.primal.crate");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.BARREL, 1, OreDictionary.WILDCARD_VALUE), VanillaTypes.ITEM, "jei.info.primal.barrel");
        // Wet thatch and wet mud share one info key, so both show the same text.
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.THATCH_WET), VanillaTypes.ITEM, "jei.info.primal.wet_block");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.MUD_WET), VanillaTypes.ITEM, "jei.info.primal.wet_block");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.IGNIS_FATUUS), VanillaTypes.ITEM, "jei.info.primal.ignis");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.SOUL_GLASS), VanillaTypes.ITEM, "jei.info.primal.soulglass");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.PITFALL), VanillaTypes.ITEM, "jei.info.primal.pitfall");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.ANCIENT_ICE), VanillaTypes.ITEM, "jei.info.primal.ancient_ice");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Blocks.OVIS_ATRE_WOOL), VanillaTypes.ITEM, "jei.info.primal.ovis_atre_wool");
        // Each fiber item gets two keys: its own text first, then the shared fiber text that all
        // three fiber items show.
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.PLANT_FIBER), VanillaTypes.ITEM, "jei.info.primal.plant_fiber", "jei.info.primal.fiber");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.CINERIS_FIBER), VanillaTypes.ITEM, "jei.info.primal.cineris_fiber", "jei.info.primal.fiber");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.INANIS_FIBER), VanillaTypes.ITEM, "jei.info.primal.inanis_fiber", "jei.info.primal.fiber");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.ACONITE_ROOT), VanillaTypes.ITEM, "jei.info.primal.aconite");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.CINERIS_SEED), VanillaTypes.ITEM, "jei.info.primal.cineris");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.INANIS_SEED), VanillaTypes.ITEM, "jei.info.primal.inanis");
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.GOGGLES_DARK_LENS), VanillaTypes.ITEM, "jei.info.primal.goggles");

        // The dirt stick gets an info page under its own debug key, like the other items.
        registry.addIngredientInfo(new ItemStack(PrimalAPI.Items.DIRT_STICK), VanillaTypes.ITEM, "jei.info.primal.debug_dirt_stick");

        // For ore dictionary groups, RecipeHelper.buildList turns the OreIngredient's stacks into
        // a list. The info page is then attached to each item in that group at registration time.
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("ladle").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.ladle");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("rock").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.rocks");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("pelt").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.pelts");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("hide").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.hides");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("ash").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.ash");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("logStripped").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.log_stripped");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("logSplit").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.log_split");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("logStack").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.log_stack");
        registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("charcoalGrade").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.charcoal");

        // The flake page is only added when the flaking feature is on in the config, so no page
        // describes a disabled mechanic.
        if (ModConfig.Features.ENABLE_FLAKING_RECIPES) {
            registry.addIngredientInfo(RecipeHelper.buildList(new OreIngredient("flake").func_193365_a()), VanillaTypes.ITEM, "jei.info.primal.flakes");
        }

        // buildToolLists only appends to the static lists. Clearing them here keeps a later call
        // to register from adding each tool twice, and releases the stacks once they are
        // registered.
        cleanLists();
    }

    /**
     * Walks every item in the Forge item registry, skipping null entries, and sorts each one into
     * at most one tool list. The else-if chain checks ItemAxe, then ItemSpade, ItemHoe, WorkBlade
     * and Gallagher, and the first match wins. An item that is both an ItemAxe and a WorkBlade
     * would land only in axes. Each stack has a count of one and default metadata.
     */
    private void buildToolLists() {
        for (Item item : ForgeRegistries.ITEMS.getValuesCollection()) {
            if (item != null) {
                if (item instanceof ItemAxe) {
                    axes.add(new ItemStack(item));
                } else if (item instanceof ItemSpade) {
                    shovels.add(new ItemStack(item));
                } else if (item instanceof ItemHoe) {
                    hoes.add(new ItemStack(item));
                } else if (item instanceof WorkBlade) {
                    blades.add(new ItemStack(item));
                } else if (item instanceof Gallagher) {
                    gallaghers.add(new ItemStack(item));
                }


            }

        }
    }

    /**
     * Empties all five tool lists. It must run only after the catalyst loops in register, because
     * those read the lists.
     */
    private void cleanLists() {
        axes.clear();
        shovels.clear();
        hoes.clear();
        blades.clear();
        gallaghers.clear();
    }

}

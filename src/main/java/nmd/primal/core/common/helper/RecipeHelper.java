/*
 * Static helpers that turn CraftTweaker inputs and Ore Dictionary names into lists of item stacks,
 * register shaped recipes in fixed grid patterns through RecipeHandler, classify tools, work out
 * fuel burn times and consumption, and carry out in-world block crafting. Recipe inputs go from
 * CraftTweaker wrappers or dictionary names through the list builders, and the other list helpers
 * merge those lists and drop null or empty entries. The tool checks combine class tests with
 * dictionary lookups or a tool's dig speed against a block's default state. The class keeps no
 * state of its own; drop offsets and sound pitch draw on the shared PrimalCore random source.
 */
package nmd.primal.core.common.helper;

import crafttweaker.api.item.IIngredient;
import crafttweaker.api.item.IItemStack;
import crafttweaker.api.liquid.ILiquidStack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemAxe;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemShears;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.crafting.CraftingHelper;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.OreIngredient;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;
import nmd.primal.core.common.items.tools.Gallagher;
import nmd.primal.core.common.items.tools.WorkBlade;

/** One-stop helper class for getting recipe data */
public class RecipeHelper {

    // CRAFTTWEAKER HELPERS
    
    public static List<ItemStack> getIIngredientStacks(IIngredient ingredient)
    {
        // A null ingredient gives null rather than an empty list, so callers must tell "no
        // ingredient" apart from "ingredient present".
        if(ingredient != null)
        {
            List<ItemStack> stacks = new ArrayList<ItemStack>();
            // Every returned stack gets this same count, so an ingredient written with an amount
            // of 3 yields stacks of size 3 for each matching item.
            int amount = ingredient.getAmount();

            for(IItemStack itemStack : ingredient.getItems())
            {
                // Wrapped entries whose internal object is not an item stack (for example a fluid)
                // are skipped silently.
                Object stack = itemStack.getInternal();
                if(stack instanceof ItemStack)
                {
                    ((ItemStack)stack).func_190920_e(amount);
                    stacks.add((ItemStack)stack);
                }
            }

            // A non-null ingredient that resolves to no item stacks is treated as a script error
            // instead of an empty recipe slot.
            if (stacks.isEmpty())
                throw new IllegalArgumentException("ingredients entry does not match any valid items");
            return stacks;
        }
        return null;
    }

    public static ItemStack getStackFromCT(IItemStack stack)
    {
        // Falls back to the shared empty stack, so callers can test for emptiness instead of null.
        return stack != null && stack.getInternal() instanceof ItemStack ? (ItemStack)stack.getInternal() : ItemStack.field_190927_a;
    }

    public static FluidStack getStackFromCT(ILiquidStack stack)
    {
        // Unlike the item overload, the fallback here is null, because there is no empty fluid
        // constant in use.
        return stack != null && stack.getInternal() instanceof FluidStack ? (FluidStack)stack.getInternal() : null;
    }

    
    //CORE FUNCTIONS
    
    public static ItemStack getFirstDictionaryMatch(String name,int amount){
    	// Takes the first registered entry in the dictionary's own order; with several entries,
    	// the result depends on registration order.
    	NonNullList<ItemStack> list = OreDictionary.getOres(name);
    	if(!list.isEmpty()) {
    		// The entry is copied before its count is changed, so the stack held by the dictionary
    		// keeps its original size.
    		ItemStack stack = list.get(0).func_77946_l();
    		stack.func_190920_e(amount);
    		return stack;
    	}
    	return ItemStack.field_190927_a;
    	
    }
    
    /**
     * Copies every stack registered under input and resizes each copy to size. Scanning stops at
     * the first entry that matches any escape stack, and only the copies gathered before it are
     * returned. With entries A, B, C and B excluded, the result is just A.
     */
    public static List<ItemStack> getOreStack(String input, int size, ItemStack... escape) {
        NonNullList<ItemStack> haystack = OreDictionary.getOres(input);
        List<ItemStack> matches_found = new ArrayList<ItemStack>();

        for (ItemStack stack : haystack) {                                 
            for (ItemStack exclude : escape) {                          
                // An empty escape array never enters this loop, so every entry is copied.
                if (stack.func_185136_b(exclude)) {                           
                    return matches_found;  //cancel entry                   
                }
            }
            ItemStack match = stack.func_77946_l();
            match.func_190920_e(size);
            matches_found.add(match);
        }
        return matches_found;
    }

    /**
     * Concatenates resized copies for each name in order. A stack registered under two of the
     * names appears twice, and an unknown name adds nothing.
     */
    public static List<ItemStack> getOreStack(int size, String... input) {
        List <ItemStack> matches_found = new ArrayList<>();

        for (String s : input) {                                           
            NonNullList<ItemStack> haystack = OreDictionary.getOres(s);
            for (ItemStack stack : haystack) {                             
                ItemStack match = stack.func_77946_l();
                match.func_190920_e(size);
                matches_found.add(match);
            }
        }
        return matches_found;
    }

    public static void addDictionaryName(ItemStack stack, String... names)
    {
        // A null names array or a null or empty stack makes the call do nothing, since the
        // dictionary cannot register an empty stack usefully.
        if(names == null || stack == null || stack.func_190926_b()) return;
        for(String name : names)
        {
            // Empty names are skipped, so callers may pass optional names as empty strings.
            if(!name.isEmpty())
            {
                // Logs each registration at level 7 with the stack's name, before it is added to
                // the dictionary.
                PrimalAPI.logger(7,  "adding dictionary name", "stack: " + stack.func_77977_a() + ", name: " + name);
                OreDictionary.registerOre(name, stack);
            }
        }
    }

    public static boolean isBlock(ItemStack stack)
    {
        // An empty stack is never treated as a block, whatever its item is.
        return !stack.func_190926_b() && stack.func_77973_b() instanceof ItemBlock;
    }

    public static boolean isBlock(Item item)
    {
        return item instanceof ItemBlock;
    }

    //HELPERS

    public static boolean validateStackObject(Object object)
    {
        // Stacks count as valid only when non-empty; any other object counts as valid when it is
        // non-null.
        if(object instanceof ItemStack) return !((ItemStack)object).func_190926_b();
        return object != null;
    }

    public static boolean validateRecipeObject(Object object)
    {
        // Only these four input kinds are accepted as recipe objects; null and every other type
        // return false.
        if(object instanceof ItemStack)  return true;
        else if(object instanceof String) return true;
        else if(object instanceof Block) return true;
        else if(object instanceof Item)  return true;
        return false;
    }
    
    @SafeVarargs
    public static void addToList(List<List<ItemStack>> list, List<ItemStack>  ...inputs) {
        // Null and empty input lists are left out, so each list added has at least one stack.
        for(List<ItemStack>  input : inputs) {
            if(input != null && !input.isEmpty()) list.add(input);
        }
    }

    public static void addToList(List<ItemStack> list, ItemStack... inputs)
    {
        // Empty stacks are filtered out; a null element would throw here.
        for(ItemStack input : inputs) if(!input.func_190926_b())list.add(input);
    }

    /** Drops items from the provided stack handler. */
    public static void dropSlotItems(World world, BlockPos pos, float offset, ItemStackHandler handler)
    {
        // Walks every slot in index order and spawns one item entity per non-empty slot.
        for (int i = 0; i < handler.getSlots(); i++)
        {
            ItemStack stack = handler.getStackInSlot(i);

            if (!stack.func_190926_b())
            {
                // Places the drop inside the block's centred band of width offset. With offset 0.8
                // each coordinate falls in 0.1 to 0.9 of the block; with offset 1.0 it spans the
                // whole block.
                double offsetX = PrimalCore.RANDOM.nextFloat() * (double)offset + (1.0F - offset) * 0.5D;
                double offsetY = PrimalCore.RANDOM.nextFloat() * (double)offset + (1.0F - offset) * 0.5D;
                double offsetZ = PrimalCore.RANDOM.nextFloat() * (double)offset + (1.0F - offset) * 0.5D;

                EntityItem item = new EntityItem(world, pos.func_177958_n() + offsetX, pos.func_177956_o() + offsetY, pos.func_177952_p() + offsetZ, stack);
                // Gives the new entity the default pickup delay before it is added to the world.
                item.func_174869_p();
                world.func_72838_d(item);
            }
        }
    }



    //TOOL CHECKS

    public static boolean isToolEffective(ItemStack stackTool, IBlockState block)
    {
        if (!stackTool.func_190926_b())
        {
            // Effective means the item's dig speed on that state is above the base speed 1.0, so a
            // tool that digs the state at normal speed returns false.
            return stackTool.func_77973_b().func_150893_a(stackTool, block) > 1.0f;
        }
        return false;
    }

    public static boolean isWorkBlade(ItemStack stack)
    {
        // Matches either the mod's own blade class or any item registered under the toolWorkBlade
        // dictionary name.
        if (!stack.func_190926_b()) return stack.func_77973_b() instanceof WorkBlade || RecipeHelper.isOreName(stack, "toolWorkBlade");   
        return false;
    }

    public static boolean isGallagher(ItemStack stack)
    {
        if (!stack.func_190926_b()) return stack.func_77973_b() instanceof Gallagher || RecipeHelper.isOreName(stack, "toolGallagher");
        return false;
    }

    public static boolean isPick(ItemStack stack) 
    {
        if (!stack.func_190926_b())
        {
            // Besides the pickaxe class, any item that digs this reference block faster than base
            // speed counts, which covers multi-tools and modded picks.
            return stack.func_77973_b() instanceof ItemPickaxe || RecipeHelper.isToolEffective(stack, Blocks.field_150348_b.func_176223_P());
        }
        return false;
    }

    public static boolean isAxe(ItemStack stack) 
    {
        if (!stack.func_190926_b())
        {
            // Same rule as isPick, using a different reference block's default state.
            return stack.func_77973_b() instanceof ItemAxe || RecipeHelper.isToolEffective(stack, Blocks.field_150344_f.func_176223_P());
        }
        return false;
    }

    public static boolean isShovel(ItemStack stack)
    {
        if (!stack.func_190926_b())
        {
            // Same rule as isPick, using a different reference block's default state.
            return stack.func_77973_b() instanceof ItemSpade || RecipeHelper.isToolEffective(stack, Blocks.field_150346_d.func_176223_P());
        }
        return false;
    }

    public static boolean isHoe(ItemStack stack) 
    {
        if (!stack.func_190926_b())
        {
            // Only the hoe class is checked here, with no dig-speed fallback.
            return stack.func_77973_b() instanceof ItemHoe;
        }
        return false;
    }

    public static boolean isShears(ItemStack stack) 
    {
        if (!stack.func_190926_b())
        {
            // Only the shears class is checked, with no dictionary or speed fallback.
            return stack.func_77973_b() instanceof ItemShears;
        }
        return false;
    }

    //@Vanilla/VANILLIA WRAPPED CODE//

    @Deprecated
    public static boolean isCraftingItem(ItemStack stack){
        if (!stack.func_190926_b()){
            Item item = stack.func_77973_b();
            // All three item checks must hold for the stack: it has a container item, it stacks to
            // one, and the item's last flag test passes.
            return item.hasContainerItem(stack) && item.getItemStackLimit(stack) == 1 && item.func_77645_m();
        }   
        return false;
    }

    public static List<ItemStack> getSlotList(List<List<ItemStack>> list, int index){
        // Returns null for an index at or past the end, so shorter slot lists can be read without
        // a size check.
        return list.size() > index ? list.get(index) : null ;
    }

    public static List<ItemStack> getListFromObject(Object object)
    {
        if(object != null)
        {
            // Wraps the single stack in a mutable list so callers can add to it.
            if(object instanceof ItemStack)  return new ArrayList<ItemStack>(Collections.singletonList((ItemStack) object));  
            // Resolves the dictionary name through an ore ingredient and then filters empty stacks
            // through buildList.
            if(object instanceof String)  return buildList(new OreIngredient((String)object).func_193365_a()); 
            // Anything other than null, an item stack or a dictionary name is rejected with an
            // exception.
            throw new IllegalArgumentException("Object is not of a valid type: ItemStack or String");
        }
        return null;
    }

    @Deprecated
    public static NonNullList<Ingredient> buildList(Object input[]) {
        NonNullList<Ingredient> list = NonNullList.func_191196_a();

        // The output list has one ingredient for each input, in the same order, so grid positions
        // stay aligned.
        for(Object obj : input) {
            if (obj instanceof Ingredient)
            {
                list.add((Ingredient)obj);
            }
            else
            {
                Ingredient ingredient = CraftingHelper.getIngredient(obj);

                // Inputs that cannot be converted become the fallback ingredient constant instead
                // of leaving a gap or a null.
                if (ingredient == null)
                    ingredient = Ingredient.field_193370_a;

                list.add(ingredient);
            }
        }
        return list;
    }

    public static List<ItemStack> buildList(ItemStack... input)  {
        // A null array gives null; a non-null array gives a list of its non-empty stacks, which
        // may itself be empty.
        if(input != null) {
            List<ItemStack> list = new ArrayList<ItemStack>(); 
            for(ItemStack stack : input) {
                if(!stack.func_190926_b()) list.add(stack);
            }
            return list;   
        }
        return null;
    }

    public static List<ItemStack> buildList(ItemStackHandler handler)
    {
        if(handler != null) 
        {
            List<ItemStack> list = new ArrayList<ItemStack>(); 
            // Collects non-empty slot contents in slot order; empty slots are skipped and leave no
            // gaps.
            for(int i = 0; i < handler.getSlots(); i++)
            {
                ItemStack stack = handler.getStackInSlot(i);
                if(!stack.func_190926_b())list.add(stack);
            }
            return list;
        }
        return null;
    }

    @SafeVarargs
    public static List<ItemStack> buildCombinedList(List<ItemStack> ...inputs) {

        // Merges the lists in argument order, skipping null or empty lists and null or empty
        // stacks, so inputs ([a], null, [b, c]) give [a, b, c].
        if(inputs != null) {
            List<ItemStack> combined_list = new ArrayList<ItemStack>();
            for(List<ItemStack> list : inputs) {
                if(list != null && !list.isEmpty()) {
                    for(ItemStack input : list) {
                        if(input != null && !input.func_190926_b()) {
                            combined_list.add(input);
                        }
                    }
                }
            } 
            return combined_list;
        }
        return null;
    }

    //CRAFTING RECIPE HELPERS

    public static void addCrossCrafting(String blocksize_name, String itemsize_name, ItemStack output) {
        // Registers both diagonal layouts: the first puts F at top-left and bottom-right, and the
        // mirrored second puts it at top-right and bottom-left, so either arrangement crafts the
        // output.
        RecipeHandler.addShapedOreRecipe(output, "FS",   "SF",
                'F', blocksize_name, 'S', itemsize_name);

        RecipeHandler.addShapedOreRecipe(output, "SF",   "FS",
                'F', blocksize_name, 'S', itemsize_name);
    }

    public static void addCrossCrafting(ItemStack blocksize_item, ItemStack itemsize_item, ItemStack output) {
        // Same mirrored pair of diagonal recipes as the name version, but matching specific
        // stacks.
        RecipeHandler.addShapedOreRecipe(output, "FS",   "SF",
                'F', blocksize_item, 'S', itemsize_item);

        RecipeHandler.addShapedOreRecipe(output, "SF",   "FS",
                'F', blocksize_item, 'S', itemsize_item);
    }

    public static void add2x2Crafting(String input, ItemStack output)
    {
        // Four copies of the named input fill a 2x2 grid.
        RecipeHandler.addShapedOreRecipe(output, "SS",   "SS",
                'S', input);
    }

    public static void add2x2Crafting(ItemStack input, ItemStack output)
    {
        RecipeHandler.addShapedOreRecipe(output, "SS",   "SS",
                'S', input);
    }

    public static void add3x3Crafting(String input, ItemStack output)
    {
        // Nine copies of the named input fill the full 3x3 grid.
        RecipeHandler.addShapedOreRecipe(output, "SSS",   "SSS",    "SSS",
                'S', input);
    }

    public static void add3x3Crafting(ItemStack input, ItemStack output)
    {
        RecipeHandler.addShapedOreRecipe(output, "SSS",   "SSS",    "SSS",
                'S', input);
    }

    public static void addBoxCrafting(String input, ItemStack output)
    {
        // Eight copies ring the grid with the centre left blank.
        RecipeHandler.addShapedOreRecipe(output, "SSS",   "S S",    "SSS",
                'S', input);
    }

    public static void addBoxCrafting(ItemStack input, ItemStack output)
    {
        RecipeHandler.addShapedOreRecipe(output, "SSS",   "S S",    "SSS",
                'S', input);
    }

    public static void addBasicToolRecipe(Item tool, String blocksize_name, ItemStack output)                           
    {
        // Tool above the block material in one column. The wildcard metadata lets a tool at any
        // damage value match.
        RecipeHandler.addShapedOreRecipe(output, "C",   "S",
                'S', blocksize_name, 'C', new ItemStack(tool, 1, OreDictionary.WILDCARD_VALUE));
    }

    public static void addBasicToolRecipe(Item tool, ItemStack block, ItemStack output)                           
    {
        RecipeHandler.addShapedOreRecipe(output, "C",   "S",
                'S', block, 'C', new ItemStack(tool, 1, OreDictionary.WILDCARD_VALUE));
    }

    public static void addLargeToolRecipe(Item tool, String blocksize_name, ItemStack output)                           
    {
        // Eight material slots surround the tool in the centre, and the wildcard metadata again
        // accepts a tool at any damage value.
        RecipeHandler.addShapedOreRecipe(output, "SSS",   "SCS",   "SSS",
                'S', blocksize_name, 'C', new ItemStack(tool, 1, OreDictionary.WILDCARD_VALUE));
    }

    public static void addLargeToolRecipe(Item tool, ItemStack block, ItemStack output)                           
    {
        RecipeHandler.addShapedOreRecipe(output, "SSS",   "SCS",   "SSS",
                'S', block, 'C', new ItemStack(tool, 1, OreDictionary.WILDCARD_VALUE));
    }
	
	
	/** Returns true if the block is matched to a name in the Ore Dictionary */
	@Deprecated
    public static boolean isOreName(IBlockState state, String... names)
	{
		Block block = state.func_177230_c();
		// Turns the state into a stack carrying the block's metadata, so block variants are told
		// apart in the comparison.
		ItemStack stack = new ItemStack(block, 1, block.func_176201_c(state));

		for (String name : names)
		{
			NonNullList<ItemStack> ores = OreDictionary.getOres(name);
			for (ItemStack ore : ores)
			{
				// Strict matching compares metadata exactly, so a wildcard dictionary entry does
				// not match here.
				if (OreDictionary.itemMatches(ore, stack, true)) return true;
			}
		}
		return false;
	}

    /** Returns true if the itemstack is matched to a name in the Ore Dictionary. */
    public static boolean isOreName(ItemStack stack, List<String> names)
    {
        if(!stack.func_190926_b()) 
        {
            for (String name : names)
            {
                NonNullList<ItemStack> ores = OreDictionary.getOres(name);
                for (ItemStack ore : ores)
                {
                    // Non-strict matching lets dictionary entries registered with wildcard
                    // metadata match stacks of any damage value.
                    if (OreDictionary.itemMatches(ore, stack,  false)) return true;
                }
            }
        }
        return false;
    }

    /** Returns true if the itemstack is matched to a name in the Ore Dictionary. */
    public static boolean isOreName(ItemStack stack, String... names)
    {
        if(!stack.func_190926_b()) 
        {
            for (String name : names)
            {
                NonNullList<ItemStack> ores = OreDictionary.getOres(name);
                for (ItemStack ore : ores)
                {
                    if (OreDictionary.itemMatches(ore, stack,  false)) return true;
                }
            }
        }
        return false;
    }
    
    /** Returns true if the item is matched to a name in the Ore Dictionary */
    public static boolean isOreName(Item item, String... names)
    {
        for (String name : names)
        {
            NonNullList<ItemStack> ores = OreDictionary.getOres(name);
            for (ItemStack ore : ores)
            {
                // Compares items only and ignores metadata, so any variant of a registered item
                // matches.
                if (ore.func_77973_b() == item) return true;
            }           
        }
        return false;
    }
    
    /** Returns true if the block is matched to a name in the Ore Dictionary */
    public static boolean isOreName(Block block, String... names)
    {
        for (String name : names)
        {
            NonNullList<ItemStack> ores = OreDictionary.getOres(name);
            for (ItemStack ore : ores)
            {
                // Converts the block to its item form before comparing, so blocks without an item
                // form cannot match real entries.
                if (ore.func_77973_b() == Item.func_150898_a(block)) return true;
            }           
        }
        return false;
    }

    public static boolean isOreName(Block block, List<String> names)
    {
        for (String name : names)
        {
            NonNullList<ItemStack> ores = OreDictionary.getOres(name);
            for (ItemStack ore : ores)
            {
                // Same item-form comparison as the varargs overload, for names held in a list.
                if (ore.func_77973_b() == Item.func_150898_a(block)) return true;
            }
        }
        return false;
    }


    //FURNACE PARSING

    public static int getBurnTime(ItemStack stack)
    {
        if (stack.func_190926_b()) return 0;

        else
        {
            Item item = stack.func_77973_b();

            // A fixed table of item burn times is checked first; the first match wins, and
            // anything not listed falls through to the Forge event at the end.
            if (item == Items.field_151055_y) return 100;

            if (item == Items.field_151044_h) return 1600;
            if (item == Item.func_150898_a(Blocks.field_150345_g)) return 100;
            if (item == Items.field_151072_bj) return 2400;
            if (item == Items.field_151065_br) return 800;
            // Tools, swords and hoes whose material name is WOOD burn for 200.
            if (item instanceof ItemTool && ((ItemTool)item).func_77861_e().equals("WOOD")) return 200;
            if (item instanceof ItemSword && ((ItemSword)item).func_150932_j().equals("WOOD")) return 200;
            if (item instanceof ItemHoe && ((ItemHoe)item).func_77842_f().equals("WOOD")) return 200;

            // Block items are checked further only when they resolve to a block other than the
            // fallback block.
            if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) 
            {
                Block block = Block.func_149634_a(item);

                if (block == Blocks.field_150376_bx) return 150;
                // Any block whose default state has this material burns for 300. It is checked
                // before the last block comparison, so that comparison applies only to blocks of
                // another material.
                if (block.func_176223_P().func_185904_a() == Material.field_151575_d) return 300;
                if (block == Blocks.field_150402_ci) return 16000;
            }
            // Lets Forge and other mods supply the burn time for anything not matched above.
            return ForgeEventFactory.getItemBurnTime(stack);
        }
    }

    public static void fuelManager(World world, TileEntity tile, ItemStack stackFuel)
    {
        if (!stackFuel.func_190926_b())
        {
            // The burn time is divided into 150-unit steps with integer division. For example,
            // 1600 gives 10 and 100 gives 0, which the next line raises to 1.
            Integer decrInt = (int) Math.floor(getBurnTime(stackFuel) / 150); 
            if (decrInt==0) decrInt=1;

            Integer size = stackFuel.func_190916_E();
            Integer burnModifier = 0;

            // The modifier grows with stack size in 16-item bands: sizes 1 to 31 give 0, 32 to 47
            // give 1, 48 to 63 give 2 and 64 to 79 give 3.
            if (size/16 <= 1) burnModifier = 0;

            if (size/16 > 1 && size/16 <= 2) burnModifier = 1;

            if (size/16 > 2 && size/16 <= 3) burnModifier = 2;

            if (size/16 > 3 && size/16 <= 4) burnModifier = 3;

            // One item is used up only when both random checks pass, and the tile is marked dirty
            // so the smaller stack is saved.
            if(PrimalAPI.randomCheck(decrInt) && PrimalAPI.randomCheck(burnModifier))
            {
                stackFuel.func_190918_g(1);
                tile.func_70296_d();
            }         

            // A stack of one item is always used up and marked dirty here, whatever the random
            // checks gave.
            if (size == 1)
            {
                stackFuel.func_190918_g(1);
                tile.func_70296_d();
            }
        }
    }

    //TOOL CRAFTING

    public static boolean changeBlock(World world, BlockPos pos, IBlockState output_state, int smoke_chance)
    {
        // On the client nothing changes and true is returned, so client-side callers act as if the
        // change succeeded.
        if (world.field_72995_K) return true;
        
        // Flag 2 sends the change to clients without a neighbour update.
        if(world.func_180501_a(pos, output_state, 2))
        {
            // The fizz sound and eight large smoke particles play only when makeSmoke returns
            // false. The pitch is 2.6 plus a random spread of up to 0.8 either way.
            if(!FireHelper.makeSmoke(world, pos, smoke_chance))
            {
                world.func_184133_a(null, pos, SoundEvents.field_187659_cY, SoundCategory.BLOCKS, 0.5F, 2.6F + (PrimalCore.RANDOM.nextFloat() - PrimalCore.RANDOM.nextFloat()) * 0.8F);
                // The server world sends the particles on to the players nearby.
                for (int i = 0; i < 8; ++i) ((WorldServer) world).func_175739_a(EnumParticleTypes.SMOKE_LARGE, pos.func_177958_n() + Math.random(), pos.func_177956_o() + 1.2D, pos.func_177952_p() + Math.random(), 1, 0.0D, 0.0D, 0.0D, 0.0D);
            }
            // Returns true once the state is set, whether or not smoke or sound was produced.
            return true;
        }
        return false;
    } 
    
    /** Replaces or removes the block, damages the tool stack and drops the output_stack. Returns true on success */
    public static boolean craftBlock(World world, BlockPos pos, EntityPlayer player, ItemStack tool_stack, IBlockState output_state, ItemStack output_stack)
    {
        // Client calls return true at once; the world change, tool damage and drop happen only on
        // the server.
        if (world.field_72995_K) return true;
        
        // The previous block is read before any change, because it is needed later for the
        // neighbour update and the stat.
        IBlockState state_existing = world.func_180495_p(pos);
        Block block_existing = state_existing.func_177230_c();
        boolean success;
        
        // A non-null output state of a material other than the checked one replaces the block.
        // Otherwise the block is removed as if the player broke it, without harvesting its normal
        // drops.
        if(output_state != null && output_state.func_185904_a() != Material.field_151579_a)
        {
            success = world.func_180501_a(pos, output_state, 2);
        }
        else
        {
            success = block_existing.removedByPlayer(state_existing, world, pos, player, false); 
        }
        if(success)
        {
            // Neighbours are notified with the old block so attached blocks can react to its loss.
            world.func_175685_c(pos, block_existing, false); 
            // Tool damage, the block stat and the output drop all happen only after the world
            // change succeeded.
            tool_stack.func_77972_a(1, player);
            PlayerHelper.applyBlockStat(player, block_existing, 0.003F);   
            PlayerHelper.spawnItemOnGround(world, pos, output_stack);
        }
        return success;
    }
    
    /** Runs craftBlock and returns the outcome as an action result */
    public static EnumActionResult craftBlockAction(World world, BlockPos pos, EntityPlayer player, ItemStack tool_stack, IBlockState output_state, ItemStack output_stack)
    {      
        // Maps a true result to SUCCESS and false to FAIL. Because craftBlock returns true on the
        // client, client calls always report SUCCESS.
        return craftBlock(world, pos, player, tool_stack, output_state, output_stack) ? EnumActionResult.SUCCESS : EnumActionResult.FAIL;
    }
    
    /**
     * Orientation kinds whose lowercase name serves as both the display string and the serialized
     * name, for example in block state properties.
     */
    public enum EnumOrientation implements IStringSerializable
    {
        NORMAL("normal"),
        FACING("facing"),
        LOG("log");

        private final String name;

        private EnumOrientation(String name)
        {
            this.name = name;
        }

        public String toString()
        {
            return this.name;
        }

        /**
         * Returns the same lowercase name as toString, so the serialized value and the display
         * text always agree.
         */
        public String func_176610_l()
        {
            return this.name;
        }
    }
}

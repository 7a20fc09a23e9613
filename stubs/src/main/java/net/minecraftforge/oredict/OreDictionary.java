/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

/** Ore names mapped to the stacks registered under them, in registration order. */
public class OreDictionary {
    public static final int WILDCARD_VALUE = Short.MAX_VALUE;
    private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<String, NonNullList<ItemStack>>();

    static {
        // The game's own entries (Forge adds these for vanilla blocks and items).
        registerOre("logWood", new ItemStack(Blocks.field_150364_r, 1, WILDCARD_VALUE));
        // Only part of Forge's vanilla entries is registered: names Forge adds, such as
        // gemEmerald, oreDiamond or blockIron, are absent, so getOres gives an empty list for
        // them.
        registerOre("logWood", new ItemStack(Blocks.field_150363_s, 1, WILDCARD_VALUE));
        registerOre("plankWood", new ItemStack(Blocks.field_150344_f, 1, WILDCARD_VALUE));
        registerOre("stickWood", Items.field_151055_y);
        registerOre("stone", Blocks.field_150348_b);
        registerOre("cobblestone", Blocks.field_150347_e);
        registerOre("gravel", Blocks.field_150351_n);
        registerOre("ingotIron", Items.field_151042_j);
        registerOre("ingotGold", Items.field_151043_k);
        registerOre("gemDiamond", Items.field_151045_i);
        registerOre("leather", Items.field_151116_aA);
        registerOre("feather", Items.field_151008_G);
        registerOre("cropWheat", Items.field_151015_O);
        registerOre("cropNetherWart", Items.field_151075_bm);
        registerOre("treeSapling", new ItemStack(Blocks.field_150345_g, 1, WILDCARD_VALUE));
        registerOre("oreGold", Blocks.field_150352_o);
        registerOre("oreIron", Blocks.field_150366_p);
        registerOre("nuggetIron", Items.field_191525_da);
        registerOre("nuggetGold", Items.field_151074_bl);
        registerOre("gemQuartz", Items.field_151128_bU);
        registerOre("dustRedstone", Items.field_151137_ax);
        registerOre("bone", Items.field_151103_aS);
        registerOre("egg", Items.field_151110_aK);
        registerOre("string", Items.field_151007_F);
        registerOre("slimeball", Items.field_151123_aH);
        registerOre("dirt", Blocks.field_150346_d);
        registerOre("sand", new ItemStack(Blocks.field_150354_m, 1, WILDCARD_VALUE));
        registerOre("netherrack", Blocks.field_150424_aL);
        registerOre("obsidian", Blocks.field_150343_Z);
        registerOre("blockGlass", Blocks.field_150359_w);
        registerOre("wool", new ItemStack(Blocks.field_150325_L, 1, WILDCARD_VALUE));
        String[] stones = {"stoneGranite", "stoneGranitePolished", "stoneDiorite", "stoneDioritePolished", "stoneAndesite", "stoneAndesitePolished"};
        for (int i = 0; i < stones.length; i++) registerOre(stones[i], new ItemStack(Blocks.field_150348_b, 1, i + 1));
        String[] dyes = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};
        for (int i = 0; i < dyes.length; i++) {
            registerOre("dye" + dyes[i], new ItemStack(Items.field_151100_aR, 1, i));
            registerOre("dye", new ItemStack(Items.field_151100_aR, 1, i));
        }
    }

    public static void registerOre(String name, Item ore) { registerOre(name, new ItemStack(ore)); }
    public static void registerOre(String name, Block ore) { registerOre(name, new ItemStack(ore)); }
    public static void registerOre(String name, ItemStack ore) {
        if (name == null || name.isEmpty() || ore.func_190926_b()) return;
        getOres(name).add(ore.func_77946_l());
    }

    /** The live list of stacks under the name; an unknown name gets a new empty list. */
    public static NonNullList<ItemStack> getOres(String name) {
        // Callers get the mutable backing list, so adding to it registers a stack; Forge's getOres
        // gives an unmodifiable view.
        NonNullList<ItemStack> list = ORES.get(name);
        if (list == null) { list = NonNullList.func_191196_a(); ORES.put(name, list); }
        return list;
    }

    /**
     * A name that getOres created but that holds no stacks counts as absent here; in Forge any
     * name that has an ID exists, even with no stacks.
     */
    public static boolean doesOreNameExist(String name) { return ORES.containsKey(name) && !ORES.get(name).isEmpty(); }

    public static String[] getOreNames() { return ORES.keySet().toArray(new String[0]); }

    public static int getOreID(String name) { getOres(name); return new ArrayList<String>(ORES.keySet()).indexOf(name); }

    public static int[] getOreIDs(ItemStack stack) {
        // An empty stack gives an empty array here, whereas Forge throws IllegalArgumentException
        // for it.
        List<Integer> ids = new ArrayList<Integer>();
        int i = 0;
        for (NonNullList<ItemStack> list : ORES.values()) {
            for (ItemStack s : list) if (itemMatches(s, stack, false)) { ids.add(i); break; }
            i++;
        }
        int[] a = new int[ids.size()];
        for (int j = 0; j < a.length; j++) a[j] = ids.get(j);
        return a;
    }

    /** The target's wildcard metadata matches any metadata unless strict. */
    public static boolean itemMatches(ItemStack target, ItemStack input, boolean strict) {
        if (input.func_190926_b() && !target.func_190926_b() || !input.func_190926_b() && target.func_190926_b()) return false;
        return target.func_77973_b() == input.func_77973_b() && (target.func_77960_j() == WILDCARD_VALUE && !strict || target.func_77960_j() == input.func_77960_j());
    }
}

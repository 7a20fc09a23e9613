/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.init;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's items used by the mod, each registered under its vanilla name when this class loads, after an ItemBlock for each vanilla block. */
public class Items {
    /**
     * Most entries are a plain Item, where the game uses its own classes for food, buckets, doors,
     * boats, snowballs, eggs and flint and steel, so eating, placing and throwing are absent.
     */
    public static final Item field_190931_a = register("air", new Item());
    public static final Item field_151014_N = register("wheat_seeds", new Item());
    public static final Item field_151015_O = register("wheat", new Item());
    /**
     * Every armor piece gets render index 0, while the game gives iron, gold and diamond their own
     * indices.
     */
    public static final ItemArmor field_151021_T = register("leather_boots", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.FEET));
    public static final ItemArmor field_151024_Q = register("leather_helmet", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.HEAD));
    public static final Item field_151025_P = register("bread", new Item());
    public static final ItemArmor field_151026_S = register("leather_leggings", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.LEGS));
    public static final ItemArmor field_151027_R = register("leather_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.CHEST));
    public static final ItemArmor field_151028_Y = register("iron_helmet", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151030_Z = register("iron_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.CHEST));
    public static final Item field_151032_g = register("arrow", new Item());
    public static final Item field_151008_G = register("feather", new Item());
    public static final Item field_151033_d = register("flint_and_steel", new Item());
    public static final Item field_151042_j = register("iron_ingot", new Item());
    public static final Item field_151043_k = register("gold_ingot", new Item());
    public static final Item field_151044_h = register("coal", new Item());
    public static final Item field_151045_i = register("diamond", new Item());
    public static final Item field_151055_y = register("stick", new Item());
    public static final Item field_151059_bz = register("fire_charge", new Item());
    public static final Item field_151064_bs = register("magma_cream", new Item());
    public static final Item field_151065_br = register("blaze_powder", new Item());
    public static final Item field_151069_bo = register("glass_bottle", new Item());
    public static final Item field_151072_bj = register("blaze_rod", new Item());
    public static final Item field_151075_bm = register("nether_wart", new Item());
    public static final Item field_151078_bh = register("rotten_flesh", new Item());
    public static final Item field_151100_aR = register("dye", new Item());
    public static final Item field_151103_aS = register("bone", new Item());
    public static final Item field_151114_aO = register("glowstone_dust", new Item());
    public static final Item field_151115_aP = register("fish", new Item());
    public static final Item field_151116_aA = register("leather", new Item());
    public static final Item field_151117_aB = register("milk_bucket", new Item());
    public static final Item field_151118_aC = register("brick", new Item());
    public static final Item field_151119_aD = register("clay_ball", new Item());
    public static final Item field_151123_aH = register("slime_ball", new Item());
    public static final Item field_151124_az = register("boat", new Item());
    public static final Item field_151125_bZ = register("diamond_horse_armor", new Item());
    public static final Item field_151126_ay = register("snowball", new Item());
    public static final Item field_151128_bU = register("quartz", new Item());
    public static final Item field_151130_bT = register("netherbrick", new Item());
    public static final Item field_151133_ar = register("bucket", new Item());
    public static final Item field_151131_as = register("water_bucket", new Item());
    public static final Item field_151129_at = register("lava_bucket", new Item());
    public static final Item field_151136_bY = register("golden_horse_armor", new Item());
    public static final Item field_151138_bX = register("iron_horse_armor", new Item());
    public static final Item field_151139_aw = register("iron_door", new Item());
    public static final Item field_151141_av = register("saddle", new Item());
    public static final Item field_151144_bL = register("skull", new Item());
    public static final Item field_151145_ak = register("flint", new Item());
    public static final ItemArmor field_151149_ai = register("golden_leggings", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 0, EntityEquipmentSlot.LEGS));
    public static final ItemArmor field_151151_aj = register("golden_boots", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 0, EntityEquipmentSlot.FEET));
    public static final Item field_151156_bN = register("nether_star", new Item());
    public static final ItemArmor field_151161_ac = register("diamond_helmet", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151163_ad = register("diamond_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.CHEST));
    public static final ItemArmor field_151165_aa = register("iron_leggings", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.LEGS));
    public static final ItemArmor field_151167_ab = register("iron_boots", new ItemArmor(ItemArmor.ArmorMaterial.IRON, 0, EntityEquipmentSlot.FEET));
    public static final ItemArmor field_151169_ag = register("golden_helmet", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 0, EntityEquipmentSlot.HEAD));
    public static final ItemArmor field_151171_ah = register("golden_chestplate", new ItemArmor(ItemArmor.ArmorMaterial.GOLD, 0, EntityEquipmentSlot.CHEST));
    public static final ItemArmor field_151173_ae = register("diamond_leggings", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.LEGS));
    public static final Item field_151174_bG = register("potato", new Item());
    public static final ItemArmor field_151175_af = register("diamond_boots", new ItemArmor(ItemArmor.ArmorMaterial.DIAMOND, 0, EntityEquipmentSlot.FEET));
    public static final Item field_179567_at = register("jungle_door", new Item());
    public static final Item field_179568_as = register("birch_door", new Item());
    public static final Item field_179569_ar = register("spruce_door", new Item());
    public static final Item field_179570_aq = register("oak_door", new Item());
    public static final Item field_179571_av = register("dark_oak_door", new Item());
    public static final Item field_179572_au = register("acacia_door", new Item());
    public static final Item field_185150_aH = register("spruce_boat", new Item());
    public static final Item field_185151_aI = register("birch_boat", new Item());
    public static final Item field_185152_aJ = register("jungle_boat", new Item());
    public static final Item field_185153_aK = register("acacia_boat", new Item());
    public static final Item field_185154_aL = register("dark_oak_boat", new Item());
    public static final Item field_191525_da = register("iron_nugget", new Item());
    public static final Item field_151110_aK = register("egg", new Item());
    public static final Item field_151074_bl = register("gold_nugget", new Item());
    public static final Item field_151137_ax = register("redstone", new Item());
    public static final Item field_151007_F = register("string", new Item());
    // the game's iron axe, shovel and hoe: the tools of the mod's in-world axe, shovel and hoe recipes (JEI's catalysts for them)
    public static final Item field_151036_c = register("iron_axe", new net.minecraft.item.ItemAxe(Item.ToolMaterial.IRON) { });
    public static final Item field_151037_a = register("iron_shovel", new net.minecraft.item.ItemSpade(Item.ToolMaterial.IRON) { });
    public static final Item field_151019_K = register("iron_hoe", new net.minecraft.item.ItemHoe(Item.ToolMaterial.IRON));

    static {
        Blocks.field_150350_a.getClass();
        // Gives every registered block except air an ItemBlock, so liquids, fire and lit variants
        // get items the game does not have.
        for (net.minecraft.block.Block b : ForgeRegistries.BLOCKS) {
            if (b != Blocks.field_150350_a && !Item.field_179220_a.containsKey(b)) ForgeRegistries.ITEMS.register(new ItemBlock(b).setRegistryName(b.getRegistryName()));
        }
    }

    /**
     * Registers at class load, while the game's Items only looks up registered items and throws
     * before bootstrap.
     */
    private static <T extends Item> T register(String name, T item) {
        item.setRegistryName("minecraft", name);
        ForgeRegistries.ITEMS.register(item);
        return item;
    }
}

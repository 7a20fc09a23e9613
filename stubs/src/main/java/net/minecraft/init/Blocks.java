/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.init;

import net.minecraft.block.*;
import net.minecraft.block.material.Material;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** The game's blocks used by the mod, each registered under its vanilla name when this class loads. */
public class Blocks {
    /**
     * Most entries are a plain Block with only a material, where the game builds each from its own
     * class (stairs, ores, torch, furnace and so on), so their shapes, drops and behavior are
     * absent.
     */
    public static final Block field_150321_G = register("web", new Block(Material.field_151569_G));
    public static final Block field_150322_A = register("sandstone", new Block(Material.field_151576_e));
    public static final Block field_150325_L = register("wool", new Block(Material.field_151580_n));
    public static final BlockTallGrass field_150329_H = register("tallgrass", new BlockTallGrass());
    public static final BlockSlab field_150333_U = register("stone_slab", new BlockSlab(Material.field_151576_e));
    public static final BlockSlab field_150334_T = register("double_stone_slab", new BlockSlab(Material.field_151576_e));
    public static final Block field_150336_V = register("brick_block", new Block(Material.field_151576_e));
    public static final BlockBush field_150337_Q = register("red_mushroom", new BlockBush());
    public static final BlockBush field_150338_P = register("brown_mushroom", new BlockBush());
    public static final Block field_150339_S = register("iron_block", new Block(Material.field_151573_f));
    public static final Block field_150340_R = register("gold_block", new Block(Material.field_151573_f));
    public static final Block field_150341_Y = register("mossy_cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150343_Z = register("obsidian", new Block(Material.field_151576_e));
    public static final Block field_150344_f = register("planks", new Block(Material.field_151575_d));
    public static final Block field_150345_g = register("sapling", new Block(Material.field_151585_k));
    public static final Block field_150346_d = register("dirt", new Block(Material.field_151578_c));
    public static final Block field_150347_e = register("cobblestone", new Block(Material.field_151576_e));
    public static final Block field_150348_b = register("stone", new Block(Material.field_151576_e));
    public static final BlockGrass field_150349_c = register("grass", new BlockGrass());
    public static final Block field_150350_a = register("air", new BlockAir());
    public static final Block field_150351_n = register("gravel", new Block(Material.field_151595_p));
    public static final Block field_150352_o = register("gold_ore", new Block(Material.field_151576_e));
    public static final BlockStaticLiquid field_150353_l = register("lava", new BlockStaticLiquid(Material.field_151587_i));
    public static final BlockSand field_150354_m = register("sand", new BlockSand());
    public static final BlockStaticLiquid field_150355_j = register("water", new BlockStaticLiquid(Material.field_151586_h));
    public static final BlockDynamicLiquid field_150356_k = register("flowing_lava", new BlockDynamicLiquid(Material.field_151587_i));
    public static final Block field_150359_w = register("glass", new Block(Material.field_151592_s));
    public static final BlockLeaves field_150362_t = register("leaves", new BlockLeaves());
    public static final Block field_150363_s = register("log2", new Block(Material.field_151575_d));
    public static final Block field_150364_r = register("log", new Block(Material.field_151575_d));
    public static final Block field_150365_q = register("coal_ore", new Block(Material.field_151576_e));
    public static final Block field_150366_p = register("iron_ore", new Block(Material.field_151576_e));
    public static final Block field_150368_y = register("lapis_block", new Block(Material.field_151573_f));
    public static final Block field_150369_x = register("lapis_ore", new Block(Material.field_151576_e));
    public static final Block field_150371_ca = register("quartz_block", new Block(Material.field_151576_e));
    public static final BlockSlab field_150376_bx = register("wooden_slab", new BlockSlab(Material.field_151575_d));
    public static final Block field_150377_bs = register("end_stone", new Block(Material.field_151576_e));
    public static final Block field_150385_bj = register("nether_brick", new Block(Material.field_151576_e));
    public static final BlockMycelium field_150391_bh = register("mycelium", new BlockMycelium());
    public static final Block field_150400_ck = register("acacia_stairs", new Block(Material.field_151575_d));
    public static final Block field_150401_cl = register("dark_oak_stairs", new Block(Material.field_151575_d));
    public static final Block field_150402_ci = register("coal_block", new Block(Material.field_151576_e));
    public static final Block field_150403_cj = register("packed_ice", new Block(Material.field_151598_x));
    public static final Block field_150411_aY = register("iron_bars", new Block(Material.field_151573_f));
    public static final Block field_150412_bA = register("emerald_ore", new Block(Material.field_151576_e));
    public static final Block field_150415_aT = register("trapdoor", new Block(Material.field_151575_d));
    public static final Block field_150417_aV = register("stonebrick", new Block(Material.field_151576_e));
    public static final Block field_150423_aK = register("pumpkin", new Block(Material.field_151572_C));
    public static final Block field_150424_aL = register("netherrack", new Block(Material.field_151576_e));
    public static final Block field_150449_bY = register("quartz_ore", new Block(Material.field_151576_e));
    public static final Block field_150425_aM = register("soul_sand", new Block(Material.field_151595_p));
    public static final Block field_150426_aN = register("glowstone", new Block(Material.field_151592_s));
    public static final Block field_150428_aP = register("lit_pumpkin", new Block(Material.field_151572_C));
    public static final Block field_150429_aA = register("redstone_torch", new BlockTorch());
    public static final Block field_150432_aD = register("ice", new Block(Material.field_151588_w));
    public static final Block field_150433_aE = register("snow", new Block(Material.field_151596_z));
    public static final Block field_150435_aG = register("clay", new Block(Material.field_151571_B));
    public static final Block field_150439_ay = register("lit_redstone_ore", new Block(Material.field_151576_e));
    public static final Block field_150450_ax = register("redstone_ore", new Block(Material.field_151576_e));
    public static final Block field_150451_bX = register("redstone_block", new Block(Material.field_151573_f));
    public static final Block field_150458_ak = register("farmland", new Block(Material.field_151578_c));
    public static final Block field_150460_al = register("furnace", new Block(Material.field_151576_e));
    public static final Block field_150462_ai = register("crafting_table", new Block(Material.field_151575_d));
    public static final Block field_150468_ap = register("ladder", new Block(Material.field_151594_q));
    public static final Block field_150470_am = register("lit_furnace", new Block(Material.field_151576_e));
    public static final Block field_150475_bE = register("emerald_block", new Block(Material.field_151573_f));
    public static final Block field_150476_ad = register("oak_stairs", new Block(Material.field_151575_d));
    /** Not final: like Forge's object holders, the loader points it at a block registered in its place. */
    public static Block field_150478_aa = register("torch", new Block(Material.field_151594_q));
    public static final BlockTripWireHook field_150479_bC = register("tripwire_hook", new BlockTripWireHook());
    public static final BlockFire field_150480_ab = register("fire", new BlockFire());
    public static final Block field_150481_bH = register("jungle_stairs", new Block(Material.field_151575_d));
    public static final Block field_150482_ag = register("diamond_ore", new Block(Material.field_151576_e));
    public static final Block field_150484_ah = register("diamond_block", new Block(Material.field_151573_f));
    public static final Block field_150485_bF = register("spruce_stairs", new Block(Material.field_151575_d));
    public static final BlockChest field_150486_ae = register("chest", new BlockChest());
    public static final Block field_150487_bG = register("birch_stairs", new Block(Material.field_151575_d));
    public static final BlockSlab field_180389_cP = register("stone_slab2", new BlockSlab(Material.field_151576_e));
    public static final Block field_180395_cM = register("red_sandstone", new Block(Material.field_151576_e));
    public static final Block field_185767_cT = register("purpur_block", new Block(Material.field_151576_e));
    public static final BlockSlab field_185771_cX = register("purpur_slab", new BlockSlab(Material.field_151576_e));
    public static final Block field_185772_cY = register("end_bricks", new Block(Material.field_151576_e));
    /** Not final, as field_150478_aa. */
    public static Block field_185774_da = register("grass_path", new Block(Material.field_151578_c));
    public static final Block field_189877_df = register("magma", new Block(Material.field_151576_e));

    /** The game's hardness, for the blocks whose hardness the mod checks (flaking, tool wear); the others break at once (0). */
    static {
        // Only hardness is set here; the light levels, sounds and blast resistance the game gives
        // these blocks are not.
        hardness(0.2F, field_150362_t, field_150433_aE);
        hardness(0.3F, field_150359_w, field_150426_aN);
        hardness(0.4F, field_150424_aL, field_150468_ap);
        hardness(0.5F, field_150346_d, field_150354_m, field_150425_aM, field_150432_aD, field_150403_cj, field_189877_df);
        hardness(0.6F, field_150349_c, field_150351_n, field_150435_aG, field_150458_ak, field_150391_bh);
        hardness(0.65F, field_185774_da);
        hardness(0.8F, field_150322_A, field_180395_cM, field_150325_L, field_150371_ca, field_185772_cY);
        hardness(1.0F, field_150423_aK, field_150428_aP);
        hardness(1.5F, field_150348_b, field_150417_aV, field_185767_cT);
        hardness(2.0F, field_150347_e, field_150341_Y, field_150336_V, field_150344_f, field_150364_r, field_150363_s, field_150333_U, field_150334_T, field_180389_cP, field_185771_cX,
                field_150376_bx, field_150385_bj, field_150476_ad, field_150485_bF, field_150487_bG, field_150481_bH, field_150400_ck, field_150401_cl);
        hardness(2.5F, field_150462_ai, field_150486_ae);
        hardness(3.0F, field_150365_q, field_150366_p, field_150352_o, field_150482_ag, field_150412_bA, field_150369_x, field_150450_ax, field_150439_ay, field_150449_bY,
                field_150368_y, field_150340_R, field_150377_bs, field_150415_aT);
        hardness(3.5F, field_150460_al, field_150470_am);
        hardness(4.0F, field_150321_G);
        hardness(5.0F, field_150339_S, field_150484_ah, field_150475_bE, field_150402_ci, field_150451_bX, field_150411_aY);
        hardness(50.0F, field_150343_Z);
    }

    private static void hardness(float hardness, Block... blocks) { for (Block block : blocks) block.func_149711_c(hardness); }

    /**
     * The game's Blocks class only reads blocks already in the registry and throws if accessed
     * before bootstrap; here loading the class creates and registers them.
     */
    private static <T extends Block> T register(String name, T block) {
        block.setRegistryName("minecraft", name);
        ForgeRegistries.BLOCKS.register(block);
        return block;
    }
}

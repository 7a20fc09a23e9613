/*
 * Builds the block and material predicates stored in PrimalAPI.Predicates, and provides world
 * queries that use them. postInit resolves registry names from built-in arrays and config lists
 * through getBlockPredicate. It wraps fixed block sets with BlockMultiplexer and material sets
 * with MaterialMultiplexer, and fills FireHelper's fire and heat source collections.
 * hasStabilizingBlock and isSafeFallBlock read predicates that postInit assigns. hasNearByBlock
 * and isFireSource instead take their predicate or block list as arguments.
 */
package nmd.primal.core.common.helper;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraftforge.fluids.FluidStack;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.blocks.AbstractTank;
import nmd.primal.core.common.helper.checks.BlockMultiplexer;
import nmd.primal.core.common.helper.checks.MaterialMultiplexer;
import nmd.primal.core.common.init.ModCompat;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.tiles.AbstractTileTank;

public class BlockHelper {

    /**
     * Config values and block fields are read once, here, so each predicate reflects the values
     * present at the moment this runs. Built-in arrays are merged with config lists; for example,
     * SPREAD_NETHER_GROWTH matches the single cobble_gen name plus every resolvable
     * NETHER_GROWTH_TARGETS entry.
     */
    public static void postInit() {

        String[] cobble_gen = new String[]{
                "minecraft:cobblestone"
        };

        String[] charcoal_pit = new String[]{
                "primal:logs_stacked",
                "primal:logs_stacked_corypha",
                "primal:charcoal_stack"
        };


        // Matches the three charcoal_pit names plus every config entry in CHARCOAL_PIT_INSULATION;
        // names that do not resolve to a block are dropped rather than failing.
        PrimalAPI.Predicates.CHARCOAL_PIT_INSULATION = getBlockPredicate(charcoal_pit, ModConfig.Machines.CHARCOAL_PIT_INSULATION);
        PrimalAPI.Predicates.STABILIZING_BLOCKS = BlockMultiplexer.forBlock(PrimalAPI.Blocks.SOUL_GLASS, PrimalAPI.Blocks.SOUL_STONE, PrimalAPI.Blocks.NETHER_STONE, PrimalAPI.Blocks.DESICCATED_STONE, PrimalAPI.Blocks.NIGHT_STONE);

        /** spread interdiction flora */
        PrimalAPI.Predicates.INVASIVE_SPREAD_INTERDICTION = getBlockPredicate(ModConfig.Plants.INVASIVE_SPREAD_INTERDICTION);
        PrimalAPI.Predicates.INVASIVE_SPREAD_RESISTANT = getBlockPredicate(ModConfig.Plants.INVASIVE_SPREAD_RESISTANT);
        PrimalAPI.Predicates.PORTAL_SPREAD_INTERDICTION = getBlockPredicate(ModConfig.Worldgen.PORTAL_SPREAD_INTERDICTION);
        PrimalAPI.Predicates.SPREAD_NETHER_GROWTH = getBlockPredicate(cobble_gen, ModConfig.Plants.NETHER_GROWTH_TARGETS);
        PrimalAPI.Predicates.SPREAD_NETHER_MYCELIUM = (BlockMultiplexer.forBlock(Blocks.field_150346_d, Blocks.field_150349_c, Blocks.field_150424_aL, PrimalAPI.Blocks.DESICCATED_STONE, ModCompat.NEX_NETHERRACK));
        PrimalAPI.Predicates.SPREAD_STONE_DESICCATED = (BlockMultiplexer.forBlock(Blocks.field_150348_b, Blocks.field_150347_e, Blocks.field_150424_aL, PrimalAPI.Blocks.DESICCATED_STONE, ModCompat.NEX_NETHERRACK));
        PrimalAPI.Predicates.SPREAD_MUD = (BlockMultiplexer.forBlock(Blocks.field_150346_d));

        /** fertile soils for various farming attempts */
        PrimalAPI.Predicates.SOIL_NETHER_FARMING = BlockMultiplexer.forBlock(Blocks.field_150391_bh, PrimalAPI.Blocks.NETHER_FARMLAND, PrimalAPI.Blocks.NETHER_MYCELIUM, PrimalAPI.Blocks.NETHER_GROWTH, ModCompat.NEX_TILLED_SOUL_SAND);
        PrimalAPI.Predicates.SOIL_NETHER_COMMON = BlockMultiplexer.forBlock(Blocks.field_150424_aL, Blocks.field_150425_aM, Blocks.field_150426_aN, Blocks.field_150351_n, Blocks.field_150458_ak, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_150391_bh, PrimalAPI.Blocks.NETHER_EARTH, PrimalAPI.Blocks.NETHER_FARMLAND, PrimalAPI.Blocks.NETHER_MYCELIUM, PrimalAPI.Blocks.NETHER_GROWTH, PrimalAPI.Blocks.DESICCATED_STONE, PrimalAPI.Blocks.CINIS_BLOCK, PrimalAPI.Blocks.CALCIFIED_PARAFFIN, PrimalAPI.Blocks.SATETSU, PrimalAPI.Blocks.MUD_DRIED, PrimalAPI.Blocks.ORE_SALT, PrimalAPI.Blocks.ORE_SALT_FLAT, ModCompat.NEX_TILLED_SOUL_SAND, ModCompat.NEX_NETHERRACK);
        PrimalAPI.Predicates.SOIL_SURFACE_COMMON = BlockMultiplexer.forBlock(Blocks.field_150458_ak, Blocks.field_150349_c, Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_150391_bh, PrimalAPI.Blocks.NETHER_EARTH, PrimalAPI.Blocks.NETHER_FARMLAND, PrimalAPI.Blocks.LOAM_BLOCK, PrimalAPI.Blocks.MUD_WET, PrimalAPI.Blocks.MUD_DRIED, PrimalAPI.Blocks.TERRA_BLOCK, PrimalAPI.Blocks.CINIS_BLOCK, PrimalAPI.Blocks.SATETSU);
        PrimalAPI.Predicates.SOIL_DIRT = BlockMultiplexer.forBlock(Blocks.field_150349_c, Blocks.field_150346_d, PrimalAPI.Blocks.NETHER_EARTH, PrimalAPI.Blocks.NETHER_FARMLAND, PrimalAPI.Blocks.MUD_WET);

        /** block heat and firesource facets **/
        CommonUtils.getBlockList(ModConfig.Flammability.FIRE_SOURCES).forEach(e -> {
            // Each block that CommonUtils.getBlockList returns for the FIRE_SOURCES config is
            // logged with its name and then added to FireHelper.FIRE_SOURCE_BLOCKS.
            PrimalAPI.logger(15, "adding fire sources", e.func_149739_a());
            FireHelper.FIRE_SOURCE_BLOCKS.add(e);
        });
        CommonUtils.getBlockList(ModConfig.Flammability.HEAT_SOURCE_BLOCKS).forEach(e -> {
            PrimalAPI.logger(15, "adding heat sources", e.func_149739_a());
            FireHelper.HEAT_SOURCE_BLOCKS.add(e);
        });


        PrimalAPI.Predicates.SOFT_FALL_BLOCKS = getBlockPredicate(ModConfig.Features.LANDING_BLOCKS_SAFE);
        PrimalAPI.Predicates.FURNACE = BlockMultiplexer.forBlock(Blocks.field_150460_al, Blocks.field_150470_am);
        PrimalAPI.Predicates.LOOTING_2_BLOCKS = BlockMultiplexer.forBlock(Blocks.field_150451_bX, Blocks.field_150368_y, Blocks.field_150371_ca);
        PrimalAPI.Predicates.LOOTING_3_BLOCKS = BlockMultiplexer.forBlock(Blocks.field_150484_ah, Blocks.field_150475_bE, Blocks.field_150340_R);

        /** facets */
        PrimalAPI.Predicates.FIRE_HEAT_SOURCE_MATERIALS.add(Material.field_151581_o);
        PrimalAPI.Predicates.FIRE_HEAT_SOURCE_MATERIALS.add(Material.field_151587_i);

        PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.SOUL_GLASS);

        PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.SLAB_SOUL_GLASS);
        PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.THIN_SLAB_SOULGLASS);

        // The cineris thatch and carpet join the despawn list only when this config flag is true.
        // They must be added before DESPAWN_INTERDICTION is built from the list below.
        if (ModConfig.Plants.CINERIS_CARPET_PREVENTS_DESPAWN) {
            PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.THATCH_CINERIS);
            PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.CARPET_CINERIS);
        }

        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.NIGHT_STONE);
        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.STAIRS_NIGHT_STONE);

        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.SOUL_STONE);
        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.SOUL_GLASS);

        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.SLAB_SOUL_GLASS);
        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.add(PrimalAPI.Blocks.THIN_SLAB_SOULGLASS);

        PrimalAPI.Predicates.COOLING_SOURCE = MaterialMultiplexer.forMaterial(Material.field_151586_h, Material.field_151588_w, Material.field_151598_x, Material.field_151597_y, Material.field_151596_z);
        // Built from the two materials added to FIRE_HEAT_SOURCE_MATERIALS earlier in this method,
        // so those additions have to come first.
        PrimalAPI.Predicates.FIRE_HEAT_SOURCE = MaterialMultiplexer.forMaterial(PrimalAPI.Predicates.FIRE_HEAT_SOURCE_MATERIALS);

        PrimalAPI.Predicates.TELEPORT_INTERDICTION = BlockMultiplexer.forBlock(PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS);
        PrimalAPI.Predicates.DESPAWN_INTERDICTION = BlockMultiplexer.forBlock(PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS);

        // The three working lists are cleared only after the predicates above have been built from
        // them.
        PrimalAPI.Predicates.FIRE_HEAT_SOURCE_MATERIALS.clear();
        PrimalAPI.Predicates.TELEPORT_INTERDICTION_BLOCKS.clear();
        PrimalAPI.Predicates.DESPAWN_INTERDICTION_BLOCKS.clear();

    }

    public static void preInit() {

    }

    public static void init() {

    }

    /**
     * Returns true as soon as the block state next to pos in any listed direction matches
     * STABILIZING_BLOCKS. With no sides passed, the loop does nothing and the result is false.
     */
    public static boolean hasStabilizingBlock(IBlockAccess world, BlockPos pos, EnumFacing... sides) {

        for (EnumFacing side : sides) {

            if (PrimalAPI.Predicates.STABILIZING_BLOCKS.apply(world.func_180495_p(pos.func_177972_a(side)))) {
                return true;
            }
        }
        return false;
    }
    /**
     * Every state in the list must either have one of the three listed materials or match
     * SOFT_FALL_BLOCKS; a single other state makes the result false. An empty list gives true. For
     * example, a list of one non-matching state returns false on its first iteration.
     */
    public static boolean isSafeFallBlock(ArrayList<IBlockState> filtered) {
        for (IBlockState state : filtered) {

            // A new material predicate is built on each pass; it accepts a state whose material is
            // any of the three given.
            if (MaterialMultiplexer.forMaterial(Material.field_151584_j, Material.field_151597_y, Material.field_151579_a).apply(state)) {
                continue;
            }

            if (PrimalAPI.Predicates.SOFT_FALL_BLOCKS.apply(state)) {
                continue;
            }
            return false;
        }
        return true;
    }
    /**
     * Checks run from cheapest to costliest: the state's material first, then the given block list
     * by identity, and finally the contents of a tank.
     */
    public static boolean isFireSource(IBlockAccess world, BlockPos pos, IBlockState state, List<Block> sourceList) {
        /** don't waste time */
        if (state.func_185904_a() == Material.field_151587_i || state.func_185904_a() == Material.field_151581_o) return true;

        for (Block block : sourceList) {
            if (block == state.func_177230_c()) return true;
        }

        // For a tank block, the result depends on its tile entity. A missing tile, a tile for
        // which func_145837_r is true, or a covered tank gives false.
        if (state.func_177230_c() instanceof AbstractTank) {

            AbstractTileTank tile = (AbstractTileTank) world.func_175625_s(pos);
            if (tile == null || tile.func_145837_r() || tile.isCovered()) return false;
            FluidStack fluidStack = tile.getContainedFluid();
            // At least 250 units of fluid are needed. A fluid with its own block counts only when
            // that block's default state has the same material tested at the top of the method.
            // With 249 units, or a fluid without a block, the method falls through to false.
            if (fluidStack != null && fluidStack.amount >= 250) {
                Block block = fluidStack.getFluid().getBlock();
                if (block != null)
                    return block.func_176223_P().func_185904_a() == Material.field_151587_i;
            }
        }

        return false;
    }

    /**
     * Accepts any number of name arrays and merges them in order into one block predicate. Null or
     * empty names, and names the block registry does not resolve, are skipped, while duplicates
     * are kept. With no names at all, the predicate is built from an empty list.
     */
    public static Predicate<IBlockState> getBlockPredicate(String[]... namelists){
        List<Block> list = new ArrayList<>();


        for (String[] namelist : namelists){

            for (String name : namelist){
                if (name != null && !name.isEmpty()) {
                    Block block = Block.func_149684_b(name);
                    if (block != null) {
                        list.add(block);
                    }
                }
            }
        }

        return BlockMultiplexer.forBlock(list);
    }

    /**
     * Scans the box whose corners are pos shifted by minus and plus range horizontally and
     * heightRange vertically. For example, range 2 and heightRange 1 give corners at pos offset by
     * (-2,-1,-2) and (2,1,2). The scan stops at the first state that matches the predicate; if
     * none matches, the result is false.
     */
    public static boolean hasNearByBlock(IBlockAccess world, BlockPos pos, int range, int heightRange, Predicate<IBlockState> predicate){
        for (BlockPos.MutableBlockPos mPos : BlockPos.func_177975_b(pos.func_177982_a(-range, -heightRange, -range), pos.func_177982_a(range, heightRange, range))){
            if (predicate.apply(world.func_180495_p(mPos))){
                return true;
            }
        }
        return false;
    }
}

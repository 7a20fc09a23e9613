/*
 * Builds a rock ore block that also has a TYPE property stored in its metadata, so one block
 * covers several brick variants. Its drop is a slack item, chosen by comparing this block with the
 * FERRO_STONE registry instance, and it drops four to nine at a time. Metadata is turned into a
 * state with TypedBlock.withType and back with the TYPE value's getMetadata.
 */
package nmd.primal.core.common.blocks.stone;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.types.ITypeBrick;
import nmd.primal.core.common.blocks.TypedBlock;

public class CarbonateStone extends PrimalOre implements ITypeBrick {

    public CarbonateStone() {

        super(Material.field_151576_e, SoundType.field_185851_d, "pickaxe", 1);
    }

    /**
     * Breaking drops CARBONATE_FERRO_SLACK only when this block is PrimalAPI.Blocks.FERRO_STONE; every
     * other instance drops CARBONATE_SLACK.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {

        return this.equals(PrimalAPI.Blocks.FERRO_STONE)? PrimalAPI.Items.CARBONATE_FERRO_SLACK : PrimalAPI.Items.CARBONATE_SLACK;
    }

    public int func_149745_a(Random random) {

        // nextInt(6) gives 0 to 5, so the result runs from 4 to 9; a roll of 2 gives 6.
        return random.nextInt(6) + 4;
    }

    /** The brick variant is the metadata, as in TypedBlock. */
    protected BlockStateContainer func_180661_e() {

        return new BlockStateContainer(this, TYPE);
    }

    public IBlockState func_176203_a(int meta) {

        return TypedBlock.withType(this.func_176223_P(), TYPE, meta);
    }

    public int func_176201_c(IBlockState state) {

        return state.func_177229_b(TYPE).getMetadata();
    }
}

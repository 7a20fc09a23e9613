/*
 * Keeps a WHOLE or STRIPPED type in the block state and stores it as the enum ordinal in metadata.
 * The drop uses that same metadata, so each kind drops as itself. Breaking it is set to need an
 * axe at level 0.
 */
package nmd.primal.core.common.blocks.plants.wood;

import java.util.Locale;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

import nmd.primal.core.common.blocks.PrimalBlock;

/**
 * The corypha palm's stalk, whole or stripped of its bark (a tool recipe strips it). The kind is
 * the metadata and each kind drops itself.
 */
public class CoryphaStalk extends PrimalBlock {

    public static final PropertyEnum<EnumType> TYPE = PropertyEnum.func_177709_a("type", EnumType.class);

    public CoryphaStalk() {

        super(Material.field_151575_d);
        this.func_149672_a(SoundType.field_185848_a);
        this.setHarvestLevel("axe", 0);
    }

    @Override
    protected BlockStateContainer func_180661_e() {

        return new BlockStateContainer(this, TYPE);
    }

    @Override
    public IBlockState func_176203_a(int meta) {

        // Reads metadata through byMetadata, so every value outside the two kinds becomes WHOLE.
        return this.func_176223_P().func_177226_a(TYPE, EnumType.byMetadata(meta));
    }

    @Override
    public int func_176201_c(IBlockState state) {

        return state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    public int func_180651_a(IBlockState state) {

        // The drop's metadata equals the block's metadata.
        return func_176201_c(state);
    }

    public enum EnumType implements IStringSerializable {
        WHOLE,
        STRIPPED;

        /**
         * This is the ordinal, so reordering the constants would change saved metadata: WHOLE is 0
         * and STRIPPED is 1.
         */
        public int getMetadata() {
            return this.ordinal();
        }

        /**
         * Unknown metadata gives WHOLE.
         */
        public static EnumType byMetadata(int meta) {
            // For example, 1 gives STRIPPED, while 0, 2 and 15 all give WHOLE.
            return meta == STRIPPED.ordinal() ? STRIPPED : WHOLE;
        }

        public String toString() {
            return this.func_176610_l();
        }

        public String func_176610_l() {
            // This is the lower-cased constant name, so STRIPPED gives "stripped", and Locale.ROOT
            // keeps it the same whatever the system language.
            return this.name().toLowerCase(Locale.ROOT);
        }
    }
}

/*
 * An iron-material block with a metal sound whose harvest tool and level default to pickaxe level
 * 1. Every shorter constructor passes its values to the two-argument one.
 */
package nmd.primal.core.common.blocks.stone;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

import nmd.primal.core.common.blocks.PrimalBlock;

public class Ferrum extends PrimalBlock {


    public Ferrum(String tool_class, int tool_level) {

        super(Material.field_151573_f);
        this.func_149672_a(SoundType.field_185852_e);
        this.setHarvestLevel(tool_class, tool_level);
    }

    public Ferrum(String tool_class) { this(tool_class, 1);}

    public Ferrum(int tool_level) {

        this("pickaxe", tool_level);
    }

    public Ferrum() {

        this("pickaxe", 1);
    }

    /**
     * Returns false for every placement type, so no creature can spawn on this block.
     */
    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {

        return false;
    }
}

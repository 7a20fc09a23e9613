/*
 * Base ore block that defaults to rock material, stone sound and a pickaxe at level 1, with any of
 * these open to change. Every shorter constructor delegates to the four-argument one, which passes
 * the material to the superclass and then sets sound and harvest level. It never takes part in
 * fire and drops one copy of itself. Subclasses such as CarbonateStone replace the drop and the
 * count.
 */
package nmd.primal.core.common.blocks.stone;

import java.util.Random;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import nmd.primal.core.common.blocks.PrimalBlock;

public class PrimalOre extends PrimalBlock {

    public PrimalOre(Material material, SoundType sound_type, String tool_class, int tool_level) {

        super(material);
        this.func_149672_a(sound_type);
        this.setHarvestLevel(tool_class, tool_level);
    }

    public PrimalOre(Material material, SoundType sound_type) {

        this(material, sound_type, "pickaxe", 1);
    }

    public PrimalOre(String tool_class, int tool_level) {

        this(Material.field_151576_e, SoundType.field_185851_d, tool_class, tool_level);
    }

    /**
     * Rock material and sound, pickaxe at harvest level 1.
     */
    public PrimalOre() {

        this(Material.field_151576_e, SoundType.field_185851_d, "pickaxe", 1);
    }

    public boolean canCreatureSpawn(IBlockState state, IBlockAccess world, BlockPos pos, EntityLiving.SpawnPlacementType type) {

        return super.canCreatureSpawn(state, world, pos, type);
    }


    /**
     * These four overrides keep fire out entirely: it is no fire source, not flammable, and its
     * flammability and spread speed are zero.
     */
    @Override
    public boolean isFireSource(World world, BlockPos pos, EnumFacing side) {

        return false;
    }

    @Override
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {

        return false;
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {

        return 0;
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {

        return 0;
    }

    /**
     * Drops the block's own item form, one at a time by the count below.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {

        return Item.func_150898_a(this);
    }

    public int func_149745_a(Random random) {

        return 1;
    }

    /**
     * Allows silk touch for every state and player.
     */
    public boolean canSilkHarvest(World world, BlockPos pos, IBlockState state, EntityPlayer player) {

        return true;
    }
}

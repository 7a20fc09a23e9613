/*
 * A two-block wood-typed bed whose TileTatamiBed stores the wood type as a string. func_176221_a
 * turns that string into the TYPE property, and a foot copies the occupied flag from the head
 * found in its facing direction, so both halves show the same state. Items come from the head:
 * func_180653_a and func_180657_a spawn the head's stack, while func_180660_a gives a foot
 * Items.field_190931_a instead of this block's item. Hardness, explosion resistance and fire
 * behaviour go through the ITypeWood helpers using the state looked up at pos.
 */
package nmd.primal.core.common.blocks.machines;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockBed;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.Explosion;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import nmd.primal.core.api.interfaces.types.ITypeNBT;
import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.blocks.AbstractBed;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileTatamiBed;

public class TatamiBed extends AbstractBed implements ITypeWood {

    public TatamiBed() {
        super(Material.field_151575_d, MapColor.field_151676_q);
        this.func_149672_a(SoundType.field_185848_a);
    }

    @Override
    public TileEntity func_149915_a(World world, int meta) { return new TileTatamiBed(); }

    @Override
    public void func_176216_a(World world, Entity entity) {
        // When entity.func_70093_af() is true the parent's landing handling applies; otherwise a
        // falling entity bounces, e.g. vertical speed -1.0 becomes about 0.66, and a non-living
        // entity is damped again to about 0.43.
        if (entity.func_70093_af()) {
            super.func_176216_a(world, entity);
        } else if (entity.field_70181_x < 0.0D) {
            entity.field_70181_x = -entity.field_70181_x * 0.6600000262260437D;

            if (!(entity instanceof EntityLivingBase)) {
                entity.field_70181_x *= 0.65D;
            }
        }
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // Each half is inset 0.125 on its outer sides and spans heights 0.125 to 0.5; only the
        // edge facing the other half reaches 0 or 1, so for NORTH the head runs to z 1.0 and the
        // foot from z 0.0, meeting without a gap.
        double height_top = 0.5;
        double height_bottom = 0.125;
        double offset_one = 0.125;
        double offset_two = 0.875;
        switch (state.func_177229_b(BlockHorizontal.field_185512_D)) {
            case NORTH:
                return isHead(state) ? new AxisAlignedBB(offset_one, height_bottom, offset_one, offset_two, height_top, 1.0D)
                        : new AxisAlignedBB(offset_one, height_bottom, 0.0D, offset_two, height_top, offset_two);
            case SOUTH:
                return isHead(state) ? new AxisAlignedBB(offset_one, height_bottom, 0.0D, offset_two, height_top, offset_two)
                        : new AxisAlignedBB(offset_one, height_bottom, offset_one, offset_two, height_top, 1.0D);
            case EAST:
                return isHead(state) ? new AxisAlignedBB(0.0D, height_bottom, offset_one, offset_two, height_top, offset_two)
                        : new AxisAlignedBB(offset_one, height_bottom, offset_one, 1.0D, height_top, offset_two);
            case WEST:
                return isHead(state) ? new AxisAlignedBB(offset_one, height_bottom, offset_one, 1.0D, height_top, offset_two)
                        : new AxisAlignedBB(0.0D, height_bottom, offset_one, offset_two, height_top, offset_two);
        }
        // Reached only if the facing value matches none of the four cases above.
        return super.func_185496_a(state, source, pos);
    }

    @Override
    public void func_180653_a(World world, BlockPos pos, IBlockState state, float chance, int fortune) {
        if (isHead(state)) {
            // Only the head spawns a drop here, so a broken bed gives one item rather than one per
            // half.
            func_180635_a(world, pos, this.func_185473_a(world, pos, state));
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(CreativeTabs tab, NonNullList<ItemStack> list) {
        for (EnumType woodType : EnumType.values()) {
            ItemStack stack = new ItemStack(this, 1, woodType.getMetadata());
            // The "type" string matches the stack's metadata, the same pairing that func_185473_a
            // writes.
            NBTHelper.setString(stack, "type", woodType.func_176610_l());
            list.add(stack);
        }
    }

    @Override
    public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state) {
        BlockPos headPos = pos;
        // A foot finds its head one block in its facing direction, since only that position's tile
        // is read for the type.
        if (isFoot(state)) { headPos = pos.func_177972_a(state.func_177229_b(BlockHorizontal.field_185512_D)); }
        TileEntity tile = world.func_175625_s(headPos);
        if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
            // Metadata is derived from the tile's type name, so the stack's damage and its "type"
            // tag always agree.
            ItemStack stack = new ItemStack(this, 1, EnumType.byName(((ITypeNBT) tile).getType()).getMetadata());
            NBTHelper.setString(stack, "type", ((ITypeNBT) tile).getType());
            return stack;
        }
        // Without a typed tile at the head position an empty stack is returned, so func_180653_a
        // spawns nothing useful.
        return ItemStack.field_190927_a;
    }

    @Override
    public void func_180657_a(World world, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity tile, ItemStack stack) {
        // A head with a TileTatamiBed drops the stack stored in its tile; every other case goes to
        // the parent with a null tile.
        if (isHead(state) && tile instanceof TileTatamiBed) {
            func_180635_a(world, pos, ((TileTatamiBed) tile).getItemStack());
        } else {
            super.func_180657_a(world, player, pos, state, null, stack);
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return isFoot(state) ? Items.field_190931_a : Item.func_150898_a(this); }


    @Override
    public int func_180651_a(IBlockState state) {
        return state.func_177229_b(TYPE).getMetadata();
    }

    @Override
    public float func_176195_g(IBlockState blockState, World world, BlockPos pos) {
        // Reads the state from the world at pos instead of the passed blockState before handing it
        // to the type helper.
        return getTypeHardness(world, pos, world.func_180495_p(pos));
    }

    public float getExplosionResistance(World world, BlockPos pos, @Nullable Entity exploder, Explosion explosion) {
        return getTypeResistance(world, pos, world.func_180495_p(pos));
    }

    @Override
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face) {
        // Flammable exactly when the wood type's flammability is above zero, matching
        // getFlammability below.
        return getTypeFlammability(world, pos, world.func_180495_p(pos)) > 0;
    }

    @Override
    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return getTypeFlammability(world, pos, world.func_180495_p(pos));
    }

    @Override
    public int getFireSpreadSpeed(IBlockAccess world, BlockPos pos, EnumFacing face) {
        return getTypeEncouragement(world, pos, world.func_180495_p(pos));
    }

    @Override
    protected BlockStateContainer func_180661_e() {
        // TYPE is registered next to facing and the two bed properties, so func_176221_a can set
        // all four.
        return new BlockStateContainer(this, TYPE, BlockHorizontal.field_185512_D, BlockBed.field_176472_a, BlockBed.field_176471_b);
    }

    @Override
    public IBlockState func_176221_a(IBlockState state, IBlockAccess world, BlockPos pos) {

        // The copy is made only when the block in front is this bed; otherwise the foot keeps its
        // own flag.
        if (isFoot(state)) { // Share occupied state with foot and head.
            IBlockState head = world.func_180495_p(pos.func_177972_a(state.func_177229_b(BlockHorizontal.field_185512_D)));
            if (head.func_177230_c() == this) { state = state.func_177226_a(BlockBed.field_176471_b, head.func_177229_b(BlockBed.field_176471_b)); }
        }

        TileEntity tile = world.func_175625_s(pos);
        // Without a typed tile at pos the state keeps whatever TYPE it already had.
        if (tile != null && !tile.func_145837_r() && tile instanceof ITypeNBT) {
            String type = ((ITypeNBT) tile).getType();
            return state.func_177226_a(TYPE, EnumType.byName(type));
        }
        return state;
    }
}

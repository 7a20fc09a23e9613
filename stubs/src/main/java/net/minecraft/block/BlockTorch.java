/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/** A torch on a wall or a floor: FACING points away from the block that holds it; it drops when that support goes. */
public class BlockTorch extends Block {
    /**
     * Follows the game's facing states, meta numbers and drop-when-unsupported checks, but lacks
     * the game torch's smoke and flame particles and its rotate and mirror overrides for FACING.
     */
    public static final PropertyDirection field_176596_a = PropertyDirection.func_177712_a("facing", f -> f != EnumFacing.DOWN);

    public BlockTorch() {
        super(Material.field_151594_q);
        func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176596_a, EnumFacing.UP));
        func_149675_a(true);
    }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[]{field_176596_a}); }
    @Override public boolean func_149662_c(IBlockState state) { return false; }
    @Override public boolean func_149686_d(IBlockState state) { return false; }
    @Override public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) { return field_185506_k; }
    @Override public BlockFaceShape func_193383_a(IBlockAccess world, IBlockState state, BlockPos pos, EnumFacing face) { return BlockFaceShape.UNDEFINED; }

    private boolean canPlaceAt(World world, BlockPos pos, EnumFacing facing) {
        BlockPos support = pos.func_177972_a(facing.func_176734_d());
        IBlockState state = world.func_180495_p(support);
        if (facing.func_176740_k().func_176722_c()) return world.isSideSolid(support, facing, true);
        return facing == EnumFacing.UP && (state.isSideSolid(world, support, EnumFacing.UP) || state.func_177230_c().canPlaceTorchOnTop(state, world, support));
    }

    @Override public boolean func_176196_c(World world, BlockPos pos) {
        for (EnumFacing f : field_176596_a.func_177700_c()) if (canPlaceAt(world, pos, f)) return true;
        return false;
    }

    @Override public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        if (canPlaceAt(world, pos, facing)) return func_176223_P().func_177226_a(field_176596_a, facing);
        for (EnumFacing f : EnumFacing.Plane.HORIZONTAL) if (world.isSideSolid(pos.func_177972_a(f.func_176734_d()), f, true)) return func_176223_P().func_177226_a(field_176596_a, f);
        return func_176223_P();
    }

    @Override public void func_176213_c(World world, BlockPos pos, IBlockState state) { checkForDrop(world, pos, state); }

    @Override public void func_189540_a(IBlockState state, World world, BlockPos pos, Block neighbor, BlockPos fromPos) {
        if (checkForDrop(world, pos, state) && !canPlaceAt(world, pos, state.func_177229_b(field_176596_a))) {
            func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
    }

    protected boolean checkForDrop(World world, BlockPos pos, IBlockState state) {
        if (state.func_177230_c() == this && canPlaceAt(world, pos, state.func_177229_b(field_176596_a))) return true;
        if (world.func_180495_p(pos).func_177230_c() == this) {
            func_176226_b(world, pos, state, 0);
            world.func_175698_g(pos);
        }
        return false;
    }

    @Override public IBlockState func_176203_a(int meta) {
        switch (meta) {
            case 1: return func_176223_P().func_177226_a(field_176596_a, EnumFacing.EAST);
            case 2: return func_176223_P().func_177226_a(field_176596_a, EnumFacing.WEST);
            case 3: return func_176223_P().func_177226_a(field_176596_a, EnumFacing.SOUTH);
            case 4: return func_176223_P().func_177226_a(field_176596_a, EnumFacing.NORTH);
            default: return func_176223_P().func_177226_a(field_176596_a, EnumFacing.UP);
        }
    }

    @Override public int func_176201_c(IBlockState state) {
        switch (state.func_177229_b(field_176596_a)) {
            case EAST: return 1;
            case WEST: return 2;
            case SOUTH: return 3;
            case NORTH: return 4;
            default: return 5;
        }
    }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.state;

import net.minecraft.block.material.Material;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Mirror;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

/**
 * Declares only part of the game's IBlockProperties methods; queries such as redstone power are
 * not declared, so code calling them does not compile against this stub.
 */
public interface IBlockProperties {
    Material func_185904_a();
    boolean func_185913_b();
    int func_185891_c();
    int func_185906_d();
    int getLightValue(IBlockAccess world, BlockPos pos);
    boolean func_185917_h();
    boolean func_185898_k();
    boolean func_185914_p();
    boolean func_185915_l();
    boolean func_185896_q();
    boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side);
    boolean func_185894_c(IBlockAccess world, BlockPos pos, EnumFacing side);
    float func_185887_b(World world, BlockPos pos);
    IBlockState func_185907_a(Rotation rot);
    IBlockState func_185902_a(Mirror mirror);
    IBlockState func_185899_b(IBlockAccess world, BlockPos pos);
    AxisAlignedBB func_185900_c(IBlockAccess world, BlockPos pos);
    AxisAlignedBB func_185890_d(IBlockAccess world, BlockPos pos);
    EnumBlockRenderType func_185901_i();
    BlockFaceShape func_193401_d(IBlockAccess world, BlockPos pos, EnumFacing side);
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

/** Something that puts a plant into the world. */
public interface IPlantable {
    IBlockState getPlant(IBlockAccess world, BlockPos pos);
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.Packet;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity implements Packet {
    private final BlockPos blockPos;
    private final int tileEntityType;
    private final NBTTagCompound nbt;

    public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) { blockPos = pos; tileEntityType = type; nbt = compound; }

    public BlockPos func_179823_a() { return blockPos; }
    public int func_148853_f() { return tileEntityType; }
    public NBTTagCompound func_148857_g() { return nbt; }
}

/*
 * Pushes a tile entity's update packet to the players tracking its chunk, and computes the flat
 * distance between two points.
 */
package nmd.primal.core.common.network;

import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.management.PlayerChunkMapEntry;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

public final class VanillaPacket {

    public static void dispatchTEToNearbyPlayers(TileEntity tile)
    {
        // Nothing is sent when the tile yields no packet or its world is not a WorldServer.
        SPacketUpdateTileEntity packet = tile.func_189518_D_();

        if (packet != null && tile.func_145831_w() instanceof WorldServer) {
            WorldServer worldServer = (WorldServer) tile.func_145831_w();
            // Shifting block coordinates right by 4 gives the 16-block chunk index, rounding down
            // for negatives: 37 >> 4 = 2 and -1 >> 4 = -1. With no entry for that chunk, nothing
            // is sent.
            PlayerChunkMapEntry entry = worldServer.func_184164_w().func_187301_b(tile.func_174877_v().func_177958_n() >> 4, tile.func_174877_v().func_177952_p() >> 4);

            if (entry != null) {
                entry.func_187267_a(packet);
            }
        }
    }

    /**
     * Looks up the tile at pos first; a position without a tile entity is ignored.
     */
    public static void dispatchTEToNearbyPlayers(World world, BlockPos pos)
    {
        TileEntity tile = world.func_175625_s(pos);

        if (tile != null) {
            dispatchTEToNearbyPlayers(tile);
        }
    }

    /**
     * Euclidean distance in two dimensions, narrowed to float: (0,0) to (3,4) gives 5.0.
     */
    public static float pointDistancePlane(double x1, double y1, double x2, double y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

}

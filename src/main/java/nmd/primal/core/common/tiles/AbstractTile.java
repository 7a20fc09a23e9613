package nmd.primal.core.common.tiles;

import java.util.concurrent.ThreadLocalRandom;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

import nmd.primal.core.common.network.VanillaPacket;

/**
 * Base of the mod's tiles: saving and the client's update carry the same tag (readNBT/writeNBT and what
 * subclasses keep around them), and updateBlock marks the tile changed, tells the world its block needs
 * sending again and sends the update packet to the players near it.
 */
public class AbstractTile extends TileEntity {

	protected static final ThreadLocalRandom RANDOM = ThreadLocalRandom.current();

	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		return nbt;
	}

	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		return nbt;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		super.func_145839_a(nbt);
		readNBT(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		return writeNBT(super.func_189515_b(nbt));
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(field_174879_c, 0, func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet) {
		func_145839_a(packet.func_148857_g());
	}

	public void updateBlock() {
		func_70296_d();
		if (field_145850_b != null) {
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			field_145850_b.func_184138_a(field_174879_c, state, state, 3);
			VanillaPacket.dispatchTEToNearbyPlayers(this);
		}
	}
}

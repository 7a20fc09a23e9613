package nmd.primal.core.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

public class VanillaPacketTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/** A tile that syncs a counter to the players watching it, as the mod's tiles do. */
	public static class CounterTile extends TileEntity {
		int count;
		boolean silent;

		@Override
		public SPacketUpdateTileEntity func_189518_D_() {
			if (silent) return null;
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("count", count);
			return new SPacketUpdateTileEntity(func_174877_v(), 0, tag);
		}
	}

	private static EntityPlayerMP player(String name, double x) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(loader.world));
		player.func_70107_b(x, 64, 5);
		loader.world.func_72838_d(player);
		return player;
	}

	@Test
	public void updatePacketGoesToWatchingPlayers() {
		EntityPlayerMP player = player("watcher", -3000);
		EntityPlayerMP far = player("far", 90000);
		BlockPos pos = new BlockPos(-3100, 64, 5);
		CounterTile tile = new CounterTile();
		tile.count = 7;
		loader.world.func_175690_a(pos, tile);
		int before = player.receivedPackets.size();

		VanillaPacket.dispatchTEToNearbyPlayers(loader.world, pos);

		assertEquals(before + 1, player.receivedPackets.size());
		SPacketUpdateTileEntity packet = (SPacketUpdateTileEntity) player.receivedPackets.get(before);
		assertEquals(pos, packet.func_179823_a());
		assertEquals(7, packet.func_148857_g().func_74762_e("count"));
		assertEquals(0, far.receivedPackets.size());

		// No packet, or no tile, sends nothing.
		tile.silent = true;
		VanillaPacket.dispatchTEToNearbyPlayers(tile);
		VanillaPacket.dispatchTEToNearbyPlayers(loader.world, pos.func_177984_a());
		assertEquals(before + 1, player.receivedPackets.size());
		assertSame(tile, loader.world.func_175625_s(pos));
	}
}

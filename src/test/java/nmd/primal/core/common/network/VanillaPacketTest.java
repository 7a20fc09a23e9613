package nmd.primal.core.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.tiles.machines.TileHibachi;

public class VanillaPacketTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static EntityPlayerMP player(String name, double x) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(loader.world));
		player.func_70107_b(x, 64, 5);
		loader.world.func_72838_d(player);
		return player;
	}

	@Test
	public void anItemPutOnTheHibachiIsSentToNearPlayersOnly() {
		EntityPlayerMP player = player("griller", -3000);
		EntityPlayerMP far = player("far", 90000);
		BlockPos pos = new BlockPos(-3100, 64, 5);
		loader.world.func_175656_a(pos, PrimalAPI.Blocks.HIBACHI.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Items.WHEAT_GROUND));
		int before = player.receivedPackets.size();

		PrimalAPI.Blocks.HIBACHI.func_180639_a(loader.world, pos, loader.world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.25F, 0.7F, 0.25F);

		assertEquals(before + 1, player.receivedPackets.size());
		assertEquals(0, far.receivedPackets.size());
		SPacketUpdateTileEntity packet = (SPacketUpdateTileEntity) player.receivedPackets.get(before);
		assertEquals(pos, packet.func_179823_a());
		TileHibachi client = new TileHibachi();
		client.onDataPacket(new NetworkManager(), packet);
		assertSame(PrimalAPI.Items.WHEAT_GROUND, client.getCraftingHandler().getStackInSlot(0).func_77973_b());

		// No tile sends nothing.
		VanillaPacket.dispatchTEToNearbyPlayers(loader.world, pos.func_177984_a());
		assertEquals(before + 1, player.receivedPackets.size());
	}
}

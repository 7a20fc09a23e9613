/*
 * Places a hibachi and puts an item on it in a loaded server world. It then checks that the tile
 * updates reach a nearby player but not one far away. It also checks that replaying those packets
 * into a fresh TileHibachi rebuilds its type, its facing and its first crafting slot. Packet
 * counts taken before and after each step show how many updates each action sent.
 */
package nmd.primal.core.common.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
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
import nmd.primal.core.api.interfaces.types.ITypeMud;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileHibachi;

public class VanillaPacketTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Sets the position before adding the player, so the world holds the player at x, y 64, z 5
	 * from the start.
	 */
	private static EntityPlayerMP player(String name, double x) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(loader.world));
		player.func_70107_b(x, 64, 5);
		loader.world.func_72838_d(player);
		return player;
	}

	@Test
	public void aPlacedHibachiAndAnItemPutOnItAreSentToNearPlayersOnly() {
		// The griller stands at x -3000, 100 blocks from the hibachi at x -3100. The far player,
		// at x 90000, is 93100 blocks from it.
		EntityPlayerMP player = player("griller", -3000);
		EntityPlayerMP far = player("far", 90000);
		BlockPos ground = new BlockPos(-3100, 63, 5);
		loader.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		BlockPos pos = ground.func_177984_a();
		// A yaw of 180 is what the rebuilt tile must report as a NORTH front face.
		player.field_70177_z = 180.0F;
		// Both the metadata and the "type" NBT carry cinis, and the client copy must report
		// "cinis".
		ItemStack cinis = NBTHelper.setStackNBT(new ItemStack(PrimalAPI.Blocks.HIBACHI, 1, ITypeMud.EnumType.CINIS.getMetadata()), "type", "cinis");
		player.func_184611_a(EnumHand.MAIN_HAND, cinis);
		// The counts before and after placement bracket the placement's packets; the later item
		// use must add exactly one more.
		int before = player.receivedPackets.size();
		cinis.func_77973_b().func_180614_a(player, loader.world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		int placed = player.receivedPackets.size();
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(PrimalAPI.Items.WHEAT_GROUND));

		// A hit on the top face with the ground wheat in hand must put it into the tile's crafting
		// slot 0, as the rebuilt tile shows.
		PrimalAPI.Blocks.HIBACHI.func_180639_a(loader.world, pos, loader.world.func_180495_p(pos), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.25F, 0.7F, 0.25F);

		assertEquals(placed + 1, player.receivedPackets.size());
		assertEquals(0, far.receivedPackets.size());
		TileHibachi client = new TileHibachi();
		// Applies every packet from the placement through the item use, in order, so the last one
		// decides the client state. Each packet must be a tile update for pos, or the cast throws.
		for (Object sent : player.receivedPackets.subList(before, placed + 1)) {
			SPacketUpdateTileEntity packet = (SPacketUpdateTileEntity) sent;
			assertEquals(pos, packet.func_179823_a());
			client.onDataPacket(new NetworkManager(), packet);
		}
		assertEquals("cinis", client.getType());
		assertEquals(EnumFacing.NORTH, client.getFrontFace());
		assertSame(PrimalAPI.Items.WHEAT_GROUND, client.getCraftingHandler().getStackInSlot(0).func_77973_b());

		// No tile sends nothing.
		VanillaPacket.dispatchTEToNearbyPlayers(loader.world, pos.func_177984_a());
		assertEquals(placed + 1, player.receivedPackets.size());
	}
}

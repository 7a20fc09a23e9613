/*
 * Tests the dust bin block looked up by the name primal:dust_bin. The tests cover placing it as a
 * player from a typed item, where a creative break puts the bin's ash, and what a normal break
 * drops. placeBin lays a 7 by 7 stone floor and places a yew-typed bin on it, returning the bin's
 * position one above. itemsOf counts live item entities of one item near a spot. The world and
 * block are shared across tests, which use x 500 to 523 to stay apart.
 */
package nmd.primal.core.common.blocks.working;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.NBTHelper;
import nmd.primal.core.common.tiles.machines.TileAshBin;

public class DustBinTest {

	private static Loader loader;
	private static WorldServer world;
	private static Block bin;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		bin = Block.func_149684_b("primal:dust_bin");
	}

	/**
	 * Makes a new player with a random id and adds it to the world.
	 */
	private static EntityPlayerMP player(String name) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		return player;
	}

	/** A player places a yew dust bin on a stone floor at (x, 64, z). */
	private static BlockPos placeBin(int x, int z, EntityPlayerMP player) {
		BlockPos floor = new BlockPos(x, 64, z);
		// A 7 by 7 stone floor at y 64 centred on (x, z).
		for (int dx = -3; dx <= 3; dx++) for (int dz = -3; dz <= 3; dz++) world.func_175656_a(floor.func_177982_a(dx, 0, dz), Blocks.field_150348_b.func_176223_P());
		// Metadata 7 on the stack and the type tag yew. The tile later reports yew from getType.
		ItemStack stack = new ItemStack(bin, 1, 7);
		NBTHelper.setString(stack, "type", "yew");
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Uses the bin's item on the top face of the centre floor block, so the bin lands at y 65.
		Item.func_150898_a(bin).func_180614_a(player, world, floor, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return floor.func_177984_a();
	}

	private static int itemsOf(Item item, BlockPos near) {
		int n = 0;
		// Counts item entities that are not marked dead, whose func_177951_i distance to near is
		// under 9, and whose stack holds the given item. It counts entities, not stack sizes.
		for (Entity e : world.field_72996_f) if (e instanceof EntityItem && !e.field_70128_L && e.func_180425_c().func_177951_i(near) < 9 && ((EntityItem) e).func_92059_d().func_77973_b() == item) n++;
		return n;
	}

	@Test
	public void aCreativeBreakPutsTheBinsAshIntoTheBinBeside() {
		EntityPlayerMP player = player("sweeper");
		// Two bins three blocks apart on x. Their floors overlap, and the overlapping part is just
		// stone placed again.
		BlockPos broken = placeBin(500, 0, player), beside = placeBin(503, 0, player);
		// The broken bin gets fill value 15. After a creative break, the bin beside it must show
		// fill layer 1.
		DustBin.setFillValue(world, broken, world.func_180495_p(broken), 15);
		player.field_71134_c.func_73076_a(GameType.CREATIVE);
		assertTrue(player.field_71134_c.func_180237_b(broken));
		assertEquals(1, DustBin.getFillLayer(world.func_180495_p(beside)));
	}

	@Test
	public void brokenTheBinDropsItselfWithItsTypeAndItsAshLeavesAsLayers() {
		EntityPlayerMP player = player("breaker");
		BlockPos at = placeBin(520, 0, player);
		((TileAshBin) world.func_175625_s(at)).putShelfStack(0, new ItemStack(Blocks.field_150347_e, 5));
		DustBin.setFillValue(world, at, world.func_180495_p(at), 15);
		assertEquals("yew", ((TileAshBin) world.func_175625_s(at)).getType());

		// removedByPlayer with false as its last argument must return true and leave no bin at the
		// spot.
		assertTrue(bin.removedByPlayer(world.func_180495_p(at), world, at, player, false));
		assertFalse(world.func_180495_p(at).func_177230_c() == bin);
		assertEquals(1, itemsOf(Item.func_150898_a(Blocks.field_150347_e), at));
		assertEquals(1, itemsOf(Item.func_150898_a(bin), at));
		// Each dropped bin item in the world must still carry the yew type tag.
		for (Entity e : world.field_72996_f)
			if (e instanceof EntityItem && ((EntityItem) e).func_92059_d().func_77973_b() == Item.func_150898_a(bin))
				assertEquals("yew", NBTHelper.getString(((EntityItem) e).func_92059_d(), "type"));
		// Counts ash blocks at y 65 and 66 over the 7 by 7 area around the broken bin.
		int ash = 0;
		for (int dx = -3; dx <= 3; dx++) for (int dz = -3; dz <= 3; dz++) for (int y = 65; y <= 66; y++)
			if (world.func_180495_p(new BlockPos(520 + dx, y, dz)).func_177230_c() == PrimalAPI.Blocks.ASH_COMMON) ash++;
		assertTrue("its ash does not go back into the bin being broken", ash > 0);
	}
}

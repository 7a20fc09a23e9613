/*
 * Exercises the two-block tatami bed looked up as primal:tatami_bed. The tests cover placing it
 * from a yew item, sleeping in it at night, being refused by day or when it is taken, the bounce
 * given to landing entities, and the one typed item dropped when either half breaks. Beds sit at
 * different x along z 830. dropsAround both collects and removes item entities, so one call before
 * breaking clears old drops and the next sees only the break's. World time is shared, so the night
 * test sets it back to 6000 before it ends.
 */
package nmd.primal.core.common.blocks.machines;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBed;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.interfaces.types.ITypeWood;
import nmd.primal.core.common.helper.NBTHelper;

public class TatamiBedTest {

	private static Loader loader;
	private static WorldServer world;
	private static Block bed;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		// The bed is found by registry name and later cast to TatamiBed to reach isFoot and
		// isHead.
		bed = ForgeRegistries.BLOCKS.getValue(new ResourceLocation("primal", "tatami_bed"));
	}

	private static EntityPlayerMP player(double x, double z) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "sleeper"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		player.func_70012_b(x, 64, z, 180.0F, 0.0F); // looking north
		return player;
	}

	/** A player places a yew bed on the ground at (x, 63, 830): the foot there, the head north of it. */
	private static BlockPos place(int x, EntityPlayerMP player) {
		// The ground is at y 62, so the foot half ends up at y 63.
		BlockPos ground = new BlockPos(x, 62, 830);
		world.func_175656_a(ground, net.minecraft.init.Blocks.field_150348_b.func_176223_P());
		// The yew type is carried both as metadata and as an NBT "type" string; the break test
		// checks that both come back on the drop.
		ItemStack stack = NBTHelper.setStackNBT(new ItemStack(bed, 1, ITypeWood.EnumType.YEW.getMetadata()), "type", "yew");
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		Item.func_150898_a(bed).func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		return ground.func_177984_a();
	}

	private static List<ItemStack> dropsAround(BlockPos pos) {
		List<ItemStack> drops = new ArrayList<ItemStack>();
		// The box grows by 3 on every side so it covers both halves and scattered drops. Each
		// entity found is removed, so the next call starts empty.
		for (EntityItem item : world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(3))) {
			drops.add(item.func_92059_d());
			world.func_72900_e(item);
		}
		return drops;
	}

	@Test
	public void aPlacedBedIsSleptInAtNight() {
		EntityPlayerMP player = player(840.5, 831.5);
		BlockPos foot = place(840, player);
		// With the player facing north, the head half is the block north of the foot.
		BlockPos head = foot.func_177978_c();
		assertTrue(((TatamiBed) bed).isFoot(world.func_180495_p(foot)));
		assertTrue(((TatamiBed) bed).isHead(world.func_180495_p(head)));
		// YEW is read from the head after func_185899_b, so the type must reach the half the item
		// was not used on.
		assertEquals(ITypeWood.EnumType.YEW, world.func_180495_p(head).func_185899_b(world, head).func_177229_b(ITypeWood.TYPE));

		// Time is set to 18000 before using the foot. Using the foot must put the player to sleep
		// at the head position and mark the head occupied.
		world.func_72877_b(18000L);
		bed.func_180639_a(world, foot, world.func_180495_p(foot), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertTrue(player.func_70608_bn());
		assertEquals(head, player.field_71081_bT);
		assertTrue(world.func_180495_p(head).func_177229_b(BlockBed.field_176471_b));
		// the foot shows the head's occupancy
		assertTrue(world.func_180495_p(foot).func_185899_b(world, foot).func_177229_b(BlockBed.field_176471_b));

		// a second player finds it taken
		EntityPlayerMP other = player(840.5, 831.5);
		// The second player uses the head half while the first is asleep. The refusal is checked
		// through the last received message key, "tile.bed.occupied".
		bed.func_180639_a(world, head, world.func_180495_p(head), other, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertFalse(other.func_70608_bn());
		assertEquals("tile.bed.occupied", other.receivedMessages.get(other.receivedMessages.size() - 1));

		// once the sleeper is up, the bed is free again
		player.func_70999_a(true, true, false);
		bed.func_180639_a(world, head, world.func_180495_p(head), other, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertTrue(other.func_70608_bn());
		// Setting time back to 6000, the daytime value noSleepingByDay uses, keeps the next test
		// from starting at night.
		world.func_72877_b(6000L);
	}

	@Test
	public void noSleepingByDay() {
		EntityPlayerMP player = player(843.5, 831.5);
		BlockPos foot = place(843, player);
		world.func_72877_b(6000L);
		// At time 6000, using the foot leaves the player awake and the head unoccupied.
		bed.func_180639_a(world, foot, world.func_180495_p(foot), player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertFalse(player.func_70608_bn());
		assertFalse(world.func_180495_p(foot.func_177978_c()).func_177229_b(BlockBed.field_176471_b));
	}

	@Test
	public void landingBouncesUnlessSneaking() {
		EntityPlayerMP player = player(846.5, 831.5);
		player.field_70181_x = -0.5D;
		// A player falling at -0.5 is sent back up at 0.33.
		bed.func_176216_a(world, player);
		assertEquals(0.33D, player.field_70181_x, 0.001D);
		EntityItem item = new EntityItem(world, 846, 64, 831, new ItemStack(net.minecraft.init.Items.field_151055_y));
		item.field_70181_x = -0.5D;
		bed.func_176216_a(world, item);
		// An item gets only 0.65 of that bounce: 0.33 × 0.65 ≈ 0.2145.
		assertEquals(0.33D * 0.65D, item.field_70181_x, 0.001D);
		player.func_70095_a(true);
		player.field_70181_x = -0.5D;
		bed.func_176216_a(world, player);
		// After func_70095_a(true), the same landing stops the player dead at 0.0 instead of
		// bouncing.
		assertEquals(0.0D, player.field_70181_x, 0.0D);
	}

	@Test
	public void eitherHalfBrokenGivesOneBedOfItsType() {
		EntityPlayerMP player = player(849.5, 831.5);
		BlockPos foot = place(849, player);
		// This first call clears any drops already in the area, so the count below covers only the
		// break.
		dropsAround(foot);
		// Breaking the head half through the player's interaction manager must also remove the
		// foot.
		player.field_71134_c.func_180237_b(foot.func_177978_c());
		assertTrue(world.func_175623_d(foot));
		List<ItemStack> drops = dropsAround(foot);
		assertEquals(1, drops.size());
		assertSame(Item.func_150898_a(bed), drops.get(0).func_77973_b());
		assertEquals("yew", NBTHelper.getString(drops.get(0), "type"));
		assertEquals(ITypeWood.EnumType.YEW.getMetadata(), drops.get(0).func_77952_i());

		// The second bed is broken at its foot instead. The head must vanish, and exactly one yew
		// bed must drop.
		foot = place(852, player(852.5, 831.5));
		dropsAround(foot);
		player.field_71134_c.func_180237_b(foot);
		assertTrue(world.func_175623_d(foot.func_177978_c()));
		drops = dropsAround(foot);
		assertEquals(1, drops.size());
		assertEquals("yew", NBTHelper.getString(drops.get(0), "type"));
	}
}

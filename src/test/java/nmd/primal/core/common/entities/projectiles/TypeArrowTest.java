/*
 * Tests TypeArrow by shooting real arrows in a server world that boot starts once for the class.
 * shoot places a new player at height 104 above one column, has the arrow item build its entity,
 * launches it, and adds it to the world. fly then ticks the whole world until the arrow settles.
 * Each test first builds its target, a block or a gator, in its own x column. After the shot it
 * reads blocks with count, or reads the gator's health. The loader world is static and shared, so
 * whatever one test leaves in the world is still there for the next.
 */
package nmd.primal.core.common.entities.projectiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.BlockFluidBase;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.living.EntityGator;
import nmd.primal.core.common.items.projectiles.Arrow;

public class TypeArrowTest {

	/**
	 * Filled once by boot before any test runs, so every test reads and writes the same world.
	 */
	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/** A bow shoots the arrow item straight down from x, 104, z onto what lies below. */
	private TypeArrow shoot(net.minecraft.item.Item item, int x, int z) {
		// Each shot gets a new player with a random id, so no two shots share an archer.
		EntityPlayerMP archer = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "archer"), new PlayerInteractionManager(loader.world));
		archer.func_70012_b(x + 0.5D, 104.0D, z + 0.5D, 0.0F, 90.0F);
		// The item builds the entity itself. The casts assume every item passed in is an Arrow
		// whose entity is a TypeArrow, otherwise this throws ClassCastException.
		TypeArrow arrow = (TypeArrow) ((Arrow) item).func_185052_a(loader.world, new ItemStack(item), archer);
		arrow.func_184547_a(archer, 90.0F, 0.0F, 0.0F, 1.0F, 0.0F);
		// The arrow is added to the world here because fly only calls world.tick and never moves
		// the arrow directly.
		loader.world.func_72838_d(arrow);
		return arrow;
	}

	private void fly(TypeArrow arrow) {
		// The loop ends at the first of three things: 40 ticks, the arrow no longer alive, or
		// field_70181_x at exactly 0. The cap means a shot that never settles cannot hang the
		// test; the asserts then fail instead.
		for (int i = 0; i < 40 && arrow.func_70089_S() && arrow.field_70181_x != 0.0D; ++i) {
			loader.world.tick();
		}
	}

	/**
	 * Counts the positions in the inclusive box from..to whose block is the given one. For
	 * example, -522,98,-2 to -518,100,2 is 5 by 3 by 5, which is 75 positions.
	 */
	private int count(Block block, BlockPos from, BlockPos to) {
		int n = 0;
		for (BlockPos pos : BlockPos.func_177980_a(from, to)) {
			if (loader.world.func_180495_p(pos).func_177230_c() == block) ++n;
		}
		return n;
	}

	/** The health a gator at x, 100, 0 loses to the arrow item shot down at it. */
	private float hit(net.minecraft.item.Item item, int x) {
		EntityGator gator = new EntityGator(loader.world);
		// The gator stands at y 100, four below the archer's 104, in the column that shoot(item,
		// x, 0) aims down.
		gator.func_70012_b(x + 0.5D, 100.0D, 0.5D, 0.0F, 0.0F);
		loader.world.func_72838_d(gator);
		fly(shoot(item, x, 0));
		// The gator is removed before its health is read, so it does not linger in the shared
		// world; the two health values can still be read after removal.
		gator.func_70106_y();
		// A gator that took no damage gives 0, so a miss by both arrows fails the comparison
		// below.
		return gator.func_110138_aP() - gator.func_110143_aJ();
	}

	@Test
	public void ironwoodHitsHarderThanQuartz() {
		// The two shots use columns -550 and -553, three apart, so each arrow has its own gator.
		assertTrue(hit(PrimalAPI.Items.ARROW_IRONWOOD, -550) > hit(PrimalAPI.Items.ARROW_QUARTZ, -553));
	}

	@Test
	public void pickupAndBurningFollowTheType() {
		TypeArrow arrow = new TypeArrow(loader.world);
		assertEquals("quartz", arrow.getType());
		arrow.setType("ironwood");
		// func_184550_j gives the stack handed back on pickup, and its item switches with the type
		// name.
		assertSame(PrimalAPI.Items.ARROW_IRONWOOD, arrow.func_184550_j().func_77973_b());
		// An unknown name is quartz for pickup.
		arrow.setType("nonsense");
		assertSame(PrimalAPI.Items.ARROW_QUARTZ, arrow.func_184550_j().func_77973_b());
		// Burning follows the name: nonsense and torch_redstone give false, torch_wood gives true.
		assertFalse(arrow.func_70027_ad());
		arrow.setType("torch_wood");
		assertTrue(arrow.func_70027_ad());
		arrow.setType("torch_redstone");
		assertFalse(arrow.func_70027_ad());
	}

	@Test
	public void aRedstoneTorchArrowPlacesItsTorchOnTheBlockItHits() {
		BlockPos ground = new BlockPos(-560, 100, 0);
		loader.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		fly(shoot(PrimalAPI.Items.ARROW_TORCH_REDSTONE, -560, 0));
		assertSame(Blocks.field_150429_aA, loader.world.func_180495_p(ground.func_177984_a()).func_177230_c());
	}

	@Test
	public void torchArrowSetsTheMobItHitsOnFire() {
		EntityGator gator = new EntityGator(loader.world);
		// shoot adds 0.5 to x, so -501 becomes -500.5, putting the gator centred in the shot
		// column.
		gator.func_70012_b(-500.5D, 100.0D, 0.5D, 0.0F, 0.0F);
		loader.world.func_72838_d(gator);
		TypeArrow arrow = shoot(PrimalAPI.Items.ARROW_TORCH_NETHER, -501, 0);
		fly(arrow);
		// The arrow must be gone after the hit, not just stopped.
		assertFalse(arrow.func_70089_S());
		assertTrue(gator.func_110143_aJ() < gator.func_110138_aP());
		assertTrue(gator.func_70027_ad());
		gator.func_70106_y();
	}

	@Test
	public void waterArrowPutsOutFireAndCoolsLava() {
		BlockPos ground = new BlockPos(-510, 100, 0);
		loader.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// Fire is placed at offset (1,1,0) and lava at (-1,0,1) from the ground. Neither is in the
		// arrow's column, so the water has to reach beside where it lands.
		loader.world.func_175656_a(ground.func_177982_a(1, 1, 0), Blocks.field_150480_ab.func_176223_P());
		loader.world.func_175656_a(ground.func_177982_a(-1, 0, 1), Blocks.field_150353_l.func_176223_P());
		TypeArrow arrow = shoot(PrimalAPI.Items.ARROW_WATER, -510, 0);
		fly(arrow);
		assertFalse(arrow.func_70089_S());
		assertSame(Blocks.field_150350_a, loader.world.func_180495_p(ground.func_177982_a(1, 1, 0)).func_177230_c());
		// The lava position must now hold the same block that was set as ground.
		assertSame(Blocks.field_150348_b, loader.world.func_180495_p(ground.func_177982_a(-1, 0, 1)).func_177230_c());
	}

	@Test
	public void paraffinArrowExplodes() {
		BlockPos from = new BlockPos(-522, 98, -2), to = new BlockPos(-518, 100, 2);
		for (BlockPos pos : BlockPos.func_177980_a(from, to)) loader.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		TypeArrow arrow = shoot(PrimalAPI.Items.ARROW_PARAFFIN, -520, 0);
		fly(arrow);
		// All 75 positions in the box were set to one block, so fewer than 75 means the blast
		// removed at least one.
		assertTrue(count(Blocks.field_150348_b, from, to) < 75);
	}

	@Test
	public void bitumenArrowPlacesBoilingBitumen() {
		BlockPos ground = new BlockPos(-530, 100, 0);
		loader.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		TypeArrow arrow = shoot(PrimalAPI.Items.ARROW_BITUMEN, -530, 0);
		fly(arrow);
		assertFalse(arrow.func_70089_S());
		Block bitumen = PrimalAPI.Fluids.BITUMEN_BOILING.getBlock();
		// Exactly one bitumen block is allowed in the column above the ground, and the loop below
		// requires its LEVEL to be 0.
		assertEquals(1, count(bitumen, ground.func_177984_a(), ground.func_177981_b(3)));
		for (BlockPos pos : BlockPos.func_177980_a(ground.func_177984_a(), ground.func_177981_b(3))) {
			if (loader.world.func_180495_p(pos).func_177230_c() == bitumen) assertEquals(0, (int) loader.world.func_180495_p(pos).func_177229_b(BlockFluidBase.LEVEL));
		}
	}

	@Test
	public void specialArrowsInWaterDropAsItems() {
		BlockPos ground = new BlockPos(-540, 100, 0);
		loader.world.func_175656_a(ground, Blocks.field_150348_b.func_176223_P());
		// y runs 1 to 4 above ground 100, so water fills 101 to 104, up to the archer's own
		// height.
		for (int y = 1; y <= 4; ++y) loader.world.func_175656_a(ground.func_177981_b(y), Blocks.field_150355_j.func_176223_P());
		TypeArrow arrow = shoot(PrimalAPI.Items.ARROW_PARAFFIN, -540, 0);
		fly(arrow);
		assertFalse(arrow.func_70089_S());
		boolean dropped = false;
		// Searches item entities in the arrow's box widened by 3.0. Any one holding the paraffin
		// arrow item sets dropped, so other drops in range do not matter.
		for (EntityItem item : loader.world.func_72872_a(EntityItem.class, arrow.func_174813_aQ().func_186662_g(3.0D))) {
			dropped |= item.func_92059_d().func_77973_b() == PrimalAPI.Items.ARROW_PARAFFIN;
		}
		assertTrue(dropped);
		// No explosion: the ground is still there.
		assertSame(Blocks.field_150348_b, loader.world.func_180495_p(ground).func_177230_c());
	}
}

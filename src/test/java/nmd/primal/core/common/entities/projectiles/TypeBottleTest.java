/*
 * Tests TypeBottle on a server world booted once and shared by the class. toss places a player
 * above the target holding two bottles and uses the item. It then checks that the hand holds one,
 * and that exactly one TypeBottle is in the column above. Finally it ticks the world until that
 * bottle dies or 40 ticks pass. Two tests check what the landing leaves behind; the third checks
 * that the type survives a save and load through NBT.
 */
package nmd.primal.core.common.entities.projectiles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.living.EntityGator;

public class TypeBottleTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/** A player at x, 104, z looking straight down throws the bottle onto what lies below. */
	private TypeBottle toss(Item item, int x, int z) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "thrower"), new PlayerInteractionManager(loader.world));
		player.func_70012_b(x + 0.5D, 104.0D, z + 0.5D, 0.0F, 90.0F);
		// The stack starts at two so the check below can see that one was used: a throw leaves a
		// count of 1.
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 2));
		item.func_77659_a(loader.world, player, EnumHand.MAIN_HAND);
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		// The box x..x+1, y 100..107, z..z+1 covers the thrower's column. Finding more than one
		// bottle there fails the test.
		List<TypeBottle> thrown = loader.world.func_72872_a(TypeBottle.class, new AxisAlignedBB(x, 100, z, x + 1, 107, z + 1));
		assertEquals(1, thrown.size());
		TypeBottle bottle = thrown.get(0);
		// Only the bottle dying ends the wait early. A bottle still alive after 40 ticks is
		// returned as is, and the callers' liveness asserts then fail.
		for (int i = 0; i < 40 && bottle.func_70089_S(); ++i) {
			loader.world.tick();
		}
		return bottle;
	}

	@Test
	public void bitumenBottlePlacesBoilingBitumen() {
		// A 7 by 7 floor, x -603 to -597 and z -3 to 3 at y 100, catches the bottle near -600, 0.
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-603, 100, -3), new BlockPos(-597, 100, 3))) loader.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		TypeBottle bottle = toss(PrimalAPI.Items.BOTTLE_BITUMEN, -600, 0);
		assertEquals("bitumen", bottle.getType());
		assertFalse(bottle.func_70089_S());
		int found = 0;
		// The search box sits on the floor, y 101 to 103, so 7 by 3 by 7 is 147 positions; exactly
		// one must be boiling bitumen.
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-603, 101, -3), new BlockPos(-597, 103, 3))) {
			if (loader.world.func_180495_p(pos).func_177230_c() == PrimalAPI.Fluids.BITUMEN_BOILING.getBlock()) ++found;
		}
		assertEquals(1, found);
	}

	@Test
	public void paraffinBottleExplodesOnAMob() {
		EntityGator gator = new EntityGator(loader.world);
		// The bottle falls at -610.5, 0.5 (toss adds 0.5 to -611 and 0), while the gator stands at
		// z 1.5, one block off that column.
		gator.func_70012_b(-610.5D, 100.0D, 1.5D, 0.0F, 0.0F);
		loader.world.func_72838_d(gator);
		TypeBottle bottle = toss(PrimalAPI.Items.BOTTLE_PARAFFIN, -611, 0);
		assertFalse(bottle.func_70089_S());
		assertTrue(gator.func_110143_aJ() < gator.func_110138_aP());
		gator.func_70106_y();
	}

	@Test
	public void typeSetsTheFallAndIsSaved() {
		TypeBottle bottle = new TypeBottle(loader.world);
		assertEquals("paraffin", bottle.getType());
		bottle.setType("bitumen");
		TypeBottle loaded = new TypeBottle(loader.world);
		// The first bottle is saved into a new NBTTagCompound and loaded into a second bottle, so
		// the checks see only what the save carried.
		loaded.func_70020_e(bottle.func_189511_e(new net.minecraft.nbt.NBTTagCompound()));
		assertEquals("bitumen", loaded.getType());
		assertSame(PrimalAPI.Items.BOTTLE_BITUMEN, loaded.getBottleStack().func_77973_b());
		// The gravity must match the BITUMEN type's value exactly; the tolerance is 0.
		assertEquals(nmd.primal.core.common.items.projectiles.BottleSplash.Type.BITUMEN.getGravity(), loaded.func_70185_h(), 0.0F);
	}
}

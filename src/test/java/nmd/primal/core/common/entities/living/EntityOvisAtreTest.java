/*
 * Tests EntityOvisAtre against its config values: stats and damage rules, milking with bottles and
 * a bucket, what children are denied, shearing and wool regrowth by eating, breeding, eating
 * dropped food, grazing with and without mob griefing, anger and the saddle, saddle and milk saved
 * in NBT, following a player with food, and sheltering from rain. spawn puts each animal at y 101
 * at a test's own x, so tests in the shared world do not meet. Each test kills its animals at the
 * end, so later ticking tests do not see them.
 */
package nmd.primal.core.common.entities.living;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.DamageHelper;
import nmd.primal.core.common.init.ModConfig;

public class EntityOvisAtreTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Each call places the animal at y 101 and runs its spawn setup before adding it to the world.
	 */
	private EntityOvisAtre spawn(double x, double z) {
		EntityOvisAtre ovis = new EntityOvisAtre(loader.world);
		ovis.func_70012_b(x, 101.0D, z, 0.0F, 0.0F);
		ovis.func_180482_a(loader.world.func_175649_E(ovis.func_180425_c()), null);
		loader.world.func_72838_d(ovis);
		return ovis;
	}

	/**
	 * The player is not added to the world; it only holds the stack used for interaction.
	 */
	private EntityPlayerMP player(ItemStack held) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "shepherd"), new PlayerInteractionManager(loader.world));
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return player;
	}

	@Test
	public void statsFromConfigAndDamageRules() {
		EntityOvisAtre ovis = spawn(-400.5D, 0.5D);
		// Config index 1 is compared with max health and index 0 with the attribute read on the
		// next line.
		assertEquals(ModConfig.Monsters.OVIS_ATRE_STATS[1], ovis.func_110138_aP(), 0.001D);
		assertEquals(ModConfig.Monsters.OVIS_ATRE_STATS[0], ovis.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e(), 0.001D);
		assertTrue(ovis.func_70045_F());
		// Both damage sources are refused outright: the call returns false.
		assertFalse(ovis.func_70097_a(DamageHelper.ACONITE, 5.0F));
		assertFalse(ovis.func_70097_a(DamageSource.field_76379_h, 5.0F));
		// A zombie's 7 is roughly halved to 4; sourceless damage is not.
		ovis.func_70097_a(DamageSource.func_76358_a(new EntityZombie(loader.world)), 7.0F);
		// Health down by 4 after the hit of 7.
		assertEquals(ovis.func_110138_aP() - 4.0F, ovis.func_110143_aJ(), 0.001F);
		// As if the hurt-resistance time after the first hit had run out.
		ovis.field_70172_ad = 0;
		ovis.func_70097_a(DamageSource.field_76377_j, 1.0F);
		// The sourceless 1 adds to the earlier 4, for 5 in all.
		assertEquals(ovis.func_110138_aP() - 5.0F, ovis.func_110143_aJ(), 0.001F);
		ovis.func_70106_y();
	}

	@Test
	public void milkedWithBottlesUntilTheTankIsEmpty() {
		EntityOvisAtre ovis = spawn(-410.5D, 0.5D);
		EntityPlayerMP player = player(new ItemStack(Items.field_151069_bo, 5));
		// Four bottles take the whole tank of 1000, 250 each, and leave one of the five held
		// bottles.
		for (int i = 0; i < 4; ++i) {
			assertTrue(ovis.func_184230_a(player, EnumHand.MAIN_HAND));
		}
		assertEquals(0, ovis.getMilkAmount());
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		// A fifth bottle finds the tank empty and is kept.
		assertFalse(ovis.func_184230_a(player, EnumHand.MAIN_HAND));
		assertEquals(1, player.func_184586_b(EnumHand.MAIN_HAND).func_190916_E());
		int bottles = 0;
		// Counts milk bottles across the main inventory: one per successful click.
		for (ItemStack stack : player.field_71071_by.field_70462_a) {
			if (stack.func_77973_b() == PrimalAPI.Items.OVIS_MILK_BOTTLE) bottles += stack.func_190916_E();
		}
		assertEquals(4, bottles);
		ovis.func_70106_y();
	}

	@Test
	public void bucketTakesAFullTankOnly() {
		EntityOvisAtre ovis = spawn(-420.5D, 0.5D);
		EntityPlayerMP player = player(new ItemStack(PrimalAPI.Items.BUCKET_CINIS));
		assertTrue(ovis.func_184230_a(player, EnumHand.MAIN_HAND));
		// Passing false to drain only simulates it, so the bucket's content is read without being
		// emptied.
		FluidStack held = FluidUtil.getFluidHandler(player.func_184586_b(EnumHand.MAIN_HAND)).drain(1000, false);
		assertSame(PrimalAPI.Fluids.OVIS_ATRE_MILK, held.getFluid());
		assertEquals(0, ovis.getMilkAmount());

		// A part-filled tank gives no bucket, but the click is still used up.
		EntityOvisAtre other = spawn(-422.5D, 0.5D);
		// Taking 250 leaves 750, short of the full 1000 a bucket needs.
		other.drainMilk(250);
		EntityPlayerMP second = player(new ItemStack(PrimalAPI.Items.BUCKET_CINIS));
		assertTrue(other.func_184230_a(second, EnumHand.MAIN_HAND));
		assertEquals(750, other.getMilkAmount());
		// The bucket's handler yields nothing, so the bucket stayed empty.
		assertEquals(null, FluidUtil.getFluidHandler(second.func_184586_b(EnumHand.MAIN_HAND)).drain(1000, false));
		ovis.func_70106_y();
		other.func_70106_y();
	}

	@Test
	public void childrenAreNeitherMilkedNorShornNorSaddled() {
		EntityOvisAtre child = spawn(-430.5D, 0.5D);
		// A growing age of -24000 makes the animal a child.
		child.func_70873_a(-24000);
		assertFalse(child.func_184230_a(player(new ItemStack(Items.field_151069_bo)), EnumHand.MAIN_HAND));
		assertEquals(1000, child.getMilkAmount());
		assertFalse(child.isShearable(ItemStack.field_190927_a, loader.world, child.func_180425_c()));
		child.setSaddled(true);
		assertFalse(child.getSaddled());
		// Eating grass ages a child instead of regrowing wool.
		child.func_70615_aA();
		// Eating adds 1200 to the child's age.
		assertEquals(-24000 + 1200, child.func_70874_b());
		child.func_70106_y();
	}

	@Test
	public void shornWoolRegrowsWhenItEats() {
		EntityOvisAtre ovis = spawn(-440.5D, 0.5D);
		ovis.drainMilk(1000);
		List<ItemStack> wool = ovis.onSheared(ItemStack.field_190927_a, loader.world, ovis.func_180425_c(), 0);
		// The wool count is random, from 1 up to the configured shear amount.
		assertTrue(wool.size() >= 1 && wool.size() <= ModConfig.Monsters.OVIS_ATRE_WOOL_SHEAR_AMOUNT);
		assertTrue(ovis.getSheared());
		assertFalse(ovis.isShearable(ItemStack.field_190927_a, loader.world, ovis.func_180425_c()));
		// Sheared animals cannot be saddled.
		ovis.setSaddled(true);
		assertFalse(ovis.getSaddled());
		ovis.func_70615_aA();
		assertFalse(ovis.getSheared());
		assertEquals(1000, ovis.getMilkAmount());
		ovis.func_70106_y();
	}

	@Test
	public void fedPairBreedsAChild() {
		EntityOvisAtre a = spawn(-450.5D, 0.5D);
		EntityOvisAtre b = spawn(-450.5D, 1.0D);
		EntityPlayerMP player = player(new ItemStack(Items.field_151015_O, 2));
		assertTrue(a.func_184230_a(player, EnumHand.MAIN_HAND));
		assertTrue(b.func_184230_a(player, EnumHand.MAIN_HAND));
		assertTrue(a.func_70880_s());
		EntityOvisAtre child = null;
		// Ticks up to 200 times, each time scanning animals within 16 blocks of the first parent
		// for a child.
		for (int i = 0; i < 200 && child == null; ++i) {
			loader.world.tick();
			for (EntityOvisAtre e : loader.world.func_72872_a(EntityOvisAtre.class, a.func_174813_aQ().func_186662_g(16.0D))) {
				if (e.func_70631_g_()) child = e;
			}
		}
		assertNotNull(child);
		// The parent's in-love state is cleared once the child is born.
		assertFalse(a.func_70880_s());
		a.func_70106_y();
		b.func_70106_y();
		child.func_70106_y();
	}

	@Test
	public void eatsDroppedFoodAndFallsInLove() {
		EntityOvisAtre ovis = spawn(-460.5D, 0.5D);
		EntityItem food = new EntityItem(loader.world, -460.5D, 101.0D, 3.5D, new ItemStack(Items.field_151015_O));
		loader.world.func_72838_d(food);
		// Ticks until the food entity is gone, up to 400 times.
		for (int i = 0; i < 400 && food.func_70089_S(); ++i) {
			loader.world.tick();
		}
		assertFalse(food.func_70089_S());
		assertTrue(ovis.func_70880_s());
		ovis.func_70106_y();
	}

	@Test
	public void grazesGrassIntoDesiccatedStone() {
		int chance = ModConfig.Monsters.OVIS_ATRE_GRAZE_CHANCE;
		// The config is set to 1 so grazing is expected within 60 ticks; the finally block
		// restores the old value.
		ModConfig.Monsters.OVIS_ATRE_GRAZE_CHANCE = 1;
		try {
			BlockPos below = new BlockPos(-470, 100, 0);
			// Grass directly under the animal standing at y 101.
			loader.world.func_175656_a(below, Blocks.field_150349_c.func_176223_P());
			EntityOvisAtre ovis = spawn(-469.5D, 0.5D);
			ovis.setSheared(true);
			for (int i = 0; i < 60 && ovis.getSheared(); ++i) {
				loader.world.tick();
			}
			assertFalse(ovis.getSheared());
			assertSame(PrimalAPI.Blocks.DESICCATED_STONE, loader.world.func_180495_p(below).func_177230_c());
			ovis.func_70106_y();

			// Without mob griefing the grass stays, but the animal still regrows its wool.
			BlockPos kept = new BlockPos(-474, 100, 0);
			loader.world.func_175656_a(kept, Blocks.field_150349_c.func_176223_P());
			// With the rule off the grass must survive; the finally block turns the rule back on
			// for later tests.
			loader.world.func_82736_K().func_82764_b("mobGriefing", "false");
			EntityOvisAtre other = spawn(-473.5D, 0.5D);
			other.setSheared(true);
			for (int i = 0; i < 60 && other.getSheared(); ++i) {
				loader.world.tick();
			}
			assertFalse(other.getSheared());
			assertSame(Blocks.field_150349_c, loader.world.func_180495_p(kept).func_177230_c());
			other.func_70106_y();
		} finally {
			ModConfig.Monsters.OVIS_ATRE_GRAZE_CHANCE = chance;
			loader.world.func_82736_K().func_82764_b("mobGriefing", "true");
		}
	}

	@Test
	public void angerFollowsTheTargetButNeverWhenSaddled() {
		EntityOvisAtre ovis = spawn(-480.5D, 0.5D);
		EntityZombie zombie = new EntityZombie(loader.world);
		ovis.func_70624_b(zombie);
		assertTrue(ovis.getAngry());
		assertFalse(ovis.func_184652_a(player(ItemStack.field_190927_a)));
		// Clearing the target also clears the anger.
		ovis.func_70624_b(null);
		assertFalse(ovis.getAngry());

		ovis.setSaddled(true);
		// Once saddled, gaining a target no longer makes the animal angry.
		ovis.func_70624_b(zombie);
		assertFalse(ovis.getAngry());
		ovis.func_70106_y();
	}

	@Test
	public void saddleDoublesHealthAndIsSavedWithTheMilk() {
		EntityOvisAtre ovis = spawn(-490.5D, 0.5D);
		ovis.setSaddled(true);
		// The saddle doubles the configured max health.
		assertEquals(ModConfig.Monsters.OVIS_ATRE_STATS[1] * 2D, ovis.func_110138_aP(), 0.001D);
		ovis.drainMilk(400);
		// Writes the animal to NBT and reads it into a fresh entity: 1000 minus 400 leaves 600
		// milk, and the saddle and doubled health come back with it.
		NBTTagCompound nbt = ovis.func_189511_e(new NBTTagCompound());

		EntityOvisAtre loaded = new EntityOvisAtre(loader.world);
		loaded.func_70020_e(nbt);
		assertTrue(loaded.getSaddled());
		assertFalse(loaded.getSheared());
		assertEquals(600, loaded.getMilkAmount());
		assertEquals(ModConfig.Monsters.OVIS_ATRE_STATS[1] * 2D, loaded.func_110138_aP(), 0.001D);
		ovis.func_70106_y();
	}

	@Test
	public void followsAPlayerHoldingItsFood() {
		EntityOvisAtre ovis = spawn(-500.5D, 20.5D);
		EntityPlayerMP player = player(new ItemStack(Items.field_151015_O));
		// The player stands 8 blocks from the animal and is added to the world so the animal can
		// find it.
		player.func_70012_b(-500.5D, 101.0D, 28.5D, 0.0F, 0.0F);
		loader.world.func_72838_d(player);
		for (int i = 0; i < 60; ++i) {
			loader.world.tick();
		}
		// It stops once within 2.5 blocks.
		assertTrue(ovis.func_70068_e(player) < 9.0D);
		loader.world.func_72900_e(player);
		ovis.func_70106_y();
	}

	@Test
	public void fleesTheRainUnderARoof() {
		// A stone roof at y 104 over x -520 to -500 and z 10 to 30; the animal spawns at z 5.5,
		// outside it, so it must walk under.
		for (BlockPos pos : BlockPos.func_177980_a(new BlockPos(-520, 104, 10), new BlockPos(-500, 104, 30))) {
			loader.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		}
		EntityOvisAtre ovis = spawn(-510.5D, 5.5D);
		loader.world.func_72912_H().func_76084_b(true);
		try {
			// Ticks while the position above the animal is rained on, up to 200 times.
			for (int i = 0; i < 200 && loader.world.func_175727_C(new BlockPos(ovis.field_70165_t, ovis.field_70163_u, ovis.field_70161_v).func_177984_a()); ++i) {
				loader.world.tick();
			}
			assertFalse(loader.world.func_175727_C(new BlockPos(ovis.field_70165_t, ovis.field_70163_u, ovis.field_70161_v).func_177984_a()));
		} finally {
			// Rain is switched back off even if the assertion fails, so later tests run in dry
			// weather.
			loader.world.func_72912_H().func_76084_b(false);
		}
		ovis.func_70106_y();
	}
}

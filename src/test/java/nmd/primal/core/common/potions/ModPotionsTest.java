/*
 * Checks the mod's potion effects in a server that is loaded once. It confirms that six are
 * registered under the primal namespace, and that aconite, water burn and sun burn hurt a gator
 * under the right conditions. It also confirms that a milk bottle cures aconite but not water
 * burn. Each effect test spawns its own gator at its own x, applies a long effect and ticks the
 * shared world with tickUntilHurt. It then compares health with max health and kills the gator.
 */
package nmd.primal.core.common.potions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.entities.living.EntityGator;

public class ModPotionsTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Places the gator with zero yaw and pitch before adding it to the shared world.
	 */
	private EntityGator spawn(double x, double y, double z) {
		EntityGator entity = new EntityGator(loader.world);
		entity.func_70012_b(x, y, z, 0.0F, 0.0F);
		loader.world.func_72838_d(entity);
		return entity;
	}

	/** Ticks the world until the entity is hurt, at most the given number of ticks. */
	private void tickUntilHurt(EntityGator entity, int ticks) {
		// Stops at the first tick where health drops below max, so the assertion sees only the
		// first hit. If no damage comes, the loop uses every tick and health stays at max, which
		// the dry case expects.
		for (int i = 0; i < ticks && entity.func_110143_aJ() == entity.func_110138_aP(); ++i) {
			loader.world.tick();
		}
	}

	@Test
	public void sixPotionsAreRegistered() {
		// The two arrays run in parallel: names[i] under the primal namespace must resolve to the
		// very instance potions[i].
		String[] names = {"aconite", "yew", "adrenaline", "porphyria", "water_burn", "sun_burn"};
		PrimalPotion[] potions = {ModPotions.ACONITE, ModPotions.YEW, ModPotions.ADRENALINE, ModPotions.PORPHYRIA, ModPotions.WATER_BURN, ModPotions.SUN_BURN};
		for (int i = 0; i < names.length; ++i) {
			assertSame(potions[i], ForgeRegistries.POTIONS.getValue(new ResourceLocation("primal", names[i])));
		}
	}

	@Test
	public void aconitePoisonHurtsAndWeakens() {
		EntityGator entity = spawn(-300.5D, 100.0D, 0.5D);
		// Amplifier 1 and 2000 ticks, far longer than the 400 ticks waited.
		entity.func_70690_d(new PotionEffect(ModPotions.ACONITE, 2000, 1));
		tickUntilHurt(entity, 400);
		assertEquals(entity.func_110138_aP() - 1.0F, entity.func_110143_aJ(), 0.001F);
		assertTrue(entity.func_70644_a(MobEffects.field_76437_t));
		// The applied aconite reports amplifier 1, while yew, which the gator lacks, reports 0. So
		// a 0 here cannot tell a level-one effect from no effect.
		assertEquals(1, ModPotions.getPotionAmplifier(entity, ModPotions.ACONITE));
		assertEquals(0, ModPotions.getPotionAmplifier(entity, ModPotions.YEW));
		entity.func_70106_y();
	}

	@Test
	public void waterBurnHurtsOnlyWhenWet() {
		EntityGator dry = spawn(-310.5D, 100.0D, 0.5D);
		dry.func_70690_d(new PotionEffect(ModPotions.WATER_BURN, 2000, 2));
		// The dry gator spends up to 200 ticks with no water around it and must keep full health.
		tickUntilHurt(dry, 200);
		assertEquals(dry.func_110138_aP(), dry.func_110143_aJ(), 0.001F);

		BlockPos pos = new BlockPos(-320, 100, 0);
		// Water fills the block at x -320, and the wet gator spawns at that block's centre, x
		// -319.5.
		loader.world.func_175656_a(pos, Blocks.field_150355_j.func_176223_P());
		EntityGator wet = spawn(-319.5D, 100.0D, 0.5D);
		wet.func_70690_d(new PotionEffect(ModPotions.WATER_BURN, 2000, 2));
		tickUntilHurt(wet, 400);
		// 1.0 plus the amplifier.
		assertEquals(wet.func_110138_aP() - 3.0F, wet.func_110143_aJ(), 0.001F);
		dry.func_70106_y();
		wet.func_70106_y();
	}

	@Test
	public void sunBurnHurtsUnderOpenSkyByDay() {
		// World time is set to 1000 before the spawn, so the check runs in daytime.
		loader.world.func_72877_b(1000L);
		EntityGator entity = spawn(-330.5D, 100.0D, 0.5D);
		entity.func_70690_d(new PotionEffect(ModPotions.SUN_BURN, 2000, 0));
		tickUntilHurt(entity, 400);
		assertEquals(entity.func_110138_aP() - 1.0F, entity.func_110143_aJ(), 0.001F);
		entity.func_70106_y();
	}

	@Test
	public void milkBottleCuresAconiteOnly() {
		// The player is never added to the world; the effects and the item use are applied to it
		// directly.
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "drinker"), new PlayerInteractionManager(loader.world));
		player.func_70690_d(new PotionEffect(ModPotions.ACONITE, 2000, 0));
		player.func_70690_d(new PotionEffect(ModPotions.WATER_BURN, 2000, 0));
		ItemStack milk = new ItemStack(PrimalAPI.Items.OVIS_MILK_BOTTLE);
		// The drink's finish call returns the stack left in hand, which must be the asserted
		// vanilla item, while water burn stays on the player.
		ItemStack left = milk.func_77973_b().func_77654_b(milk, loader.world, player);
		assertFalse(player.func_70644_a(ModPotions.ACONITE));
		assertTrue(player.func_70644_a(ModPotions.WATER_BURN));
		assertSame(Items.field_151069_bo, left.func_77973_b());
	}
}

/*
 * Tests player event handlers on one shared server world booted once. Each call to player creates
 * a new player 20 blocks further along x and adds it to the world. Several tests change static
 * ModConfig fields or the world time and reset them in finally blocks, because these are shared by
 * every test in the run. The tests cover what login sends to ClientSettings, block spread on
 * entering dimension -1, the nil-id player, step-sound suppression, armour swapping, and sleep and
 * spawn rules.
 */
package nmd.primal.core.common.events;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.ISoundSuppression;
import nmd.primal.core.client.ClientSettings;
import nmd.primal.core.common.init.ModConfig;

public class PlayerEventsTest {

	private static Loader loader;
	/**
	 * Holds the next x for a new player. Each player adds 20 before use, so the first stands at
	 * 3220, then 3240, and so on.
	 */
	private static int next = 3200;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static EntityPlayerMP player(String name) {
		return player(name, UUID.randomUUID());
	}

	private static EntityPlayerMP player(String name, UUID id) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(id, name), new PlayerInteractionManager(loader.world));
		// Every player stands at y 70, z 40, at its own x.
		player.func_70107_b(next += 20, 70, 40);
		loader.world.func_72838_d(player);
		return player;
	}

	@Test
	public void loginSendsTheClientSettings() {
		// The config values are saved so the finally block can put back whatever they held.
		boolean hide = ModConfig.Survival.HIDE_PLAYER_NAMES;
		byte[] dims = ModConfig.Lighting.AMBIENT_LIGHT_DIMENSIONS;
		try {
			ModConfig.Survival.HIDE_PLAYER_NAMES = true;
			// The bytes -1 and 7 must reach ClientSettings as the Integer list [-1, 7].
			ModConfig.Lighting.AMBIENT_LIGHT_DIMENSIONS = new byte[]{-1, 7};
			loader.server.logIn(player("joiner"));
			assertTrue(ClientSettings.HIDE_PLAYER_NAMES);
			// The light level is not changed here, so it must equal the config's current value as
			// a float.
			assertEquals((float) ModConfig.Lighting.AMBIENT_LIGHT_LEVEL, ClientSettings.AMBIENT_LIGHT_LEVEL, 0F);
			assertEquals(Arrays.asList(-1, 7), ClientSettings.AMBIENT_LIGHT_DIMENSIONS);

			// A later login carries the config as it is then, and the old list does not linger.
			ModConfig.Survival.HIDE_PLAYER_NAMES = false;
			// An empty array must empty the list, not keep -1 and 7 from the first login.
			ModConfig.Lighting.AMBIENT_LIGHT_DIMENSIONS = new byte[0];
			loader.server.logIn(player("rejoiner"));
			assertFalse(ClientSettings.HIDE_PLAYER_NAMES);
			assertEquals(Collections.emptyList(), ClientSettings.AMBIENT_LIGHT_DIMENSIONS);
		} finally {
			ModConfig.Survival.HIDE_PLAYER_NAMES = hide;
			ModConfig.Lighting.AMBIENT_LIGHT_DIMENSIONS = dims;
		}
	}

	@Test
	public void goingToTheNetherSpreadsBlocksAroundThePlayer() {
		EntityPlayerMP player = player("traveller");
		BlockPos centre = player.func_180425_c();
		// Fills the 9 by 9 by 9 cube at offsets -4 to 4 around the player with one block.
		for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-4, -4, -4), centre.func_177982_a(4, 4, 4)))
			loader.world.func_175656_a(pos, Blocks.field_150424_aL.func_176223_P());

		List<Block> spread = Arrays.asList(Blocks.field_150346_d, PrimalAPI.Blocks.DESICCATED_STONE, PrimalAPI.Blocks.DRY_GRASS);
		int changed = 0;
		// One trip may change nothing, so up to 40 trips run until some block changes.
		for (int trip = 0; trip < 40 && changed == 0; trip++) {
			// field_71093_bK is reset to 0 before each trip, so every func_184204_a(-1) call
			// starts from 0.
			player.field_71093_bK = 0;
			player.func_184204_a(-1);
			// The scan is one wider in x (-5 to 5) than the filled cube. Any block that is neither
			// the fill nor air must be one of the three in spread.
			for (BlockPos pos : BlockPos.func_177980_a(centre.func_177982_a(-5, -4, -4), centre.func_177982_a(5, 4, 4))) {
				Block block = loader.world.func_180495_p(pos).func_177230_c();
				if (block != Blocks.field_150424_aL && block != Blocks.field_150350_a) {
					assertTrue(block.toString(), spread.contains(block));
					changed++;
				}
			}
		}
		assertTrue(changed > 0);

		// Staying in one dimension, or going elsewhere, spreads nothing.
		EntityPlayerMP stayer = player("stayer");
		BlockPos far = stayer.func_180425_c();
		loader.world.func_175656_a(far.func_177977_b(), Blocks.field_150424_aL.func_176223_P());
		// Twenty trips run from 1 to 0, and none may touch the block under the stayer.
		for (int trip = 0; trip < 20; trip++) { stayer.field_71093_bK = 1; stayer.func_184204_a(0); }
		assertSame(Blocks.field_150424_aL, loader.world.func_180495_p(far.func_177977_b()).func_177230_c());
	}

	@Test
	public void aPlayerWithTheNilIdGetsNoNetherOrVoidRules() {
		// The id is new UUID(0, 0), the nil id.
		EntityPlayerMP player = player("nil", new UUID(0, 0));
		BlockPos pos = player.func_180425_c();
		boolean testing = ModConfig.Development.ENABLE_PLAYER_TESTING;
		try {
			ModConfig.Development.ENABLE_PLAYER_TESTING = true;
			player.func_70606_j(10F);
			player.func_70690_d(new PotionEffect(MobEffects.field_76428_l, 600));
			// Health is set to 10 and a 600-tick effect added, then 64 updates run. Neither effect
			// checked below may appear.
			for (int i = 0; i < 64; i++) player.func_70071_h_();
			assertFalse(player.func_70644_a(MobEffects.field_76439_r));
			assertFalse(player.func_70644_a(MobEffects.field_76426_n));

			// Healing goes through while regenerating.
			player.func_70691_i(2F);
			// 10 set plus 2 healed gives 12, so the heal lands in full.
			assertEquals(12F, player.func_110143_aJ(), 0.01F);

			// Bare hands on rock: no faster digging, no harvest, normal visibility.
			assertEquals(1F, player.getDigSpeed(Blocks.field_150348_b.func_176223_P(), pos), 0F);
			assertFalse(player.func_184823_b(Blocks.field_150348_b.func_176223_P()));
			// Given 32 and 64, the visibility distance must come back as 32.
			assertEquals(32D, ForgeHooks.getPlayerVisibilityDistance(player, 32D, 64D), 0D);

			// Large damage hurts and the player stays put.
			player.func_70097_a(DamageSource.field_76377_j, 8F);
			// 12 less 8 damage leaves 4.
			assertEquals(4F, player.func_110143_aJ(), 0.01F);
			assertEquals(pos, player.func_180425_c());
		} finally {
			ModConfig.Development.ENABLE_PLAYER_TESTING = testing;
		}
	}

	/** Boots of an add-on that silence the wearer's steps. */
	static class QuietBoots extends ItemArmor implements ISoundSuppression {
		QuietBoots() { super(ItemArmor.ArmorMaterial.LEATHER, 0, EntityEquipmentSlot.FEET); }
		/**
		 * shouldSuppress is true for any world, position and wearer, so only getSuppressedSounds
		 * limits what is muted.
		 */
		@Override public boolean shouldSuppress(World world, BlockPos pos, EntityLivingBase entity, ItemStack stack) { return true; }
		@Override public List<SoundEvent> getSuppressedSounds() { return Collections.singletonList(SoundEvents.field_187538_aa); }
	}

	@Test
	public void bootsSuppressStepSounds() {
		EntityPlayerMP player = player("sneaker");
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(new QuietBoots()));
		// The size of playedSounds counts the sounds that got through on the test world.
		int before = loader.world.playedSounds.size();
		player.func_184185_a(SoundEvents.field_187538_aa, 0.15F, 1F);
		assertEquals(before, loader.world.playedSounds.size());

		// Same sound, volume and pitch as before; only the boots change, and exactly one more
		// sound must be recorded.
		player.func_184201_a(EntityEquipmentSlot.FEET, new ItemStack(Items.field_151021_T));
		player.func_184185_a(SoundEvents.field_187538_aa, 0.15F, 1F);
		assertEquals(before + 1, loader.world.playedSounds.size());
	}

	@Test
	public void rightClickedArmourSwapsWithTheWornPiece() {
		EntityPlayerMP player = player("dresser");
		player.func_184201_a(EntityEquipmentSlot.HEAD, new ItemStack(Items.field_151024_Q));
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151028_Y));

		// Using the held item through the player's interaction manager must trade it with the
		// piece worn on HEAD.
		player.field_71134_c.func_187250_a(player, loader.world, player.func_184614_ca(), EnumHand.MAIN_HAND);

		assertSame(Items.field_151028_Y, player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b());
		assertSame(Items.field_151024_Q, player.func_184614_ca().func_77973_b());

		String[] blacklist = ModConfig.Compatibility.BLACKLIST_ARMOR_SWAP;
		try {
			// The listed name must cover the item now held, so the use leaves the hand unchanged.
			ModConfig.Compatibility.BLACKLIST_ARMOR_SWAP = new String[]{"minecraft:leather_helmet"};
			player.field_71134_c.func_187250_a(player, loader.world, player.func_184614_ca(), EnumHand.MAIN_HAND);
			assertSame(Items.field_151024_Q, player.func_184614_ca().func_77973_b());
			ModConfig.Compatibility.BLACKLIST_ARMOR_SWAP = blacklist;
			// The blacklist is reset first, so only the feature switch is what stops this swap.
			ModConfig.Features.ENABLE_ARMOR_SWAP = false;
			player.field_71134_c.func_187250_a(player, loader.world, player.func_184614_ca(), EnumHand.MAIN_HAND);
			assertSame(Items.field_151024_Q, player.func_184614_ca().func_77973_b());
		} finally {
			ModConfig.Compatibility.BLACKLIST_ARMOR_SWAP = blacklist;
			ModConfig.Features.ENABLE_ARMOR_SWAP = true;
		}
	}

	@Test
	public void sleepersWakeAtRandomOnlyWhenNightSkipIsDisabled() {
		EntityPlayerMP player = player("sleeper");
		BlockPos bed = player.func_180425_c();
		long time = loader.world.func_72820_D();
		try {
			loader.world.func_72877_b(18000L);
			assertEquals(EntityPlayer.SleepResult.OK, player.func_180469_a(bed));
			// With night skip allowed, 300 updates must leave the player asleep.
			for (int i = 0; i < 300; i++) player.func_70071_h_();
			assertTrue(player.func_70608_bn());

			ModConfig.Survival.DISABLE_PLAYER_NIGHT_SKIP = true;
			// With the skip disabled, up to 1000 updates are allowed for the wake, and the loop
			// ends as soon as the player is up.
			for (int i = 0; i < 1000 && player.func_70608_bn(); i++) player.func_70071_h_();
			assertFalse(player.func_70608_bn());
			// receivedMessages must contain the translation key of the refusal.
			assertTrue(player.receivedMessages.toString().contains("chat.message.primal.cannot_sleep"));
		} finally {
			ModConfig.Survival.DISABLE_PLAYER_NIGHT_SKIP = false;
			loader.world.func_72877_b(time);
		}
	}

	@Test
	public void aBedSetsTheSpawnEvenByDayUnlessSpawnSettingIsDisabled() {
		long time = loader.world.func_72820_D();
		EntityPlayerMP player = player("camper");
		EntityPlayerMP other = player("nomad");
		try {
			loader.world.func_72877_b(1000L);
			BlockPos bed = player.func_180425_c();
			// At time 1000 sleeping fails with NOT_POSSIBLE_NOW, yet the spawn point must still
			// become the bed.
			assertEquals(EntityPlayer.SleepResult.NOT_POSSIBLE_NOW, player.func_180469_a(bed));
			assertEquals(bed, player.func_180470_cg());

			ModConfig.Survival.ALLOW_DAYTIME_SPAWN = false;
			other.func_180469_a(other.func_180425_c());
			// With daytime spawn off, the same attempt leaves the nomad with no spawn.
			assertNull(other.func_180470_cg());
			ModConfig.Survival.ALLOW_DAYTIME_SPAWN = true;

			ModConfig.Survival.DISABLE_PLAYER_SPAWN = true;
			other.func_180469_a(other.func_180425_c());
			other.func_180473_a(other.func_180425_c(), true);
			// While DISABLE_PLAYER_SPAWN is on, neither the sleep attempt nor func_180473_a with
			// true may set a spawn.
			assertNull(other.func_180470_cg());
			assertTrue(other.receivedMessages.toString().contains("chat.message.primal.cannot_set_spawn"));
		} finally {
			ModConfig.Survival.ALLOW_DAYTIME_SPAWN = true;
			ModConfig.Survival.DISABLE_PLAYER_SPAWN = false;
			// The world time is restored, since later tests share this world.
			loader.world.func_72877_b(time);
		}
	}
}

/*
 * Exercises crafting and knapping through the game's own entry points. craft takes a result out of
 * a 3x3 grid through SlotCrafting, so the mod's handlers decide what remains in the grid, and knap
 * left-clicks a block forty times with flint in hand. The tests check that a grid tool stays with
 * one more point of damage and its enchantments, plays one sound, breaks on its last point and
 * leaves other items used up. They also check that knapping rock drops one flake for every flint
 * spent, while dirt or the turned-off setting spends none.
 */
package nmd.primal.core.common.crafting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.init.ModConfig;

public class CraftingEventsTest {

	private static Loader loader;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	/**
	 * Each player stands at its own x so the drops and sounds of one test do not mix with
	 * another's.
	 */
	private static EntityPlayerMP player(String name, int x) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(loader.world));
		player.func_70107_b(x, 64, 0);
		loader.world.func_72838_d(player);
		return player;
	}

	private static ItemStack craft(EntityPlayerMP player, ItemStack... grid) {
		// Stacks fill the grid from slot 0 in order, so grid[0] lands in slot 0, and that slot is
		// returned after the take.
		InventoryCrafting matrix = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < grid.length; i++) matrix.func_70299_a(i, grid[i]);
		// The result handed to the take is only a placeholder; what matters is what the handlers
		// leave in the grid.
		new SlotCrafting(player, matrix, matrix, 0, 0, 0).func_190901_a(player, new ItemStack(Items.field_151055_y));
		return matrix.func_70301_a(0);
	}

	@Test
	public void gridToolStaysDamagedWithItsEnchantments() {
		EntityPlayerMP player = player("crafter", 3000);
		Enchantment sharp = new Enchantment();
		ItemStack tool = new ItemStack(PrimalAPI.Items.IRON_CLIPPERS);
		EnchantmentHelper.func_82782_a(Collections.singletonMap(sharp, 2), tool);
		// Records the sound count first, so exactly one new sound is expected after the craft.
		int sounds = loader.world.playedSounds.size();

		ItemStack left = craft(player, tool, new ItemStack(Items.field_151055_y));

		assertEquals(PrimalAPI.Items.IRON_CLIPPERS, left.func_77973_b());
		assertEquals(1, left.func_190916_E());
		assertEquals(1, left.func_77952_i());
		assertEquals(Integer.valueOf(2), EnchantmentHelper.func_82781_a(left).get(sharp));
		assertEquals(sounds + 1, loader.world.playedSounds.size());
	}

	@Test
	public void gridToolBreaksAtMaxDamageAndOtherItemsAreUsedUp() {
		EntityPlayerMP player = player("breaker", 3010);
		// Damage set to max minus one, so this use breaks the tool and leaves slot 0 empty.
		assertTrue(craft(player, new ItemStack(PrimalAPI.Items.QUARTZ_CLIPPERS, 1, PrimalAPI.Items.QUARTZ_CLIPPERS.func_77612_l() - 1)).func_190926_b());
		assertTrue(craft(player, new ItemStack(Items.field_151145_ak)).func_190926_b());
	}

	/** Left-clicks the block 40 times with flint in hand, the swing ending between clicks; gives the flint left. */
	private static int knap(EntityPlayerMP player, BlockPos pos) {
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151145_ak, 64));
		for (int i = 0; i < 40; i++) {
			player.field_71134_c.func_180784_a(pos, EnumFacing.UP);
			// Six player updates after each click let the swing finish before the next click.
			for (int t = 0; t < 6; t++) player.func_70071_h_();
		}
		return player.func_184614_ca().func_190916_E();
	}

	@Test
	public void flintKnappedOnRockGivesFlakes() {
		EntityPlayerMP player = player("knapper", 3020);
		BlockPos pos = new BlockPos(3020, 60, 0);
		loader.world.func_175656_a(pos, PrimalAPI.Blocks.SARSEN_STONE.func_176223_P());

		// Flint spent is 64 minus what is left in hand.
		int used = 64 - knap(player, pos);

		// The test expects some clicks, but not all forty, to spend a flint.
		assertTrue(used > 0 && used < 40);
		int flakes = 0;
		for (Entity e : loader.world.field_72996_f)
			if (e instanceof EntityItem && new BlockPos(e).equals(pos) && ((EntityItem) e).func_92059_d().func_77973_b() == PrimalAPI.Items.FLINT_FLAKE) flakes += ((EntityItem) e).func_92059_d().func_190916_E();
		// One flake per flint spent.
		assertEquals(used, flakes);
	}

	@Test
	public void knappingNeedsRockAndTheSetting() {
		EntityPlayerMP player = player("idle", 3030);
		BlockPos dirt = new BlockPos(3030, 60, 0);
		loader.world.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
		assertEquals(64, knap(player, dirt));

		BlockPos stone = new BlockPos(3031, 60, 0);
		loader.world.func_175656_a(stone, PrimalAPI.Blocks.SARSEN_STONE.func_176223_P());
		// The static config is shared by every test, so the finally block turns the feature back
		// on even if the assertion fails.
		ModConfig.Features.ENABLE_KNAPPING = false;
		try {
			assertEquals(64, knap(player, stone));
		} finally {
			ModConfig.Features.ENABLE_KNAPPING = true;
		}
	}
}

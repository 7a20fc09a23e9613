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
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalRegistries;

public class CraftingEventsTest {

	private static Loader loader;
	private static final Item TOOL = new Item().func_77656_e(3);
	private static final Item FLINT = new Item();
	private static final Item FLAKE = new Item();
	private static final Item CLAY = new Item();

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		// Neither list is filled by the mod itself: both are open to add-ons through these calls.
		PrimalRegistries.addCraftingItem(TOOL, SoundEvents.field_187538_aa);
		KnapRecipe.addRecipe(new ItemStack(FLINT), new ItemStack(FLAKE, 3, 2), 0F, 1F);
		KnapRecipe.addRecipe(new ItemStack(CLAY), new ItemStack(FLAKE), 0F, 0F);
	}

	private static EntityPlayerMP player(String name, int x) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), name), new PlayerInteractionManager(loader.world));
		player.func_70107_b(x, 64, 0);
		loader.world.func_72838_d(player);
		return player;
	}

	private static ItemStack craft(EntityPlayerMP player, ItemStack... grid) {
		InventoryCrafting matrix = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < grid.length; i++) matrix.func_70299_a(i, grid[i]);
		new SlotCrafting(player, matrix, matrix, 0, 0, 0).func_190901_a(player, new ItemStack(Items.field_151055_y));
		return matrix.func_70301_a(0);
	}

	@Test
	public void gridToolStaysDamagedWithItsEnchantments() {
		EntityPlayerMP player = player("crafter", 3000);
		Enchantment sharp = new Enchantment();
		ItemStack tool = new ItemStack(TOOL);
		EnchantmentHelper.func_82782_a(Collections.singletonMap(sharp, 2), tool);
		int sounds = loader.world.playedSounds.size();

		ItemStack left = craft(player, tool, new ItemStack(Items.field_151055_y));

		assertEquals(TOOL, left.func_77973_b());
		assertEquals(1, left.func_190916_E());
		assertEquals(1, left.func_77952_i());
		assertEquals(Integer.valueOf(2), EnchantmentHelper.func_82781_a(left).get(sharp));
		assertEquals(sounds + 1, loader.world.playedSounds.size());
	}

	@Test
	public void gridToolBreaksAtMaxDamageAndOtherItemsAreUsedUp() {
		EntityPlayerMP player = player("breaker", 3010);
		assertTrue(craft(player, new ItemStack(TOOL, 1, 2)).func_190926_b());
		assertTrue(craft(player, new ItemStack(FLINT)).func_190926_b());
	}

	@Test
	public void knappingOnRockUsesTheHeldItemAndDropsTheOutput() {
		EntityPlayerMP player = player("knapper", 3020);
		BlockPos pos = new BlockPos(3020, 60, 0);
		loader.world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(FLINT, 2));

		player.field_71134_c.func_180784_a(pos, EnumFacing.UP);

		assertTrue(player.field_82175_bq);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		EntityItem drop = dropAt(pos);
		assertEquals(FLAKE, drop.func_92059_d().func_77973_b());
		assertEquals(2, drop.func_92059_d().func_77960_j());
		int count = drop.func_92059_d().func_190916_E();
		assertTrue(count >= 1 && count <= 3);
	}

	@Test
	public void knappingNeedsRockAndAChance() {
		EntityPlayerMP player = player("idle", 3030);
		BlockPos dirt = new BlockPos(3030, 60, 0);
		loader.world.func_175656_a(dirt, Blocks.field_150346_d.func_176223_P());
		player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(FLINT));
		player.field_71134_c.func_180784_a(dirt, EnumFacing.UP);
		assertEquals(1, player.func_184614_ca().func_190916_E());

		// Difficulty 0: the swing happens, the held item never goes.
		BlockPos stone = new BlockPos(3031, 60, 0);
		loader.world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		player.func_184611_a(net.minecraft.util.EnumHand.MAIN_HAND, new ItemStack(CLAY));
		player.field_71134_c.func_180784_a(stone, EnumFacing.UP);
		assertTrue(player.field_82175_bq);
		assertEquals(1, player.func_184614_ca().func_190916_E());
		assertEquals(null, dropAt(stone));
	}

	private static EntityItem dropAt(BlockPos pos) {
		for (Entity e : loader.world.field_72996_f)
			if (e instanceof EntityItem && new BlockPos(e).equals(pos)) return (EntityItem) e;
		return null;
	}
}

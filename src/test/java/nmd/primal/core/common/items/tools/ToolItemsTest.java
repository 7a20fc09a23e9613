/*
 * Checks the mod's tool items inside a server that is loaded once for the whole class. It covers
 * the stone mallet's speeds, durability and harvest rules, and its wear when a player breaks
 * blocks. It also covers the iron clippers' registry entries and clipper recipes, the stone
 * basin's stack and repair rules, and the gallagher and work blade as tool-type ingredients. Every
 * test shares the static loader and world set in boot, and player() and grid() build a player
 * holding a stack and a three-by-three crafting grid.
 */
package nmd.primal.core.common.items.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.common.init.ModCrafting;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe.EnumToolType;

public class ToolItemsTest {

	/**
	 * Set once by boot and shared by every test. The helpers read loader.server and world from
	 * here, so they only work after boot has run.
	 */
	private static Loader loader;
	private static WorldServer world;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
	}

	/**
	 * Builds a fresh player with a random UUID, adds it to the shared world and puts held in its
	 * main hand. The tests read wear from the held stack they passed in, not from a stack fetched
	 * back from the player.
	 */
	private static EntityPlayerMP player(ItemStack held) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "tools"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return player;
	}

	/**
	 * Fills slots from index 0 in row order, so index 3 is the first slot of the middle row; slots
	 * past the given stacks stay empty.
	 */
	private static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
		return inv;
	}

	@Test
	public void theMalletDigsRockFastAndHarvestsByItsTier() {
		Item mallet = PrimalAPI.Items.STONE_MALLET;
		ItemStack stack = new ItemStack(mallet);
		// The expected speeds are exact (delta 0): 6.0 here, then 5.0, 15.0 and 0.1 for the next
		// three states.
		assertEquals(6.0F, stack.func_150997_a(Blocks.field_150348_b.func_176223_P()), 0.0F);
		assertEquals(5.0F, stack.func_150997_a(Blocks.field_150343_Z.func_176223_P()), 0.0F);
		assertEquals(15.0F, stack.func_150997_a(Blocks.field_150359_w.func_176223_P()), 0.0F);
		assertEquals(0.1F, stack.func_150997_a(Blocks.field_150346_d.func_176223_P()), 0.0F);
		// Durability must be exactly twice the stone material's uses; for example, a material with
		// 131 uses gives 262.
		assertEquals(2 * Item.ToolMaterial.STONE.func_77997_a(), stack.func_77958_k());

		// Harvesting is checked block by block: one passes and three fail. One of the failures is
		// the block given speed 5.0 above, so a good speed alone does not mean the block drops.
		assertTrue(mallet.canHarvestBlock(Blocks.field_150366_p.func_176223_P(), stack));
		assertFalse(mallet.canHarvestBlock(Blocks.field_150482_ag.func_176223_P(), stack));
		assertFalse(mallet.canHarvestBlock(Blocks.field_150343_Z.func_176223_P(), stack));
		assertFalse(mallet.canHarvestBlock(Blocks.field_150346_d.func_176223_P(), stack));
	}

	@Test
	public void aStoneMalletMinesStoneAndIsWornByItNotByTallGrass() {
		ItemStack held = new ItemStack(PrimalAPI.Items.STONE_MALLET);
		EntityPlayerMP player = player(held);
		// The four positions sit two blocks apart along z at x 700, so the blocks do not touch
		// each other.
		BlockPos stone = new BlockPos(700, 64, 0), grass = new BlockPos(700, 64, 2), obsidian = new BlockPos(700, 64, 4), sarsen = new BlockPos(700, 64, 6);
		world.func_175656_a(stone, Blocks.field_150348_b.func_176223_P());
		world.func_175656_a(grass, Blocks.field_150329_H.func_176223_P());
		world.func_175656_a(obsidian, Blocks.field_150343_Z.func_176223_P());
		world.func_175656_a(sarsen, PrimalAPI.Blocks.SARSEN_STONE.func_176223_P());

		// Breaking the stone must leave air at that position, put exactly one item entity inside
		// its box and add one point of damage.
		assertTrue(player.field_71134_c.func_180237_b(stone));
		assertSame(Blocks.field_150350_a, world.func_180495_p(stone).func_177230_c());
		assertEquals(1, world.func_72872_a(EntityItem.class, new AxisAlignedBB(stone)).size());
		assertEquals(1, held.func_77952_i());
		// The tall grass breaks, but the damage stays at 1.
		assertTrue(player.field_71134_c.func_180237_b(grass));
		assertEquals(1, held.func_77952_i());
		// too hard for its tier: mined and worn, but nothing drops
		assertTrue(player.field_71134_c.func_180237_b(obsidian));
		assertEquals(2, held.func_77952_i());
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(obsidian)).isEmpty());
		// the mod's own rock is as hard as stone
		assertTrue(player.field_71134_c.func_180237_b(sarsen));
		// Damage runs 1, 1, 2, 3 over the four breaks: stone, grass, obsidian, sarsen.
		assertEquals(3, held.func_77952_i());
	}

	@Test
	public void theClippersAreRegisteredAsClippersAndGetTheBasicClipperRecipes() {
		Item clippers = PrimalAPI.Items.IRON_CLIPPERS;
		// The clipper registry maps the clippers to the iron material's harvest level, and the
		// crafting-matrix registry maps them to a sound event.
		assertEquals(Integer.valueOf(Item.ToolMaterial.IRON.func_77996_d()), PrimalRegistries.CLIPPER_REGISTRY.get(clippers));
		assertSame(SoundEvents.field_187693_cj, PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.get(clippers));
		assertFalse(clippers.func_82789_a(new ItemStack(clippers), new ItemStack(Items.field_151042_j)));

		// One input-to-output pair, whose output is a stack of four, is in the basic clipper
		// registry only while addBasicClipperRecipes runs. Clearing it right after shows the built
		// recipe no longer needs the registry entry.
		PrimalRegistries.BASIC_CLIPPER_CRAFTING_REGISTRY.put(new ItemStack(Blocks.field_150325_L), new ItemStack(Items.field_151055_y, 4));
		ModCrafting.addBasicClipperRecipes(clippers);
		PrimalRegistries.BASIC_CLIPPER_CRAFTING_REGISTRY.clear();
		// The clippers, at damage 3, sit in slot 0 and the input in slot 3 below them, which must
		// give the registered output with count 4. The same two stacks with their slots swapped
		// give an empty result.
		ItemStack out = CraftingManager.func_82787_a(grid(new ItemStack(clippers, 1, 3), ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(Blocks.field_150325_L)), world);
		assertSame(Items.field_151055_y, out.func_77973_b());
		assertEquals(4, out.func_190916_E());
		assertTrue(CraftingManager.func_82787_a(grid(new ItemStack(Blocks.field_150325_L), ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(clippers)), world).func_190926_b());
	}

	@Test
	public void theStoneBasinIsAOneStackGridToolThatCannotBeRepaired() {
		Item basin = PrimalAPI.Items.STONE_BASIN;
		// The basin stacks to one, cannot be repaired, is listed in the crafting-matrix registry
		// and has an empty container item.
		assertEquals(1, new ItemStack(basin).func_77976_d());
		assertFalse(basin.isRepairable());
		assertTrue(PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.containsKey(basin));
		assertTrue(basin.getContainerItem(new ItemStack(basin)).func_190926_b());
	}

	@Test
	public void theGallagherAndTheWorkBladeStandInForTheirToolTypes() {
		Item gallagher = PrimalAPI.Items.IRON_GALLAGHER, blade = PrimalAPI.Items.IRON_WORK_BLADE;
		// Each tool type's ingredient accepts its own tool, and the gallagher's ingredient rejects
		// the work blade.
		assertTrue(EnumToolType.GALLAGHER.getIngredient().apply(new ItemStack(gallagher)));
		assertFalse(EnumToolType.GALLAGHER.getIngredient().apply(new ItemStack(blade)));
		assertTrue(EnumToolType.WORK_BLADE.getIngredient().apply(new ItemStack(blade)));
		// Harvest level 2 for the "gallagher" tool class, queried with a null player and a null
		// state.
		assertEquals(2, gallagher.getHarvestLevel(new ItemStack(gallagher), "gallagher", null, null));
		assertTrue(gallagher.canHarvestBlock(Blocks.field_150482_ag.func_176223_P(), new ItemStack(gallagher)));
	}
}

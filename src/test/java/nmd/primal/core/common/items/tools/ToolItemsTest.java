package nmd.primal.core.common.items.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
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
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.PrimalRegistries;
import nmd.primal.core.common.crafting.handlers.irecipe.RecipeHandler;
import nmd.primal.core.common.items.CraftingItem;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe.EnumToolType;

public class ToolItemsTest {

	private static Loader loader;
	private static WorldServer world;
	private static WorkMallet mallet;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
		world = loader.world;
		mallet = new WorkMallet(Item.ToolMaterial.STONE, EnumToolType.GALLAGHER);
	}

	private static EntityPlayerMP player(ItemStack held) {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, world, new GameProfile(UUID.randomUUID(), "tools"), new PlayerInteractionManager(world));
		world.func_72838_d(player);
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		return player;
	}

	private static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
		return inv;
	}

	@Test
	public void theMalletDigsRockFastAndHarvestsByItsTier() {
		ItemStack stack = new ItemStack(mallet);
		assertEquals(6.0F, stack.func_150997_a(Blocks.field_150348_b.func_176223_P()), 0.0F);
		assertEquals(5.0F, stack.func_150997_a(Blocks.field_150343_Z.func_176223_P()), 0.0F);
		assertEquals(15.0F, stack.func_150997_a(Blocks.field_150359_w.func_176223_P()), 0.0F);
		assertEquals(0.1F, stack.func_150997_a(Blocks.field_150346_d.func_176223_P()), 0.0F);
		assertEquals(2 * Item.ToolMaterial.STONE.func_77997_a(), stack.func_77958_k());

		assertTrue(mallet.canHarvestBlock(Blocks.field_150366_p.func_176223_P(), stack));
		assertFalse(mallet.canHarvestBlock(Blocks.field_150482_ag.func_176223_P(), stack));
		assertFalse(mallet.canHarvestBlock(Blocks.field_150343_Z.func_176223_P(), stack));
		assertFalse(mallet.canHarvestBlock(Blocks.field_150346_d.func_176223_P(), stack));
		WorkMallet wooden = new WorkMallet(Item.ToolMaterial.WOOD, EnumToolType.GALLAGHER);
		assertFalse(wooden.canHarvestBlock(Blocks.field_150366_p.func_176223_P(), new ItemStack(wooden)));
		assertTrue(wooden.canHarvestBlock(Blocks.field_150348_b.func_176223_P(), new ItemStack(wooden)));
	}

	@Test
	public void theMalletWearsOnlyOnHardBlocks() {
		ItemStack held = new ItemStack(mallet);
		EntityPlayerMP player = player(held);
		BlockPos hard = new BlockPos(700, 64, 0), soft = new BlockPos(700, 64, 2);
		world.func_175656_a(hard, new Block(Material.field_151576_e).func_149711_c(1.5F).func_176223_P());
		world.func_175656_a(soft, Blocks.field_150329_H.func_176223_P());

		assertTrue(player.field_71134_c.func_180237_b(hard));
		assertSame(Blocks.field_150350_a, world.func_180495_p(hard).func_177230_c());
		assertEquals(1, held.func_77952_i());
		assertTrue(player.field_71134_c.func_180237_b(soft));
		assertEquals(1, held.func_77952_i());
	}

	@Test
	public void theMalletComesBackFromTheGridWornUntilItIsSpent() {
		RecipeHandler.addShapelessOreRecipe(new ItemStack(Items.field_151145_ak), new ItemStack(mallet, 1, net.minecraftforge.oredict.OreDictionary.WILDCARD_VALUE), new ItemStack(Blocks.field_150351_n));
		ItemStack tool = new ItemStack(mallet);
		InventoryCrafting inv = grid(tool, new ItemStack(Blocks.field_150351_n));
		ItemStack left = CraftingManager.func_180303_b(inv, world).get(0);
		assertSame(mallet, left.func_77973_b());
		assertEquals(1, left.func_77952_i());
		assertEquals(0, tool.func_77952_i());

		inv = grid(new ItemStack(mallet, 1, tool.func_77958_k()), new ItemStack(Blocks.field_150351_n));
		assertTrue(CraftingManager.func_180303_b(inv, world).get(0).func_190926_b());
		assertSame(SoundEvents.field_187698_i, PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.get(mallet));
	}

	@Test
	public void theClippersAreRegisteredAsClippersAndCraftTheirRecipes() {
		Item clippers = PrimalAPI.Items.IRON_CLIPPERS;
		assertTrue(clippers instanceof HandClipper);
		assertEquals(Integer.valueOf(Item.ToolMaterial.IRON.func_77996_d()), PrimalRegistries.CLIPPER_REGISTRY.get(clippers));
		assertSame(SoundEvents.field_187693_cj, PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.get(clippers));
		assertFalse(clippers.func_82789_a(new ItemStack(clippers), new ItemStack(Items.field_151042_j)));

		ToolCraftingRecipe.addRecipe(EnumToolType.CLIPPERS, new ItemStack(PrimalAPI.Items.IRON_STRAND, 9), new ItemStack(Items.field_151042_j));
		InventoryCrafting inv = grid(new ItemStack(clippers), new ItemStack(Items.field_151042_j));
		assertSame(PrimalAPI.Items.IRON_STRAND, CraftingManager.func_82787_a(inv, world).func_77973_b());
		assertEquals(1, CraftingManager.func_180303_b(inv, world).get(0).func_77952_i());
	}

	@Test
	public void aNewClipperGetsTheBasicClipperRecipes() {
		PrimalRegistries.BASIC_CLIPPER_CRAFTING_REGISTRY.put(new ItemStack(Blocks.field_150325_L), new ItemStack(Items.field_151055_y, 4));
		HandClipper clipper = new HandClipper(Item.ToolMaterial.STONE);
		PrimalRegistries.BASIC_CLIPPER_CRAFTING_REGISTRY.clear();
		InventoryCrafting inv = grid(new ItemStack(clipper, 1, 3), ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(Blocks.field_150325_L));
		ItemStack out = CraftingManager.func_82787_a(inv, world);
		assertSame(Items.field_151055_y, out.func_77973_b());
		assertEquals(4, out.func_190916_E());
		assertTrue(CraftingManager.func_82787_a(grid(new ItemStack(Blocks.field_150325_L), ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(clipper)), world).func_190926_b());
	}

	@Test
	public void aCraftingItemIsAOneStackGridToolThatCannotBeRepaired() {
		CraftingItem basin = new CraftingItem(16, SoundEvents.field_187698_i);
		CraftingItem quiet = new CraftingItem(8);
		assertEquals(1, new ItemStack(basin).func_77976_d());
		assertEquals(16, new ItemStack(basin).func_77958_k());
		assertFalse(basin.isRepairable());
		assertSame(SoundEvents.field_187698_i, PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.get(basin));
		assertTrue(PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.containsKey(quiet));
		assertNull(PrimalRegistries.CRAFTING_MATRIX_ITEM_REGISTRY.get(quiet));
		assertTrue(basin.getContainerItem(new ItemStack(basin)).func_190926_b());
	}

	@Test
	public void theGallagherAndTheWorkBladeStandInForTheirToolTypes() {
		Gallagher gallagher = new Gallagher(Item.ToolMaterial.IRON);
		WorkBlade blade = new WorkBlade(Item.ToolMaterial.IRON);
		assertTrue(EnumToolType.GALLAGHER.getIngredient().apply(new ItemStack(gallagher)));
		assertFalse(EnumToolType.GALLAGHER.getIngredient().apply(new ItemStack(blade)));
		assertTrue(EnumToolType.WORK_BLADE.getIngredient().apply(new ItemStack(blade)));
		assertEquals(2, gallagher.getHarvestLevel(new ItemStack(gallagher), "gallagher", null, null));
		assertTrue(gallagher.canHarvestBlock(Blocks.field_150482_ag.func_176223_P(), new ItemStack(gallagher)));
	}
}

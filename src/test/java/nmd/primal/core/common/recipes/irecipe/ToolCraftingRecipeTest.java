package nmd.primal.core.common.recipes.irecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.util.NonNullList;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IToolHandler;
import nmd.primal.core.common.recipes.irecipe.ToolCraftingRecipe.EnumToolType;

public class ToolCraftingRecipeTest {

	private static Loader loader;
	private static final Item BLADE = new Tool(EnumToolType.WORK_BLADE).func_77656_e(2);
	private static final Item HATCHET = new Tool(EnumToolType.HATCHET).func_77656_e(2);

	/** A tool of one type, as the mod's tool items are. */
	static class Tool extends Item implements IToolHandler {
		private final EnumToolType type;
		Tool(EnumToolType type) { this.type = type; }
		@Override public EnumToolType getToolType() { return type; }
	}

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
		return inv;
	}

	@Test
	public void workBladeCutsLeatherIntoStripsAndStaysDamaged() {
		InventoryCrafting inv = grid(new ItemStack(BLADE), new ItemStack(Items.field_151116_aA));
		IRecipe recipe = CraftingManager.func_192413_b(inv, loader.world);
		ItemStack out = recipe.func_77572_b(inv);
		assertSame(PrimalAPI.Items.LEATHER_STRIP, out.func_77973_b());
		assertEquals(9, out.func_190916_E());
		NonNullList<ItemStack> left = recipe.func_179532_b(inv);
		assertSame(BLADE, left.get(0).func_77973_b());
		assertEquals(1, left.get(0).func_77952_i());
		assertTrue(left.get(1).func_190926_b());
	}

	@Test
	public void shapedToolRecipesNeedTheToolTypeInItsSlot() {
		ItemStack planks = new ItemStack(Blocks.field_150344_f, 1, 2);
		ItemStack sticks = CraftingManager.func_82787_a(grid(planks, ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(HATCHET)), loader.world);
		assertSame(Items.field_151055_y, sticks.func_77973_b());
		assertEquals(4, sticks.func_190916_E());
		assertNotSame(Items.field_151055_y, CraftingManager.func_82787_a(grid(new ItemStack(HATCHET), ItemStack.field_190927_a, ItemStack.field_190927_a, planks), loader.world).func_77973_b());
		assertTrue(CraftingManager.func_82787_a(grid(planks, ItemStack.field_190927_a, ItemStack.field_190927_a, new ItemStack(Items.field_151055_y)), loader.world).func_190926_b());
	}

	@Test
	public void aToolWornOutByTheCraftIsGone() {
		InventoryCrafting inv = grid(new ItemStack(Items.field_151116_aA), new ItemStack(BLADE, 1, 2));
		assertTrue(CraftingManager.func_192413_b(inv, loader.world).func_179532_b(inv).get(1).func_190926_b());
	}
}

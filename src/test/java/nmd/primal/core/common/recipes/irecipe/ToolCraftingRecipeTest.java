/*
 * Checks tool crafting recipes, where a tool in the grid turns an input into an output and stays
 * behind one damage point more worn. take runs a craft as a player would, through a crafting
 * slot's take hook, so the grid keeps whatever the game leaves there. holds scans the player's
 * inventory to show the tool went back to the grid and not to the player. Each case builds its own
 * player, so no inventory carries over between them.
 */
package nmd.primal.core.common.recipes.irecipe;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.UUID;

import org.junit.BeforeClass;
import org.junit.Test;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;

import nmd.primal.core.api.PrimalAPI;

public class ToolCraftingRecipeTest {

	private static Loader loader;
	/**
	 * Shared empty stack, used to pad grid slots.
	 */
	private static final ItemStack E = ItemStack.field_190927_a;

	@BeforeClass
	public static void boot() {
		loader = Loader.load(Side.SERVER);
	}

	private static InventoryCrafting grid(ItemStack... stacks) {
		InventoryCrafting inv = new InventoryCrafting(null, 3, 3);
		for (int i = 0; i < stacks.length; i++) inv.func_70299_a(i, stacks[i]);
		return inv;
	}

	/** A player takes the grid's result through the game's crafting slot; the grid keeps what the game leaves. */
	private static ItemStack take(EntityPlayerMP player, InventoryCrafting inv) {
		ItemStack out = CraftingManager.func_82787_a(inv, loader.world);
		new SlotCrafting(player, inv, inv, 0, 0, 0).func_190901_a(player, out);
		return out;
	}

	private static EntityPlayerMP player() {
		EntityPlayerMP player = new EntityPlayerMP(loader.server, loader.world, new GameProfile(UUID.randomUUID(), "crafter"), new PlayerInteractionManager(loader.world));
		loader.world.func_72838_d(player);
		return player;
	}

	private static boolean holds(EntityPlayerMP player, Item item) {
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++) if (player.field_71071_by.func_70301_a(i).func_77973_b() == item) return true;
		return false;
	}

	@Test
	public void eachRegisteredToolCraftsAndComesBackOnceOnePointMoreWorn() {
		ItemStack planks = new ItemStack(Blocks.field_150344_f, 1, 2);
		Item slab = Item.func_150898_a(Blocks.field_150376_bx);
		// Each row is {tool, input stack, expected output item}; the input goes in slot 0 and the
		// tool in slot 3 below it.
		Object[][] crafts = {{PrimalAPI.Items.IRON_CLIPPERS, new ItemStack(PrimalAPI.Items.IRON_PLATE), PrimalAPI.Items.IRON_STRAND},
				{PrimalAPI.Items.STONE_MALLET, new ItemStack(Blocks.field_150347_e), PrimalAPI.Items.ROCK_STONE},
				{PrimalAPI.Items.IRON_GALLAGHER, new ItemStack(Blocks.field_150424_aL), PrimalAPI.Items.ROCK_NETHERRACK},
				{PrimalAPI.Items.IRON_WORK_BLADE, new ItemStack(Items.field_151116_aA), PrimalAPI.Items.LEATHER_STRIP},
				{PrimalAPI.Items.FLINT_HATCHET, planks, Items.field_151055_y}, {PrimalAPI.Items.FLINT_HANDSAW, planks, slab},
				{PrimalAPI.Items.IRON_HANDSAW, planks, slab}, {PrimalAPI.Items.DIAMOND_HANDSAW, planks, slab}};
		for (Object[] craft : crafts) {
			EntityPlayerMP player = player();
			// The input is copied because the same planks stack serves four rows and the take
			// would otherwise use it up.
			InventoryCrafting inv = grid(((ItemStack) craft[1]).func_77946_l(), E, E, new ItemStack((Item) craft[0]));
			assertSame(craft[2], take(player, inv).func_77973_b());
			ItemStack tool = inv.func_70301_a(3);
			assertSame(craft[0], tool.func_77973_b());
			assertEquals(1, tool.func_190916_E());
			// A new tool starts at damage 0, so one craft leaves it at 1. A count of 1 shows a
			// single tool came back.
			assertEquals(1, tool.func_77952_i());
			assertFalse(holds(player, (Item) craft[0]));
			assertTrue(inv.func_70301_a(0).func_190926_b());
		}
	}

	@Test
	public void shapedToolRecipesNeedTheToolTypeInItsSlot() {
		ItemStack planks = new ItemStack(Blocks.field_150344_f, 1, 2);
		ItemStack hatchet = new ItemStack(PrimalAPI.Items.FLINT_HATCHET);
		// Planks above the hatchet give four. With the hatchet above the planks, the result is not
		// that item, and a plain item in the tool's slot gives nothing.
		assertEquals(4, CraftingManager.func_82787_a(grid(planks, E, E, hatchet), loader.world).func_190916_E());
		assertNotSame(Items.field_151055_y, CraftingManager.func_82787_a(grid(hatchet, E, E, planks), loader.world).func_77973_b());
		assertTrue(CraftingManager.func_82787_a(grid(planks, E, E, new ItemStack(Items.field_151055_y)), loader.world).func_190926_b());
	}

	@Test
	public void aToolWornOutByTheCraftIsGone() {
		Item blade = PrimalAPI.Items.IRON_WORK_BLADE;
		EntityPlayerMP player = player();
		// Damage starts at max damage minus one, so the one point the craft adds wears the blade
		// out. Here the blade sits in slot 1, beside the input.
		InventoryCrafting inv = grid(new ItemStack(Items.field_151116_aA), new ItemStack(blade, 1, new ItemStack(blade).func_77958_k() - 1));
		take(player, inv);
		// The blade's slot ends empty, and the player holds no blade either.
		assertTrue(inv.func_70301_a(1).func_190926_b());
		assertFalse(holds(player, blade));
	}
}

package nmd.primal.core.common.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.IInventory;
import net.minecraft.inventory.InventoryCraftResult;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.inventory.Slot;
import net.minecraft.inventory.SlotCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.network.MessageLastRecipe;
import nmd.primal.core.common.tiles.machines.TileWorkTableSlab;

/**
 * The slab work table's crafting screen: slot 0 the result, 1-9 the table's 3x3 grid (kept in its
 * tile), then the player's inventory (10-45). The result comes from the game's recipes, the
 * tool-crafting ones among them; the recipe last found is kept, tried first next time and sent
 * to the player's screen.
 */
public class ContainerWorkTableSlab extends Container {

	public final InventoryCrafting craftMatrix;
	public final InventoryCraftResult craftResult = new InventoryCraftResult();
	public IRecipe lastRecipe;

	protected final World world;
	protected final EntityPlayer player;
	protected final TileEntity tile;

	public ContainerWorkTableSlab(InventoryPlayer inventory, World world, TileWorkTableSlab tile) {
		this(inventory, world, tile, tile.getCraftingHandler());
		this.addPlayerSlots(inventory);
	}

	/** Lays out the result and the grid; the caller adds whatever follows. */
	protected ContainerWorkTableSlab(InventoryPlayer inventory, World world, TileEntity tile, ItemStackHandler grid) {
		this.world = world;
		this.player = inventory.field_70458_d;
		this.tile = tile;
		this.craftMatrix = new GridInventory(this, grid);

		this.func_75146_a(new SlotCrafting(player, craftMatrix, craftResult, 0, 124, 35));
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 3; col++) {
				this.func_75146_a(new Slot(craftMatrix, col + row * 3, 30 + col * 18, 17 + row * 18));
			}
		}
		this.func_75130_a(craftMatrix);
	}

	protected void addPlayerSlots(InventoryPlayer inventory) {
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
		}
	}

	/** The index of the first slot of the player's inventory. */
	protected int getInventoryStart() {
		return 10;
	}

	@Override
	public void func_75130_a(IInventory inventory) {
		IRecipe recipe = this.findRecipe();
		craftResult.func_70299_a(0, recipe == null ? ItemStack.field_190927_a : recipe.func_77572_b(craftMatrix));
	}

	/** The last recipe if it still fits the grid, else the first of the game's that does; a new one is sent to the player's screen. */
	protected IRecipe findRecipe() {
		IRecipe recipe = (lastRecipe != null && lastRecipe.func_77569_a(craftMatrix, world)) ? lastRecipe : CraftingManager.func_192413_b(craftMatrix, world);

		if (recipe != lastRecipe) {
			lastRecipe = recipe;
			if (player instanceof EntityPlayerMP) {
				PrimalCore.NETWORK.sendTo(new MessageLastRecipe(recipe), (EntityPlayerMP) player);
			}
		}
		return recipe;
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		return world.func_175625_s(tile.func_174877_v()) == tile && player.func_70092_e(tile.func_174877_v().func_177958_n() + 0.5D, tile.func_174877_v().func_177956_o() + 0.5D, tile.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
	}

	/**
	 * Shift-click: the result goes to the inventory (crafting once), the grid and the table's
	 * slots to the inventory; from the inventory a stack goes into the table's own slots if it has
	 * any, else between the main inventory and the hotbar.
	 */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);

		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;

		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		int start = this.getInventoryStart();
		int end = this.field_75151_b.size();

		if (index < start) {
			if (!this.func_75135_a(stack, start, end, index == 0)) return ItemStack.field_190927_a;
		} else if (!this.func_75135_a(stack, 10, start, false)) {
			if (index < start + 27 ? !this.func_75135_a(stack, start + 27, end, false) : !this.func_75135_a(stack, start, start + 27, false)) return ItemStack.field_190927_a;
		}

		if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();

		if (stack.func_190916_E() == copy.func_190916_E()) return ItemStack.field_190927_a;

		slot.func_190901_a(player, copy);
		return copy;
	}

	/** A crafting grid whose slots are the table's own, so what is left there stays with the table. */
	public static class GridInventory extends InventoryCrafting {

		private final Container container;
		private final ItemStackHandler grid;

		public GridInventory(Container container, ItemStackHandler grid) {
			super(container, 3, 3);
			this.container = container;
			this.grid = grid;
		}

		@Override
		public boolean func_191420_l() {
			for (int i = 0; i < grid.getSlots(); i++) if (!grid.getStackInSlot(i).func_190926_b()) return false;
			return true;
		}

		@Override
		public ItemStack func_70301_a(int index) {
			return index < grid.getSlots() ? grid.getStackInSlot(index) : ItemStack.field_190927_a;
		}

		@Override
		public ItemStack func_70304_b(int index) {
			ItemStack stack = grid.getStackInSlot(index);
			grid.setStackInSlot(index, ItemStack.field_190927_a);
			return stack;
		}

		@Override
		public ItemStack func_70298_a(int index, int count) {
			ItemStack stack = grid.extractItem(index, count, false);
			if (!stack.func_190926_b()) container.func_75130_a(this);
			return stack;
		}

		@Override
		public void func_70299_a(int index, ItemStack stack) {
			grid.setStackInSlot(index, stack);
			container.func_75130_a(this);
		}

		@Override
		public void func_174888_l() {
			for (int i = 0; i < grid.getSlots(); i++) grid.setStackInSlot(i, ItemStack.field_190927_a);
		}
	}
}

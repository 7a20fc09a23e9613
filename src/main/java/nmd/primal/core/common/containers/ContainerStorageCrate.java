/*
 * Builds the crate screen's slots, keeps the screen open only near its tile, and moves
 * shift-clicked stacks; the shift-click code relies on the crate slots coming first in the list.
 */
package nmd.primal.core.common.containers;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;
import net.minecraftforge.items.SlotItemHandler;

import nmd.primal.core.common.tiles.machines.TileStorageCrate;

/**
 * The storage crate's screen: its 27 slots (0-26), then the player's inventory (27-62).
 */
public class ContainerStorageCrate extends Container {

	private final TileStorageCrate tile;

	public ContainerStorageCrate(InventoryPlayer inventory, TileStorageCrate tile) {
		this.tile = tile;
		for (int i = 0; i < tile.getStorageHandler().getSlots(); i++) {
			// Nine slots per row, 18 pixels apart; crate slot 10 lands at column 1, row 1, so at x
			// 26, y 36.
			this.func_75146_a(new SlotItemHandler(tile.getStorageHandler(), i, 8 + (i % 9) * 18, 18 + (i / 9) * 18));
		}
		for (int row = 0; row < 3; row++) {
			for (int col = 0; col < 9; col++) {
				// Main inventory slots 9-35 go in three rows, then the hotbar slots 0-8 sit below
				// them at y 142.
				this.func_75146_a(new Slot(inventory, col + row * 9 + 9, 8 + col * 18, 84 + row * 18));
			}
		}
		for (int col = 0; col < 9; col++) {
			this.func_75146_a(new Slot(inventory, col, 8 + col * 18, 142));
		}
	}

	@Override
	public boolean func_75145_c(EntityPlayer player) {
		// Open only while the tile is still the one at its position and the player is within 8
		// blocks (64 squared) of its centre.
		return tile.func_145831_w().func_175625_s(tile.func_174877_v()) == tile && player.func_70092_e(tile.func_174877_v().func_177958_n() + 0.5D, tile.func_174877_v().func_177956_o() + 0.5D, tile.func_174877_v().func_177952_p() + 0.5D) <= 64.0D;
	}

	/** Shift-click moves between the crate and the player's inventory. */
	@Override
	public ItemStack func_82846_b(EntityPlayer player, int index) {
		Slot slot = this.field_75151_b.get(index);

		if (slot == null || !slot.func_75216_d()) return ItemStack.field_190927_a;

		ItemStack stack = slot.func_75211_c();
		ItemStack copy = stack.func_77946_l();
		int crateSlots = tile.getStorageHandler().getSlots();

		// Crate stacks go to the player's slots, last slot first; player stacks go into the crate;
		// if nothing fits, an empty stack is returned.
		if (index < crateSlots ? !this.func_75135_a(stack, crateSlots, this.field_75151_b.size(), true) : !this.func_75135_a(stack, 0, crateSlots, false)) {
			return ItemStack.field_190927_a;
		}

		if (stack.func_190926_b()) slot.func_75215_d(ItemStack.field_190927_a);
		else slot.func_75218_e();

		return copy;
	}
}

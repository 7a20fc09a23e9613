package nmd.primal.core.common.tiles.machines;

import java.util.Arrays;
import java.util.List;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.enums.EnumBasicFluid;
import nmd.primal.core.api.interfaces.ISchedule;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.tiles.AbstractTileType;

/**
 * The fish trap: bait in its bait (fuel) slot, catches in four storage slots. Each fishing update
 * eats one bait and adds one catch: a fish of the water, or a lava creature in a lava trap.
 */
public class TileFishTrap extends AbstractTileType {

	/** What a trap can be baited with. */
	public static final List<Item> BAIT = Arrays.asList(Items.field_151078_bh, Items.field_151014_N, Items.field_151025_P);

	private final ItemStackHandler storageHandler = new ItemStackHandler(4) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	private final ItemStackHandler fuelHandler = new ItemStackHandler(1) {
		@Override
		protected void onContentsChanged(int slot) { updateBlock(); }
	};

	public ItemStackHandler getStorageHandler() { return storageHandler; }

	public ItemStackHandler getFuelHandler() { return fuelHandler; }

	public boolean hasBait() { return !fuelHandler.getStackInSlot(0).func_190926_b(); }

	public boolean hasStorageItems() {
		for (int i = 0; i < storageHandler.getSlots(); i++) {
			if (!storageHandler.getStackInSlot(i).func_190926_b()) return true;
		}
		return false;
	}

	public boolean hasFish() { return hasStorageItems(); }

	private boolean isLava() {
		IBlockState state = field_145850_b.func_180495_p(field_174879_c);
		return state.func_177230_c() == PrimalAPI.Blocks.FISH_TRAP && state.func_177229_b(PrimalAPI.States.BASIC_FLUID) == EnumBasicFluid.LAVA;
	}

	public boolean checkFrontWaterAccess(World world, BlockPos pos) {
		return checkFrontWaterAccess(world, pos, getFrontFace(), 1);
	}

	/** Whether the blocks in front, out to distance, are all the trap's own fluid. */
	public boolean checkFrontWaterAccess(World world, BlockPos pos, EnumFacing face, int distance) {
		Material material = isLava() ? Material.field_151587_i : Material.field_151586_h;
		for (int i = 1; i <= distance; i++) {
			if (world.func_180495_p(pos.func_177967_a(face, i)).func_185904_a() != material) return false;
		}
		return true;
	}

	/** Puts the held bait into the bait slot and starts the fishing updates. */
	public boolean baitTrap(World world, BlockPos pos, EntityPlayer player, EnumHand hand) {
		ItemStack held = player.func_184586_b(hand);
		if (!BAIT.contains(held.func_77973_b()) || !CommonUtils.addStack(fuelHandler, player, held, 0)) return false;
		IBlockState state = world.func_180495_p(pos);
		if (state.func_177230_c() instanceof ISchedule && !((ISchedule) state.func_177230_c()).isScheduled(world, pos)) {
			((ISchedule) state.func_177230_c()).scheduleUpdate(world, pos, state);
		}
		return true;
	}

	/** Eats one bait and stores one catch, if there is room. */
	public void goFish(World world, BlockPos pos) {
		if (!hasBait()) return;
		ItemStack fish = isLava()
			? new ItemStack(RANDOM.nextBoolean() ? PrimalAPI.Items.FISH_LAVA_CRAWDAD_RAW : PrimalAPI.Items.FISH_LAVA_WORM_RAW)
			: new ItemStack(Items.field_151115_aP, 1, RANDOM.nextInt(4));
		if (ItemHandlerHelper.insertItemStacked(storageHandler, fish, true).func_190926_b()) {
			fuelHandler.extractItem(0, 1, false);
			ItemHandlerHelper.insertItemStacked(storageHandler, fish, false);
		}
	}

	/** Empties the trap for a new start. */
	public void resetTrap() {
		for (int i = 0; i < storageHandler.getSlots(); i++) storageHandler.setStackInSlot(i, ItemStack.field_190927_a);
		fuelHandler.setStackInSlot(0, ItemStack.field_190927_a);
	}

	@Override
	public NBTTagCompound readNBT(NBTTagCompound nbt) {
		storageHandler.deserializeNBT(nbt.func_74775_l("storage_items"));
		fuelHandler.deserializeNBT(nbt.func_74775_l("fuel_items"));
		return nbt;
	}

	@Override
	public NBTTagCompound writeNBT(NBTTagCompound nbt) {
		nbt.func_74782_a("storage_items", storageHandler.serializeNBT());
		nbt.func_74782_a("fuel_items", fuelHandler.serializeNBT());
		return nbt;
	}
}

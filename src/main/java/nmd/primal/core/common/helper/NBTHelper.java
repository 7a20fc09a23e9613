package nmd.primal.core.common.helper;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

public class NBTHelper
{
	/**
	 * Creates the stack's tag when it has none.
	 */
	public static void setString(ItemStack stack, String key, String value)
	{
		if (stack.func_77978_p() == null)
			stack.func_77982_d(new NBTTagCompound());

		stack.func_77978_p().func_74778_a(key, value);
	}

	/**
	 * Same as setString, handing the stack back so it can be used inline, e.g. as a recipe output.
	 */
	public static ItemStack setStackNBT(ItemStack stack, String key, String value)
	{
		setString(stack, key, value);
		return stack;
	}

	/**
	 * A stack without a tag, or a tag without the key, gives an empty string.
	 */
	public static String getString(ItemStack stack, String key)
	{
		return stack.func_77978_p() == null ? "" : stack.func_77978_p().func_74779_i(key);
	}

	/**
	 * Stores the tile entity at pos under "BlockEntityTag", the key an item block hands back to the
	 * tile when it is placed. Without a tile the stack is returned unchanged.
	 */
	public static ItemStack getStackBlockNBT(World world, BlockPos pos, IBlockState state, ItemStack stack)
	{
		TileEntity tile = world.func_175625_s(pos);

		if (tile != null)
			stack.func_77983_a("BlockEntityTag", tile.func_189515_b(new NBTTagCompound()));

		return stack;
	}

	/**
	 * Reads the list layout: a list of compounds under key, each an item stack with a "Slot" byte.
	 * Slots outside the handler are skipped.
	 */
	public static void readNBTItems(NBTTagCompound nbt, ItemStackHandler handler, String key)
	{
		NBTTagList list = nbt.func_150295_c(key, 10);

		for (int i = 0; i < list.func_74745_c(); i++)
		{
			NBTTagCompound tag = list.func_150305_b(i);
			int slot = tag.func_74771_c("Slot") & 255;

			if (slot < handler.getSlots())
				handler.setStackInSlot(slot, new ItemStack(tag));
		}
	}
}

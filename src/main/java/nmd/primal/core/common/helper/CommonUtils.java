package nmd.primal.core.common.helper;

import com.google.common.base.Predicate;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;

public class CommonUtils
{
	/* RANDOM */

	public static Random getRandom()
	{
		return PrimalCore.RANDOM;
	}

	public static boolean isValueMatch(int value, int match)
	{
		return value == match;
	}

	/* LISTS */

	/**
	 * Blank names and names that don't resolve to a block are skipped.
	 */
	public static List<Block> getBlockList(String[] names)
	{
		List<Block> list = new ArrayList<>();

		for (String name : names)
		{
			if (name != null && !name.isEmpty())
			{
				Block block = Block.func_149684_b(name);
				if (block != null)
					list.add(block);
			}
		}
		return list;
	}

	/**
	 * Blank names and names that don't resolve to an item are skipped.
	 */
	public static List<Item> getItemList(String[] names)
	{
		List<Item> list = new ArrayList<>();

		for (String name : names)
		{
			if (name != null && !name.isEmpty())
			{
				Item item = Item.func_111206_d(name);
				if (item != null)
					list.add(item);
			}
		}
		return list;
	}

	/**
	 * True when the stack's item is one of the named items. Metadata and NBT are not compared.
	 */
	public static boolean matchItemList(String[] names, ItemStack stack)
	{
		return getItemList(names).contains(stack.func_77973_b());
	}

	/* INVENTORY */

	/**
	 * Puts as much of the held stack into the slot as the handler accepts. The held stack shrinks
	 * by what went in, except for creative players. Returns true when anything went in; an empty
	 * held stack never does.
	 */
	public static boolean addStack(ItemStackHandler handler, EntityPlayer player, ItemStack held_stack, int slot)
	{
		if (held_stack.func_190926_b())
			return false;

		ItemStack remainder = handler.insertItem(slot, held_stack.func_77946_l(), false);
		int added = held_stack.func_190916_E() - remainder.func_190916_E();

		if (added > 0)
		{
			if (!player.field_71075_bZ.field_75098_d)
				held_stack.func_190918_g(added);
			return true;
		}
		return false;
	}

	/* WORLD */

	/**
	 * Any of the given faces of pos touching a block of the material counts.
	 */
	public static boolean hasAdjacentMaterial(World world, BlockPos pos, EnumFacing[] faces, Material material)
	{
		for (EnumFacing face : faces)
		{
			if (world.func_180495_p(pos.func_177972_a(face)).func_185904_a() == material)
				return true;
		}
		return false;
	}

	/**
	 * Scans the box x-h..x+h, y-v..y+v, z-h..z+h around pos and stops at the first block of any
	 * of the materials.
	 */
	public static boolean hasNearByMaterial(World world, BlockPos pos, int horizontal, int vertical, Material[] materials)
	{
		for (BlockPos.MutableBlockPos check_pos : BlockPos.func_177975_b(pos.func_177982_a(-horizontal, -vertical, -horizontal), pos.func_177982_a(horizontal, vertical, horizontal)))
		{
			Material check = world.func_180495_p(check_pos).func_185904_a();

			for (Material material : materials)
			{
				if (check == material)
					return true;
			}
		}
		return false;
	}

	/**
	 * Day time and open sky at pos.
	 */
	public static boolean isExposedToSun(World world, BlockPos pos)
	{
		return world.func_72935_r() && world.func_175678_i(pos);
	}

	/**
	 * Rain (or snow) falls at pos.
	 */
	public static boolean isExposedToWeather(World world, BlockPos pos)
	{
		return world.func_175727_C(pos);
	}

	/**
	 * Tries checks random positions up to range blocks away from pos on every axis. Each block the
	 * predicate accepts is replaced by state when PrimalAPI.randomCheck(chance) passes. Flag 2
	 * sends the change to clients.
	 */
	public static void spreadBlock(World world, BlockPos pos, IBlockState state, Predicate<IBlockState> predicate, int chance, int checks, int range)
	{
		Random rand = world.field_73012_v;

		for (int i = 0; i < checks; i++)
		{
			BlockPos spread_pos = pos.func_177982_a(rand.nextInt(range * 2 + 1) - range, rand.nextInt(range * 2 + 1) - range, rand.nextInt(range * 2 + 1) - range);

			if (predicate.apply(world.func_180495_p(spread_pos)) && PrimalAPI.randomCheck(chance))
				world.func_180501_a(spread_pos, state, 2);
		}
	}
}

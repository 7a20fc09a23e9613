/*
 * Static helpers that compare item stacks, move the contents of an ItemStackHandler to a player,
 * scale stack counts and adjust damage. Both comparisons first require the same item, then accept
 * the pair on func_77984_f of the target, equal func_77960_j values, or
 * OreDictionary.WILDCARD_VALUE on the match stack. The three handler-based take methods share one
 * per-slot rule: extract the whole slot when func_70093_af holds for the player, otherwise one
 * item, and pass the result to ItemHandlerHelper.giveItemToPlayer. No state is kept between calls.
 */
package nmd.primal.core.common.helper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.MathHelper;
import net.minecraftforge.items.ItemHandlerHelper;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.oredict.OreDictionary;

public class StackHelper 
{
	/**
	 * False whenever either stack passes func_190926_b. The target count must be at least the
	 * match count, so a target of 5 contains a match of 3 but not a match of 8.
	 */
	public static boolean containsStack(ItemStack target, ItemStack match)
	{
		if (!target.func_190926_b() && !match.func_190926_b())
		{
            if (target.func_77973_b() == match.func_77973_b() && target.func_190916_E() >= match.func_190916_E())
            {
                return target.func_77984_f() || target.func_77960_j() == match.func_77960_j() || match.func_77960_j() == OreDictionary.WILDCARD_VALUE;
            }
            else { return false; }
		}
		else { return false; }
	}
	
	/**
	 * Same checks as containsStack, but the count is ignored unless match_size is set, and then
	 * the counts must be equal: a target of 5 no longer matches a match of 3.
	 */
	public static boolean matchStack(ItemStack target, ItemStack match, boolean match_size)
	{
		if (!target.func_190926_b() && !match.func_190926_b())
		{
            if (target.func_77973_b() == match.func_77973_b())
            {
            	if (match_size) 
            	{
            		if (target.func_190916_E() != match.func_190916_E()) { return false;}
            	}
                return target.func_77984_f() || target.func_77960_j() == match.func_77960_j() || match.func_77960_j() == OreDictionary.WILDCARD_VALUE;
            }
            else { return false; }
		}
		else { return false; }
	}
	
	/**
	 * Scans from slot 0 and takes from only the first non-empty slot; returns false only when
	 * every slot is empty.
	 */
	public static boolean takeItem(EntityPlayer player, ItemStackHandler handler) 
    {
        for (int i = 0; i < handler.getSlots(); i++)
        {
        	ItemStack check = handler.getStackInSlot(i);
            if (!check.func_190926_b())
            {
                // extractItem with simulate set to false really removes the items from the handler
                // before they are handed over.
                ItemHandlerHelper.giveItemToPlayer(player, handler.extractItem(i, player.func_70093_af() ? check.func_190916_E() : 1, false));
                return true;
            }
        }
        return false;
    }
	
	/**
	 * Mirror of takeItem that scans from the last slot down, so with items in slots 0 and 3, slot
	 * 3 is taken.
	 */
	public static boolean takeItemReverse(EntityPlayer player, ItemStackHandler handler) 
	{
	    for (int i = handler.getSlots() - 1; i >= 0; i--)
	    {
	    	ItemStack check = handler.getStackInSlot(i);
	        if (!check.func_190926_b())
	        {
	        	ItemHandlerHelper.giveItemToPlayer(player, handler.extractItem(i, player.func_70093_af() ? check.func_190916_E() : 1, false));
	            return true;
	        }
	    }
	    return false;
	    
	}
	
	/**
	 * Keeps going after a hit and takes from every non-empty slot; true if at least one slot was
	 * non-empty.
	 */
	public static boolean takeItems(EntityPlayer player, ItemStackHandler handler) 
    {
        boolean taken = false;
        for (int i = 0; i < handler.getSlots(); i++)
        {
        	ItemStack check = handler.getStackInSlot(i);
            if (!check.func_190926_b())
            {
            	ItemHandlerHelper.giveItemToPlayer(player, handler.extractItem(i, player.func_70093_af() ? check.func_190916_E() : 1, false));
            	taken = true;
            }
        }
        return taken;
    }

	/**
	 * Each listed stack is handed over as it is, and the list is not cleared here.
	 */
	public static void takeItems(EntityPlayer player, NonNullList<ItemStack> list) 
	{
		for (ItemStack stack : list)
		{
			ItemHandlerHelper.giveItemToPlayer(player, stack);
		}
	}

	public static ItemStack multipleStack(ItemStack input, int iterations) 
	{
	    ItemStack stack = input.func_77946_l();
	    int amount = stack.func_190916_E();
	    // The count is multiplied only when iterations exceeds 1, so 0, 1 or a negative value keep
	    // the original count; a count of 3 with 4 iterations gives 12.
	    if (iterations > 1) { stack.func_190920_e(amount * iterations); }
	    return stack;
	}
	
	/**
	 * Returns the func_77946_l result for the first non-empty slot, from slot 0, for which
	 * func_77969_a holds against stack. If there is none, it returns ItemStack.field_190927_a
	 * rather than null.
	 */
	public static ItemStack getStack(ItemStackHandler handler, ItemStack stack)
	{
		for (int i = 0; i < handler.getSlots(); i++)
        {
        	ItemStack check = handler.getStackInSlot(i);
            if (!check.func_190926_b())
            {
            	if (check.func_77969_a(stack))
            	{
            		return check.func_77946_l();
            	}
            }
        }
        return ItemStack.field_190927_a;
	}

	public static void repairTool(ItemStack stack, float modifier)
	{
		if (!stack.func_190926_b() && stack.func_77951_h())
		{
			int damage = stack.func_77952_i();
			// The repair is derived from the current func_77952_i value times modifier, e.g. 50 ×
			// 0.25 = 12.5 passed to func_76141_d. Any result below 1 is lifted to 1, so every call
			// that passes both checks repairs at least one point.
			int repair = Math.max(1, MathHelper.func_76141_d(damage * modifier));
			stack.func_77964_b(stack.func_77952_i() - repair);
		}
	}
	
	public static void changeInInventory(EntityPlayer player, ItemStack stack, int slot)
	{
    	// When func_185136_b holds for func_184592_cb(), the stack is written into the single
    	// off-hand entry of field_184439_c; otherwise func_70299_a is used.
    	if (player.func_184592_cb().func_185136_b(stack)) { player.field_71071_by.field_184439_c.set(0, stack); }
    	else { player.field_71071_by.func_70299_a(slot, stack); }
	}
}

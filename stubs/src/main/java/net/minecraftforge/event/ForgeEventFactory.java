/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event;

import net.minecraft.item.ItemStack;

public class ForgeEventFactory {
    /** The item's own burn time; -1 (none given) counts as not fuel. */
    public static int getItemBurnTime(ItemStack stack) { return Math.max(0, stack.func_77973_b().getItemBurnTime(stack)); }
}

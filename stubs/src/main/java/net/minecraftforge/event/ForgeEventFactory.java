/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ForgeEventFactory {
    /** The mobGriefing game rule decides (no event is posted here). */
    public static boolean getMobGriefingEvent(World world, Entity entity) { return world.func_82736_K().func_82766_b("mobGriefing"); }
    /** The item's own burn time; -1 (none given) counts as not fuel. */
    public static int getItemBurnTime(ItemStack stack) { return Math.max(0, stack.func_77973_b().getItemBurnTime(stack)); }
}

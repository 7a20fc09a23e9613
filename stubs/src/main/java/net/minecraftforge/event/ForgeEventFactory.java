/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ForgeEventFactory {
    /** The mobGriefing game rule decides (no event is posted here). */
    public static boolean getMobGriefingEvent(World world, Entity entity) { return world.func_82736_K().func_82766_b("mobGriefing"); }
    /** The item's own burn time; when it gives none (-1), the registered fuel handlers'; else 0, not fuel. */
    public static int getItemBurnTime(ItemStack stack) {
        int burnTime = stack.func_77973_b().getItemBurnTime(stack);
        return burnTime < 0 ? net.minecraftforge.fml.common.registry.GameRegistry.getFuelValue(stack) : burnTime;
    }
}

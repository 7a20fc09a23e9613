/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.stats;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

public class StatList {
    public static StatBase func_188055_a(Block block) { return new StatBase("stat.mineBlock." + block.getRegistryName()); }
    public static StatBase func_188057_b(Item item) { return new StatBase("stat.useItem." + item.getRegistryName()); }
}

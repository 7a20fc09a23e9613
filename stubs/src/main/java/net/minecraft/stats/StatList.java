/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.stats;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.item.Item;

/** The statistics counted per block mined and per item used, made on first ask. */
public class StatList {
    private static final Map<Object, StatBase> MINED = new HashMap<Object, StatBase>();
    private static final Map<Object, StatBase> USED = new HashMap<Object, StatBase>();

    @Nullable public static StatBase func_188055_a(Block block) { return MINED.computeIfAbsent(block, b -> new StatBase("stat.mineBlock." + block.getRegistryName())); }
    @Nullable public static StatBase func_188057_b(Item item) { return USED.computeIfAbsent(item, i -> new StatBase("stat.useItem." + item.getRegistryName())); }
}

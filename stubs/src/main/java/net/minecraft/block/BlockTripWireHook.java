/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTripWireHook extends Block {
    public BlockTripWireHook() { super(Material.field_151594_q); }
    public BlockTripWireHook(Material material) { super(material); }
}

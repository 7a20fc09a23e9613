/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockHopper extends Block {
    public BlockHopper() { super(Material.field_151573_f); }
}

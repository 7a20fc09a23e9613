/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockSand extends Block {
    public BlockSand() { super(Material.field_151595_p); }
    public BlockSand(Material material) { super(material); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockTallGrass extends BlockBush {
    public BlockTallGrass() { super(Material.field_151582_l); }
    public BlockTallGrass(Material material) { super(material); }

    public enum EnumType {
        DEAD_BUSH, GRASS, FERN;

        public int func_177044_a() { return ordinal(); }
    }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStone extends Block {
    public BlockStone() { super(Material.field_151576_e); }
    public BlockStone(Material material) { super(material); }

    public enum EnumType {
        STONE, GRANITE, GRANITE_SMOOTH, DIORITE, DIORITE_SMOOTH, ANDESITE, ANDESITE_SMOOTH;

        public int func_176642_a() { return ordinal(); }
    }
}

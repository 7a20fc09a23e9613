/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockPlanks extends Block {
    public BlockPlanks() { super(Material.field_151575_d); }
    public BlockPlanks(Material material) { super(material); }

    public enum EnumType {
        OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

        public int func_176839_a() { return ordinal(); }
    }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;

public class BlockTrapDoor extends Block {
    public static final PropertyBool field_176283_b = PropertyBool.func_177716_a("open");

    public BlockTrapDoor(Material material) { super(material); func_180632_j(field_176227_L.func_177621_b().func_177226_a(field_176283_b, false)); }

    @Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[]{field_176283_b}); }
}

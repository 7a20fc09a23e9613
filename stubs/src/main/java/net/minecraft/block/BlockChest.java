/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockChest extends BlockContainer {
    public BlockChest() { super(Material.field_151575_d); }
    @Override public net.minecraft.tileentity.TileEntity func_149915_a(net.minecraft.world.World world, int meta) { return null; }
    public BlockChest(Material material) { super(material); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.material;

/** A liquid's material: not solid, replaceable, destroyed when pushed. */
public class MaterialLiquid extends Material {
    public MaterialLiquid(MapColor color) { super(color); }

    @Override public boolean func_76224_d() { return true; }
    @Override public boolean func_76220_a() { return false; }
    @Override public boolean func_76230_c() { return false; }
    @Override public boolean func_76218_k() { return false; }
    @Override public boolean func_76222_j() { return true; }
    @Override public EnumPushReaction func_186274_m() { return EnumPushReaction.DESTROY; }
}

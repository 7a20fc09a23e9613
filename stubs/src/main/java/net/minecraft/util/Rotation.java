/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

public enum Rotation {
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90;

    public EnumFacing func_185831_a(EnumFacing f) {
        if (f.func_176740_k() == EnumFacing.Axis.Y) return f;
        switch (this) { case CLOCKWISE_90: return f.func_176746_e(); case CLOCKWISE_180: return f.func_176734_d(); case COUNTERCLOCKWISE_90: return f.func_176735_f(); default: return f; }
    }
}

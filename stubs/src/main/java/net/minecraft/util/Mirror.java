/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

public enum Mirror {
    NONE, LEFT_RIGHT, FRONT_BACK;

    public Rotation func_185800_a(EnumFacing f) {
        EnumFacing.Axis axis = f.func_176740_k();
        return (this == LEFT_RIGHT && axis == EnumFacing.Axis.Z) || (this == FRONT_BACK && axis == EnumFacing.Axis.X) ? Rotation.CLOCKWISE_180 : Rotation.NONE;
    }

    public EnumFacing func_185803_b(EnumFacing f) { return func_185800_a(f).func_185831_a(f); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.command;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public interface ICommandSender {
    String func_70005_c_();
    default ITextComponent func_145748_c_() { return new TextComponentString(func_70005_c_()); }
    default void func_145747_a(ITextComponent component) { }
    boolean func_70003_b(int permLevel, String commandName);
    default BlockPos func_180425_c() { return BlockPos.field_177992_a; }
    World func_130014_f_();
    /**
     * Null unless overridden; in Minecraft 1.12.2 each sender must implement this.
     */
    @Nullable default MinecraftServer func_184102_h() { return null; }
}

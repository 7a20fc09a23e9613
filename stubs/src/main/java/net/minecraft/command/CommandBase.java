/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.command;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;

public abstract class CommandBase implements ICommand {
    public int func_82362_a() { return 4; }
    @Override public List<String> func_71514_a() { return Collections.<String>emptyList(); }
    @Override public boolean func_184882_a(MinecraftServer server, ICommandSender sender) { return sender.func_70003_b(func_82362_a(), func_71517_b()); }
    @Override public List<String> func_184883_a(MinecraftServer server, ICommandSender sender, String[] args, @Nullable BlockPos targetPos) { return Collections.<String>emptyList(); }
    @Override public boolean func_82358_a(String[] args, int index) { return false; }
    @Override public int compareTo(ICommand other) { return func_71517_b().compareTo(other.func_71517_b()); }

    public static List<String> func_71530_a(String[] args, String... possibilities) { return func_175762_a(args, java.util.Arrays.asList(possibilities)); }

    public static List<String> func_175762_a(String[] args, Collection<?> possibilities) {
        String last = args[args.length - 1];
        List<String> list = new ArrayList<String>();
        // Minecraft also retries against each ResourceLocation's path when no full string matches;
        // this stub tests only the whole string.
        for (Object o : possibilities) if (String.valueOf(o).regionMatches(true, 0, last, 0, last.length())) list.add(String.valueOf(o));
        return list;
    }
}

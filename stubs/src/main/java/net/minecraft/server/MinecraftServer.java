/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.command.CommandHandler;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;

/** The server: one world, its players and the command handler; it is also the console that sends commands. */
public class MinecraftServer implements ICommandSender {
    private final CommandHandler commandManager = new CommandHandler(this);
    public WorldServer[] field_71305_c = new WorldServer[0];
    /** What the server console was sent, newest last. */
    public final List<String> consoleOutput = new ArrayList<String>();

    public CommandHandler func_71187_D() { return commandManager; }
    public WorldServer func_71218_a(int dimension) { for (WorldServer w : field_71305_c) if (w.field_73011_w.getDimension() == dimension) return w; return field_71305_c[0]; }

    public String[] func_71213_z() {
        List<String> names = new ArrayList<String>();
        for (WorldServer w : field_71305_c) for (EntityPlayer p : w.field_73010_i) names.add(p.func_70005_c_());
        return names.toArray(new String[0]);
    }

    public List<EntityPlayerMP> getPlayers() {
        List<EntityPlayerMP> list = new ArrayList<EntityPlayerMP>();
        for (WorldServer w : field_71305_c) for (EntityPlayer p : w.field_73010_i) if (p instanceof EntityPlayerMP) list.add((EntityPlayerMP) p);
        return list;
    }

    @Override public String func_70005_c_() { return "Server"; }
    @Override public void func_145747_a(ITextComponent component) { consoleOutput.add(component.func_150260_c()); }
    @Override public boolean func_70003_b(int permLevel, String commandName) { return true; }
    @Override public World func_130014_f_() { return field_71305_c[0]; }
    @Override public MinecraftServer func_184102_h() { return this; }

    /** A player joins (the player list's job): it enters its world, then PlayerLoggedInEvent is posted. */
    public void logIn(EntityPlayerMP player) {
        player.func_130014_f_().func_72838_d(player);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent(player));
    }
}

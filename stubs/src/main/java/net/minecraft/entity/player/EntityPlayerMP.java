/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import net.minecraft.inventory.Container;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.management.PlayerInteractionManager;
import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    public final MinecraftServer field_184836_b;
    public final PlayerInteractionManager field_71134_c;
    public int field_71139_cq;
    /** Packets the server sent to this player, newest last. */
    public final java.util.List<net.minecraft.network.Packet> receivedPackets = new java.util.ArrayList<net.minecraft.network.Packet>();
    /** The op level the server gave this player: 0 (none) unless an operator; 4 runs every command. */
    public int opLevel;

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractionManager interactionManager) {
        super(world, profile);
        this.field_184836_b = server;
        this.field_71134_c = interactionManager;
        interactionManager.field_73090_b = this;
    }

    @Override public boolean func_175149_v() { return false; }
    /** A player may run a command up to its op level. */
    @Override public boolean func_70003_b(int permLevel, String commandName) { return permLevel <= opLevel; }
    public MinecraftServer func_184102_h() { return field_184836_b; }
    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
    public void func_71120_a(Container container) { }
    public void func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; }

    /** Moves the player to the server's world of that dimension (the one world when there is no other), then posts the change. */
    public net.minecraft.entity.Entity func_184204_a(int dimension) {
        int from = field_71093_bK;
        WorldServer to = field_184836_b.func_71218_a(dimension);
        if (to != field_70170_p) { field_70170_p.func_72900_e(this); field_70170_p = to; to.func_72838_d(this); }
        field_71093_bK = dimension;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent(this, from, dimension));
        return this;
    }
}

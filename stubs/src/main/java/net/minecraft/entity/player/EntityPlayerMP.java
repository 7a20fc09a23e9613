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

    public EntityPlayerMP(MinecraftServer server, WorldServer world, GameProfile profile, PlayerInteractionManager interactionManager) {
        super(world, profile);
        this.field_184836_b = server;
        this.field_71134_c = interactionManager;
        interactionManager.field_73090_b = this;
    }

    @Override public boolean func_175149_v() { return false; }
    public MinecraftServer func_184102_h() { return field_184836_b; }
    public WorldServer func_71121_q() { return (WorldServer) field_70170_p; }
    public void func_71120_a(Container container) { }
    public void func_71117_bO() { field_71139_cq = field_71139_cq % 100 + 1; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.server.management;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class PlayerInteractionManager {
    public World field_73092_a;
    public EntityPlayerMP field_73090_b;
    private GameType gameType = GameType.SURVIVAL;

    public PlayerInteractionManager(World world) { this.field_73092_a = world; }

    public GameType func_73081_b() { return gameType; }
    public void func_73076_a(GameType type) { gameType = type; if (field_73090_b != null) field_73090_b.field_71075_bZ.field_75098_d = type == GameType.CREATIVE; }
    /** How far the player reaches: 5 in creative, 4.5 otherwise. */
    public double getBlockReachDistance() { return func_73083_d() ? 5.0D : 4.5D; }
    public boolean func_73083_d() { return gameType == GameType.CREATIVE; }
}

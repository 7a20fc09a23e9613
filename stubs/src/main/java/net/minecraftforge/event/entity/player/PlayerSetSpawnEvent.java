/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted before a player's spawn point changes; canceling keeps the old one. */
@Cancelable
public class PlayerSetSpawnEvent extends PlayerEvent {
    private final boolean forced;
    private final BlockPos newSpawn;

    public PlayerSetSpawnEvent(EntityPlayer player, BlockPos newSpawn, boolean forced) { super(player); this.newSpawn = newSpawn; this.forced = forced; }

    public boolean isForced() { return forced; }
    public BlockPos getNewSpawn() { return newSpawn; }
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;

/** Posted when a player tries to sleep; a result set here replaces the game's own checks. */
public class PlayerSleepInBedEvent extends PlayerEvent {
    private EntityPlayer.SleepResult result = null;
    private final BlockPos pos;

    public PlayerSleepInBedEvent(EntityPlayer player, BlockPos pos) { super(player); this.pos = pos; }

    public EntityPlayer.SleepResult getResultStatus() { return result; }
    public void setResult(EntityPlayer.SleepResult result) { this.result = result; }
    public BlockPos getPos() { return pos; }
}

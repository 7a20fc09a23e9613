/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.HasResult;

/** Posted each tick a player sleeps: ALLOW keeps the player asleep, DENY wakes it, DEFAULT asks the bed. */
@HasResult
public class SleepingLocationCheckEvent extends PlayerEvent {
    private final BlockPos sleepingLocation;

    public SleepingLocationCheckEvent(EntityPlayer player, BlockPos sleepingLocation) { super(player); this.sleepingLocation = sleepingLocation; }

    public BlockPos getSleepingLocation() { return sleepingLocation; }
}

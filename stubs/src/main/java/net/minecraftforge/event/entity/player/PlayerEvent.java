/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.entity.player;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.event.entity.living.LivingEvent;

public class PlayerEvent extends LivingEvent {
    private final EntityPlayer entityPlayer;

    public PlayerEvent(EntityPlayer player) { super(player); entityPlayer = player; }

    public EntityPlayer getEntityPlayer() { return entityPlayer; }

    /** Posted when the game works out how fast a player breaks a block. */
    @Cancelable
    public static class BreakSpeed extends PlayerEvent {
        private final IBlockState state;
        private final float originalSpeed;
        private float newSpeed;
        private final BlockPos pos;

        public BreakSpeed(EntityPlayer player, IBlockState state, float original, BlockPos pos) { super(player); this.state = state; this.originalSpeed = original; this.newSpeed = original; this.pos = pos; }

        public IBlockState getState() { return state; }
        public float getOriginalSpeed() { return originalSpeed; }
        public float getNewSpeed() { return newSpeed; }
        public void setNewSpeed(float speed) { newSpeed = speed; }
        public BlockPos getPos() { return pos; }
    }

    /** Posted when the game asks whether a player can harvest a block. */
    public static class HarvestCheck extends PlayerEvent {
        private final IBlockState state;
        private boolean success;

        public HarvestCheck(EntityPlayer player, IBlockState state, boolean success) { super(player); this.state = state; this.success = success; }

        public IBlockState getTargetBlock() { return state; }
        public boolean canHarvest() { return success; }
        public void setCanHarvest(boolean success) { this.success = success; }
    }

    /** Posted when the game works out how far away a player can be seen; modifiers multiply. */
    public static class Visibility extends PlayerEvent {
        private double visibilityModifier = 1.0D;

        public Visibility(EntityPlayer player) { super(player); }

        public void modifyVisibility(double mod) { visibilityModifier *= mod; }
        public double getVisibilityModifier() { return visibilityModifier; }
    }
}

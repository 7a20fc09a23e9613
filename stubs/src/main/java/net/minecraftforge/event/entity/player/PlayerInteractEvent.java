/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.entity.player;

import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

public class PlayerInteractEvent extends PlayerEvent {
    private final EnumHand hand;
    private final BlockPos pos;
    @Nullable private final EnumFacing face;

    private PlayerInteractEvent(EntityPlayer player, EnumHand hand, BlockPos pos, @Nullable EnumFacing face) { super(player); this.hand = hand; this.pos = pos; this.face = face; }

    public EnumHand getHand() { return hand; }
    public ItemStack getItemStack() { return getEntityPlayer().func_184586_b(hand); }
    public BlockPos getPos() { return pos; }
    @Nullable public EnumFacing getFace() { return face; }
    public World getWorld() { return getEntityPlayer().func_130014_f_(); }

    /** Posted when a player starts hitting a block. */
    @Cancelable
    public static class LeftClickBlock extends PlayerInteractEvent {
        private final Vec3d hitVec;

        public LeftClickBlock(EntityPlayer player, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, EnumHand.MAIN_HAND, pos, face); this.hitVec = hitVec; }

        public Vec3d getHitVec() { return hitVec; }
    }

    /** Posted when a player right-clicks a block, before the block or the held item act; cancelling stops both. */
    @Cancelable
    public static class RightClickBlock extends PlayerInteractEvent {
        private final Vec3d hitVec;

        public RightClickBlock(EntityPlayer player, EnumHand hand, BlockPos pos, EnumFacing face, Vec3d hitVec) { super(player, hand, pos, face); this.hitVec = hitVec; }

        public Vec3d getHitVec() { return hitVec; }
    }

    /** Posted when a player right-clicks with an item in the air. */
    @Cancelable
    public static class RightClickItem extends PlayerInteractEvent {
        public RightClickItem(EntityPlayer player, EnumHand hand) { super(player, hand, new BlockPos(player), null); }
    }
}

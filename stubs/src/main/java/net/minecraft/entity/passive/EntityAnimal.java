/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.passive;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

/** An animal: fed its breeding item it falls in love for 600 ticks. */
public abstract class EntityAnimal extends EntityAgeable {
    private int inLove;
    private EntityPlayer playerInLove;

    public EntityAnimal(World world) { super(world); }

    public boolean func_70877_b(ItemStack stack) { return stack.func_77973_b() == Items.field_151015_O; }
    public boolean func_70880_s() { return inLove > 0; }
    public void func_146082_f(@Nullable EntityPlayer player) { inLove = 600; playerInLove = player; field_70170_p.func_72960_a(this, (byte) 18); }
    public void func_70875_t() { inLove = 0; }
    public boolean func_70878_b(EntityAnimal other) { return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s(); }

    @Override public void func_70636_d() {
        super.func_70636_d();
        if (func_70874_b() != 0) inLove = 0;
        if (inLove > 0) --inLove;
    }

    @Override public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!stack.func_190926_b() && func_70877_b(stack)) {
            // The game leaves a creative-mode player's stack untouched when feeding, but this stub
            // always shrinks it by one, both here and for the baby below.
            if (func_70874_b() == 0 && !func_70880_s()) { stack.func_190918_g(1); func_146082_f(player); return true; }
            if (func_70631_g_()) { stack.func_190918_g(1); func_175501_a((int) (-func_70874_b() / 20 * 0.1F), true); return true; }
        }
        return super.func_184645_a(player, hand);
    }

    @Override public void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); compound.func_74768_a("InLove", inLove); }
    @Override public void func_70037_a(NBTTagCompound compound) { super.func_70037_a(compound); inLove = compound.func_74762_e("InLove"); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
    private ItemStack item = ItemStack.field_190927_a;
    private int pickupDelay;
    public int field_70292_b;
    public int lifespan = 6000;

    public EntityItem(World world) { super(world); func_70105_a(0.25F, 0.25F); }

    public EntityItem(World world, double x, double y, double z) { this(world); func_70107_b(x, y, z); }

    public EntityItem(World world, double x, double y, double z, ItemStack stack) { this(world, x, y, z); func_92058_a(stack); }

    @Override protected void func_70088_a() { }

    public ItemStack func_92059_d() { return item; }
    public void func_92058_a(ItemStack stack) { item = stack; }
    public void func_174869_p() { pickupDelay = 10; }
    public void func_174868_q() { pickupDelay = 32767; }
    public void func_174867_a(int ticks) { pickupDelay = ticks; }
    public boolean func_174874_s() { return pickupDelay > 0; }

    @Override public void func_70071_h_() {
        if (!item.func_190926_b() && item.func_77973_b().onEntityItemUpdate(this)) return;
        if (item.func_190926_b()) { func_70106_y(); return; }
        super.func_70071_h_();
        if (pickupDelay > 0 && pickupDelay != 32767) --pickupDelay;
        ++field_70292_b;
        if (!field_70170_p.field_72995_K && field_70292_b >= lifespan) func_70106_y();
    }

    /**
     * Only Age and Item are saved here, whereas the game also stores Health, PickupDelay and
     * Lifespan, so a reloaded item starts with no pickup delay.
     */
    @Override public void func_70014_b(NBTTagCompound compound) { compound.func_74777_a("Age", (short) field_70292_b); if (!item.func_190926_b()) compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound())); }
    @Override public void func_70037_a(NBTTagCompound compound) { field_70292_b = compound.func_74765_d("Age"); item = new ItemStack(compound.func_74775_l("Item")); }
}

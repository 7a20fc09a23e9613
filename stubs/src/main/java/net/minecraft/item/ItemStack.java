/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

/** An item, a count, a damage/metadata value and an optional NBT compound. */
public final class ItemStack implements ICapabilityProvider {
    public static final ItemStack field_190927_a = new ItemStack((Item) null);

    private final Item item;
    private int stackSize;
    private int itemDamage;
    private NBTTagCompound stackTagCompound;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int amount) { this(block, amount, 0); }
    public ItemStack(Block block, int amount, int meta) { this(Item.func_150898_a(block), amount, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int amount) { this(item, amount, 0); }
    public ItemStack(Item item, int amount, int meta) { this(item, amount, meta, null); }

    public ItemStack(Item item, int amount, int meta, @Nullable NBTTagCompound nbt) {
        this.item = item;
        this.stackSize = amount;
        this.itemDamage = Math.max(meta, 0);
        this.stackTagCompound = nbt;
    }

    public ItemStack(NBTTagCompound compound) {
        this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"), Math.max(0, compound.func_74765_d("Damage")),
                compound.func_150297_b("tag", 10) ? compound.func_74775_l("tag") : null);
    }

    public boolean func_190926_b() {
        return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535;
    }

    public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
    public void func_190920_e(int size) { if (this != field_190927_a) stackSize = size; }
    public void func_190917_f(int n) { func_190920_e(stackSize + n); }
    public void func_190918_g(int n) { func_190917_f(-n); }
    public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    /**
     * Both return the stored damage directly, whereas Forge asks the item (getMetadata,
     * getDamage), so overrides in an item are not seen here.
     */
    public int func_77960_j() { return itemDamage; }
    public int func_77952_i() { return itemDamage; }
    public void func_77964_b(int meta) { if (this != field_190927_a) itemDamage = Math.max(0, meta); }
    public int func_77958_k() { return func_77973_b().getMaxDamage(this); }
    public boolean func_77984_f() { return !func_190926_b() && item.func_77645_m(); }
    public boolean func_77981_g() { return func_77973_b().func_77614_k(); }
    public boolean func_77951_h() { return func_77984_f() && itemDamage > 0; }

    /**
     * Unlike the game, no Unbreaking roll is made and rand and player go unused, so no durability
     * trigger fires; the full amount is always added.
     */
    public boolean func_96631_a(int amount, Random rand, @Nullable EntityPlayerMP player) {
        if (!func_77984_f()) return false;
        itemDamage += amount;
        return itemDamage > func_77958_k();
    }

    /**
     * On breaking, this stub only shrinks the stack and resets its damage; the game also shows the
     * break effect and, for players, records the break statistic.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d) return;
        if (func_77984_f() && func_96631_a(amount, entity.func_70681_au(), entity instanceof EntityPlayerMP ? (EntityPlayerMP) entity : null)) {
            func_190918_g(1);
            itemDamage = 0;
        }
    }

    public ItemStack func_77946_l() {
        if (func_190926_b()) return field_190927_a;
        return new ItemStack(item, stackSize, itemDamage, stackTagCompound == null ? null : stackTagCompound.func_74737_b());
    }

    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }
    public boolean func_185136_b(ItemStack other) { return func_77984_f() ? !other.func_190926_b() && item == other.item : func_77969_a(other); }

    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        return !a.func_190926_b() && !b.func_190926_b() && a.stackSize == b.stackSize && a.func_77973_b() == b.func_77973_b() && a.itemDamage == b.itemDamage && func_77970_a(a, b);
    }
    public static boolean func_179545_c(ItemStack a, ItemStack b) { return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_77969_a(b)); }
    public static boolean func_185132_d(ItemStack a, ItemStack b) { return a == b || (!a.func_190926_b() && !b.func_190926_b() && a.func_185136_b(b)); }
    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a.func_190926_b() && b.func_190926_b()) return true;
        if (a.func_190926_b() || b.func_190926_b()) return false;
        NBTTagCompound ta = a.stackTagCompound, tb = b.stackTagCompound;
        // Here a null tag and an empty compound count as equal; the game's check treats them as
        // different.
        return ta == null ? tb == null || tb.func_82582_d() : ta.equals(tb) || (tb == null && ta.func_82582_d());
    }
    public static boolean areItemsEqualIgnoreDurability(ItemStack a, ItemStack b) { return func_185132_d(a, b); }

    public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
    @Nullable public NBTTagCompound func_77978_p() { return stackTagCompound; }
    public void func_77982_d(@Nullable NBTTagCompound nbt) { stackTagCompound = nbt; }
    public NBTTagCompound func_190925_c(String key) {
        if (stackTagCompound != null && stackTagCompound.func_150297_b(key, 10)) return stackTagCompound.func_74775_l(key);
        NBTTagCompound sub = new NBTTagCompound();
        func_77983_a(key, sub);
        return sub;
    }
    @Nullable public NBTTagCompound func_179543_a(String key) { return stackTagCompound != null && stackTagCompound.func_150297_b(key, 10) ? stackTagCompound.func_74775_l(key) : null; }
    public void func_77983_a(String key, NBTBase value) { if (stackTagCompound == null) stackTagCompound = new NBTTagCompound(); stackTagCompound.func_74782_a(key, value); }
    public NBTTagList func_77986_q() { return stackTagCompound != null ? stackTagCompound.func_150295_c("ench", 10) : new NBTTagList(); }
    public boolean func_77948_v() { return stackTagCompound != null && stackTagCompound.func_150297_b("ench", 9) && !func_77986_q().func_82582_d(); }

    public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
        ResourceLocation name = func_77973_b().getRegistryName();
        nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
        nbt.func_74774_a("Count", (byte) stackSize);
        nbt.func_74777_a("Damage", (short) itemDamage);
        if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
        return nbt;
    }

    public String func_77977_a() { return func_77973_b().func_77667_c(this); }
    public String func_82833_r() { return func_77973_b().func_77653_i(this); }
    public float func_150997_a(IBlockState state) { return func_77973_b().getDestroySpeed(this, state); }
    public void func_179548_a(net.minecraft.world.World world, IBlockState state, net.minecraft.util.math.BlockPos pos, EntityPlayer player) { func_77973_b().func_179218_a(this, world, state, pos, player); }

    /**
     * Always empty here, whereas Forge's ItemStack answers from the capabilities its item
     * attached.
     */
    @Override public boolean hasCapability(Capability<?> capability, @Nullable net.minecraft.util.EnumFacing facing) { return false; }
    @Override @Nullable public <T> T getCapability(Capability<T> capability, @Nullable net.minecraft.util.EnumFacing facing) { return null; }

    /**
     * The game prints the item's unlocalized name and leaves out the tag.
     */
    @Override public String toString() { return stackSize + "x" + func_77973_b() + "@" + itemDamage + (stackTagCompound == null ? "" : stackTagCompound.toString()); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public abstract class EntityLivingBase extends Entity {
    private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<Potion, PotionEffect>();
    private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
    private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
    private AbstractAttributeMap attributeMap;
    private float health;
    public boolean field_82175_bq;
    public float field_70733_aJ;
    public int field_70737_aN;
    public int field_70172_ad;
    protected float field_110153_bc;
    public int field_70725_aQ;
    protected EntityLivingBase field_70755_b;
    private EnumHand activeHand = EnumHand.MAIN_HAND;
    private boolean sleeping;
    protected boolean field_70703_bu;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
        health = func_110138_aP();
    }

    @Override protected void func_70088_a() { }

    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_188791_g);
    }

    public AbstractAttributeMap func_110140_aT() { if (attributeMap == null) attributeMap = new AbstractAttributeMap(); return attributeMap; }
    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

    // ---- health ----
    public float func_110143_aJ() { return health; }
    public void func_70606_j(float v) { health = Math.max(0.0F, Math.min(v, func_110138_aP())); }
    public final float func_110138_aP() { return (float) func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
    public void func_70691_i(float amount) {
        amount = ForgeHooks.onLivingHeal(this, amount);
        if (amount <= 0) return;
        float h = func_110143_aJ();
        if (h > 0.0F) func_70606_j(h + amount);
    }
    @Override public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }
    @Override public boolean func_70067_L() { return !field_70128_L; }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Unlike the game, this skips Forge's attack hook, armor, the resistance effect,
        // absorption and knockback, so the hurt hook's result comes straight off health.
        if (func_180431_b(source) || field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && func_70644_a(net.minecraft.init.MobEffects.field_76426_n)) return false;
        // Right after a hit the entity only takes what a harder hit adds on top of the last one.
        boolean resisting = field_70172_ad > 10;
        if (resisting && amount <= field_110153_bc) return false;
        float dealt = ForgeHooks.onLivingHurt(this, source, resisting ? amount - field_110153_bc : amount);
        // Here a hurt hook result of zero or less ends the attack with false and sets no timers;
        // the game still records the hit.
        if (dealt <= 0) return false;
        field_110153_bc = amount;
        if (!resisting) { field_70172_ad = 20; field_70737_aN = 10; }
        if (source.func_76346_g() instanceof EntityLivingBase) field_70755_b = (EntityLivingBase) source.func_76346_g();
        func_70606_j(func_110143_aJ() - dealt);
        if (func_110143_aJ() <= 0.0F) func_70645_a(source);
        return true;
    }

    /**
     * Empty here; the game's version posts Forge's death event, credits the killer and drops loot.
     */
    public void func_70645_a(DamageSource cause) { }
    @Nullable public EntityLivingBase func_70643_av() { return field_70755_b; }
    @Nullable protected SoundEvent func_184601_bQ(DamageSource source) { return null; }
    @Nullable protected SoundEvent func_184615_bR() { return null; }
    public boolean func_70652_k(Entity target) { return false; }
    public int func_85035_bI() { return 0; }
    public boolean func_70631_g_() { return false; }
    public boolean func_70608_bn() { return sleeping; }
    public void setSleepingForTest(boolean v) { sleeping = v; }
    public Random func_70681_au() { return field_70146_Z; }
    public boolean func_70617_f_() { return false; }

    // ---- potions ----
    public Collection<PotionEffect> func_70651_bq() { return activePotionsMap.values(); }
    public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }
    @Nullable public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }
    public void func_70690_d(PotionEffect effect) {
        if (!func_70687_e(effect)) return;
        PotionEffect old = activePotionsMap.get(effect.func_188419_a());
        if (old == null) activePotionsMap.put(effect.func_188419_a(), effect); else old.func_76452_a(effect);
    }
    /**
     * Always true here; the game's version refuses regeneration and poison on undead mobs.
     */
    public boolean func_70687_e(PotionEffect effect) { return true; }
    @Nullable public PotionEffect func_184596_c(@Nullable Potion potion) { return activePotionsMap.remove(potion); }
    public void func_184589_d(Potion potion) { func_184596_c(potion); }
    /** Removes every effect that the stack cures (Forge). */
    public void curePotionEffects(ItemStack cure) {
        for (Iterator<Potion> it = activePotionsMap.keySet().iterator(); it.hasNext(); ) {
            for (ItemStack stack : it.next().getCurativeItems()) if (stack.func_77969_a(cure)) { it.remove(); break; }
        }
    }
    public boolean func_70674_bp() { boolean any = !activePotionsMap.isEmpty(); activePotionsMap.clear(); return any; }

    protected void func_70679_bo() {
        for (Iterator<Potion> it = activePotionsMap.keySet().iterator(); it.hasNext(); ) {
            Potion p = it.next();
            if (!activePotionsMap.get(p).func_76455_a(this)) it.remove();
        }
    }

    // ---- hands and equipment ----
    public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
    public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }
    public ItemStack func_184614_ca() { return func_184582_a(EntityEquipmentSlot.MAINHAND); }
    public ItemStack func_184592_cb() { return func_184582_a(EntityEquipmentSlot.OFFHAND); }
    public EnumHand func_184600_cs() { return activeHand; }
    public void func_184598_c(EnumHand hand) { activeHand = hand; }
    public ItemStack func_184607_cu() { return func_184586_b(activeHand); }
    /**
     * Always false here, so no item is ever in use in this stub.
     */
    public boolean func_184587_cr() { return false; }

    public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b());
    }

    @Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory.set(slot.func_188454_b(), stack); else armorArray.set(slot.func_188454_b(), stack);
    }

    @Override public Iterable<ItemStack> func_184193_aE() { return armorArray; }
    @Override public Iterable<ItemStack> func_184214_aD() { return handInventory; }
    public Iterable<ItemStack> func_184209_aF() { List<ItemStack> all = new ArrayList<ItemStack>(handInventory); all.addAll(armorArray); return all; }

    /**
     * Here the swing sets the active hand, which the game keeps apart as the swinging hand.
     */
    public void func_184609_a(EnumHand hand) { field_82175_bq = true; func_184598_c(hand); }

    // ---- teleport ----
    public boolean func_184595_k(double x, double y, double z) {
        BlockPos pos = new BlockPos(x, y, z);
        if (!field_70170_p.func_175667_e(pos)) return false;
        while (pos.func_177956_o() > 0 && field_70170_p.func_175623_d(pos.func_177977_b())) pos = pos.func_177977_b();
        // Stops on the first non-air block; the game stops on a block that blocks movement, then
        // checks the box for collisions and liquid.
        if (pos.func_177956_o() <= 0 || !field_70170_p.func_175623_d(pos) || field_70170_p.func_180495_p(pos.func_177977_b()).func_185904_a().func_76224_d()) return false;
        func_70634_a(x, pos.func_177956_o(), z);
        return true;
    }

    // ---- ticking ----
    @Override public void func_70071_h_() {
        // Entity's tick runs before Forge's living-update hook here; the game asks the hook first,
        // so a cancel there also skips Entity's tick.
        super.func_70071_h_();
        if (ForgeHooks.onLivingUpdate(this)) return;
        func_70636_d();
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_82175_bq && ++field_70733_aJ >= 6) { field_82175_bq = false; field_70733_aJ = 0; }
        if (func_110143_aJ() <= 0.0F && ++field_70725_aQ >= 20) func_70106_y();
    }

    public void func_70636_d() { func_70679_bo(); }

    // ---- NBT ----
    @Override public void func_70014_b(NBTTagCompound compound) { compound.func_74776_a("Health", func_110143_aJ()); }
    @Override public void func_70037_a(NBTTagCompound compound) { if (compound.func_150297_b("Health", 99)) func_70606_j(compound.func_74760_g("Health")); }
}

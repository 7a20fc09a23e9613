/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;

import javax.annotation.Nullable;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ContainerPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.FoodStats;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends net.minecraft.entity.EntityLivingBase {
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    protected FoodStats field_71100_bB = new FoodStats();
    public BlockPos field_71081_bT;
    private BlockPos spawnPos;
    private boolean spawnForced;
    private final GameProfile gameProfile;
    /** Chat lines sent to this player, newest last. */
    public final java.util.List<String> receivedMessages = new java.util.ArrayList<String>();
    public int field_71068_ca;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.gameProfile = profile;
        this.field_71069_bz = new ContainerPlayer(field_71071_by, !world.field_72995_K, this);
        this.field_71070_bA = field_71069_bz;
        BlockPos spawn = world.func_175694_M();
        func_70012_b(spawn.func_177958_n() + 0.5D, spawn.func_177956_o() + 1, spawn.func_177952_p() + 0.5D, 0.0F, 0.0F);
    }

    /** Forge: the spawn point set in a dimension (the stand-in keeps one). */
    public void setSpawnChunk(BlockPos pos, boolean forced, int dimension) { func_180473_a(pos, forced); }

    public GameProfile func_146103_bH() { return gameProfile; }
    @Override public String func_70005_c_() { return gameProfile.getName(); }
    /**
     * The game falls back to an offline UUID made from the name when the profile has no id, while
     * this stub returns the id as it is, even null.
     */
    public static java.util.UUID func_146094_a(GameProfile profile) { return profile.getId(); }
    @Override public java.util.UUID func_110124_au() { return gameProfile.getId(); }

    @Override public ItemStack func_184582_a(EntityEquipmentSlot slot) {
        if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
        if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
        return field_71071_by.field_70460_b.get(slot.func_188454_b());
    }

    @Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
        if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
        else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
        else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
    }

    @Override public Iterable<ItemStack> func_184193_aE() { return field_71071_by.field_70460_b; }

    public boolean func_184812_l_() { return field_71075_bZ.field_75098_d; }
    public abstract boolean func_175149_v();
    public boolean func_175151_a(BlockPos pos, EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }
    public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }
    /**
     * This drops the item at eye height minus 0.3, whereas the game throws it along the look
     * direction (at random when dropping around) with a 40-tick pickup delay.
     */
    @Nullable public EntityItem func_71019_a(ItemStack stack, boolean traceItem) { return func_70099_a(stack, func_70047_e() - 0.3F); }
    @Nullable public EntityItem func_71019_a(ItemStack stack, boolean dropAround, boolean traceItem) { return func_71019_a(stack, traceItem); }
    public FoodStats func_71024_bL() { return field_71100_bB; }
    public void func_71020_j(float exhaustion) { if (!field_71075_bZ.field_75102_a && !field_70170_p.field_72995_K) field_71100_bB.func_75113_a(exhaustion); }
    public void func_71029_a(StatBase stat) { }
    public void func_71064_a(StatBase stat, int amount) { }
    public BlockPos func_180470_cg() { return spawnPos; }
    public boolean func_82245_bX() { return spawnForced; }
    public void func_180473_a(@Nullable BlockPos pos, boolean forced) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerSetSpawnEvent(this, pos, forced))) return;
        spawnPos = pos; spawnForced = forced;
    }
    public BlockPos getBedLocation(int dimension) { return spawnPos; }
    public void setSpawnPoint(BlockPos pos, boolean forced, int dimension) { func_180473_a(pos, forced); }
    /**
     * Only the sleeping flag is cleared, whereas the game also posts the wake-up event, clears the
     * bed position and sets the spawn point when asked.
     */
    public void func_70999_a(boolean immediately, boolean updateWorld, boolean setSpawn) { setSleepingForTest(false); }
    public void func_71053_j() { field_71070_bA = field_71069_bz; }
    /**
     * The damage here is always 1.0, whereas the game derives it from the attack damage attribute,
     * enchantments and cooldown and posts the attack event first.
     */
    public void func_71059_n(net.minecraft.entity.Entity target) { target.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(this), 1.0F); }
    public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) { net.minecraftforge.fml.common.network.internal.FMLNetworkHandler.openGui(this, mod, modGuiId, world, x, y, z); }
    public void func_146105_b(ITextComponent message, boolean actionBar) { receivedMessages.add(message.func_150260_c()); }
    @Override public void func_145747_a(ITextComponent component) { receivedMessages.add(component.func_150260_c()); }

    @Override public void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); compound.func_74768_a("SelectedItemSlot", field_71071_by.field_70461_c); }
    @Override public void func_70037_a(NBTTagCompound compound) { super.func_70037_a(compound); field_71071_by.field_70461_c = compound.func_74762_e("SelectedItemSlot"); }

    // ---- the game's own calls that Forge hooks into ----
    public enum SleepResult { OK, NOT_POSSIBLE_HERE, NOT_POSSIBLE_NOW, TOO_FAR_AWAY, OTHER_PROBLEM, NOT_SAFE }

    /** Ticks the player between the START and END player tick events; a sleeper is woken when the sleep check denies. */
    @Override public void func_70071_h_() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.START, this));
        // Only a DENY result wakes the sleeper here, whereas in the game a DEFAULT result also
        // checks the bed block and daytime wakes the player too.
        if (func_70608_bn() && !field_70170_p.field_72995_K) {
            net.minecraftforge.event.entity.player.SleepingLocationCheckEvent check = new net.minecraftforge.event.entity.player.SleepingLocationCheckEvent(this, field_71081_bT);
            net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(check);
            if (check.getResult() == net.minecraftforge.fml.common.eventhandler.Event.Result.DENY) func_70999_a(true, true, false);
        }
        super.func_70071_h_();
        field_71071_by.func_70429_k();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.fml.common.gameevent.TickEvent.PlayerTickEvent(net.minecraftforge.fml.common.gameevent.TickEvent.Phase.END, this));
    }

    /** Tries to sleep in the bed at pos: the event's result wins, else the night and the dimension decide. */
    public SleepResult func_180469_a(BlockPos pos) {
        net.minecraftforge.event.entity.player.PlayerSleepInBedEvent event = new net.minecraftforge.event.entity.player.PlayerSleepInBedEvent(this, pos);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        if (event.getResultStatus() != null) return event.getResultStatus();
        // The game's checks for being alive, the distance to the bed and nearby monsters are
        // skipped, so only the dimension and the time are tested.
        if (!field_70170_p.field_73011_w.func_76569_d()) return SleepResult.NOT_POSSIBLE_HERE;
        if (field_70170_p.func_72935_r()) return SleepResult.NOT_POSSIBLE_NOW;
        setSleepingForTest(true);
        field_71081_bT = pos;
        return SleepResult.OK;
    }

    /** Breaking speed of the held item on the state, as the BreakSpeed event leaves it (-1 when canceled). */
    public float getDigSpeed(net.minecraft.block.state.IBlockState state, BlockPos pos) {
        // The starting speed is the held item's raw speed, whereas the game first applies
        // efficiency, haste, mining fatigue and the in-water and off-ground penalties.
        net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event = new net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed(this, state, field_71071_by.func_70448_g().func_150997_a(state), pos);
        return net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) ? -1 : event.getNewSpeed();
    }

    /** Whether the player gets drops from the state: blocks needing no tool or that the held item harvests, as the HarvestCheck event leaves it. */
    public boolean func_184823_b(net.minecraft.block.state.IBlockState state) {
        net.minecraft.item.ItemStack held = field_71071_by.func_70448_g();
        net.minecraftforge.event.entity.player.PlayerEvent.HarvestCheck event = new net.minecraftforge.event.entity.player.PlayerEvent.HarvestCheck(this, state, state.func_185904_a().func_76229_l() || held.func_77973_b().canHarvestBlock(state, held));
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        return event.canHarvest();
    }

    /** A player's own sounds are played with the player as their source. */
    @Override public void func_184185_a(net.minecraft.util.SoundEvent sound, float volume, float pitch) { field_70170_p.func_184148_a(this, field_70165_t, field_70163_u, field_70161_v, sound, func_184176_by(), volume, pitch); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;

/** A mob: AI task lists run each server tick, a navigator that walks straight to its target. */
public abstract class EntityLiving extends EntityLivingBase {
    public final EntityAITasks field_70714_bg = new EntityAITasks();
    public final EntityAITasks field_70715_bh = new EntityAITasks();
    protected PathNavigate field_70699_by;
    private final EntityLookHelper lookHelper = new EntityLookHelper(this);
    private final EntitySenses senses = new EntitySenses(this);
    private EntityLivingBase attackTarget;
    private final java.util.Map<PathNodeType, Float> pathPriority = new java.util.EnumMap<PathNodeType, Float>(PathNodeType.class);

    public EntityLiving(World world) {
        super(world);
        field_70699_by = new PathNavigateGround(this, world);
        if (world != null && !world.field_72995_K) func_184651_r();
    }

    protected void func_184651_r() { }

    @Override protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    public PathNavigate func_70661_as() { return field_70699_by; }
    public EntityLookHelper func_70671_ap() { return lookHelper; }
    public EntitySenses func_70635_at() { return senses; }
    @Nullable public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_70624_b(@Nullable EntityLivingBase target) { attackTarget = target; }
    /**
     * Always true here; the game's version refuses only the ghast class.
     */
    public boolean func_70686_a(Class<? extends EntityLivingBase> cls) { return true; }
    public void func_184644_a(PathNodeType type, float priority) { pathPriority.put(type, priority); }
    public void func_70615_aA() { }
    public int func_70646_bf() { return 40; }
    public int func_184649_cE() { return 10; }
    public boolean func_70601_bi() { return true; }
    public int func_70641_bl() { return 4; }
    public boolean func_184652_a(EntityPlayer player) { return true; }
    @Nullable public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData data) { return data; }
    @Nullable protected ResourceLocation func_184647_J() { return null; }
    @Nullable protected SoundEvent func_184639_G() { return null; }
    protected boolean func_184645_a(EntityPlayer player, EnumHand hand) { return false; }

    /** What a player's right click on the mob does. */
    public boolean func_184230_a(EntityPlayer player, EnumHand hand) { return func_184645_a(player, hand); }

    /** The server's AI step: target tasks, tasks, then the navigator's walk. */
    protected void func_70619_bc() {
        // The game also clears the sensing cache and updates the move, look and jump helpers in
        // this step; none of that runs here.
        field_70715_bh.func_75774_a();
        field_70714_bg.func_75774_a();
        field_70699_by.func_75501_e();
    }

    @Override public void func_70636_d() {
        super.func_70636_d();
        if (!field_70170_p.field_72995_K) func_70619_bc();
    }

    /**
     * Nothing beyond health is saved here; the game also writes equipment, drop chances, leash and
     * other mob state.
     */
    @Override public void func_70014_b(NBTTagCompound compound) { super.func_70014_b(compound); }
    @Override public void func_70037_a(NBTTagCompound compound) { super.func_70037_a(compound); }

    public enum SpawnPlacementType { ON_GROUND, IN_AIR, IN_WATER }
}

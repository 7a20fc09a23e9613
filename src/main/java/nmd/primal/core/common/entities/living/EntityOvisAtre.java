/*
 * An animal that can be sheared for wool, milked from an internal 1000-unit tank, saddled and made
 * angry. The sheared, saddled and angry flags and a copy of health live in synced data parameters
 * and are also saved to NBT. func_184645_a fills bottles through drainMilk, or hands fluid
 * containers to the tank capability, which is exposed only while canMilk holds. func_70615_aA
 * regrows wool and refills milk. func_70619_bc copies the eat-grass AI's timer into sheepTimer,
 * which drives the head-rotation helpers. Setting a target turns on ANGRY with a 160-step
 * countdown that func_70636_d runs down.
 */
package nmd.primal.core.common.entities.living;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityLivingData;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIFollowParent;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWanderAvoidWater;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityPigZombie;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityArrow;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.IShearable;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.FluidTank;
import net.minecraftforge.fluids.FluidUtil;
import net.minecraftforge.fluids.capability.CapabilityFluidHandler;
import net.minecraftforge.fluids.capability.IFluidHandler;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.ItemHandlerHelper;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.compat.ModLoot;
import nmd.primal.core.common.entities.ai.AIEatFoodItems;
import nmd.primal.core.common.entities.ai.AIEatPrimalGrass;
import nmd.primal.core.common.entities.ai.AIFleeRain;
import nmd.primal.core.common.entities.ai.AIRestrictRain;
import nmd.primal.core.common.entities.ai.AITempt;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.CompatHelper;
import nmd.primal.core.common.helper.DamageHelper;
import nmd.primal.core.common.helper.FXHelper;
import nmd.primal.core.common.helper.RecipeHelper;
import nmd.primal.core.common.init.ModCompat;
import nmd.primal.core.common.init.ModConfig;

public class EntityOvisAtre extends EntityAnimal implements IShearable {

	/**
	 * Registered with the current health in func_70088_a and rewritten from func_110143_aJ in
	 * func_70619_bc, so the synced copy follows real health.
	 */
	private static final DataParameter<Float> HEALTH = EntityDataManager.func_187226_a(EntityOvisAtre.class, DataSerializers.field_187193_c);
	private static final DataParameter<Boolean> SHEARED = EntityDataManager.func_187226_a(EntityOvisAtre.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> SADDLED = EntityDataManager.func_187226_a(EntityOvisAtre.class, DataSerializers.field_187198_h);
	private static final DataParameter<Boolean> ANGRY = EntityDataManager.func_187226_a(EntityOvisAtre.class, DataSerializers.field_187198_h);
	/**
	 * Both lists are read from config once, when the class loads; func_70877_b rejects blacklisted
	 * items before matching ore names.
	 */
	private static final List<Item> FOOD_BLACKLIST = CommonUtils.getItemList(ModConfig.Monsters.OVIS_ATRE_FOOD_BLACKLIST);
	private static final List<String> FOOD_NAMES = Arrays.asList(ModConfig.Monsters.OVIS_ATRE_FOOD_DICTIONARY_NAMES);
	/**
	 * Assigned when func_184651_r registers the tasks; func_70619_bc reads its timer, so the tasks
	 * must be registered before that runs.
	 */
	private AIEatPrimalGrass eatGrass;
	/**
	 * Head animation counter: set to 40 by event id 10, copied from eatGrass, decremented in
	 * func_70636_d and mapped to angles by the head-rotation helpers.
	 */
	private int sheepTimer;
	private int angryTimer;
	/**
	 * canFill returning false makes the tank refuse fills made through the fluid capability, so
	 * players can only take milk out; fillMilk and func_180482_a use fillInternal, which ignores
	 * canFill.
	 */
	private FluidTank tank = new FluidTank(1000) {
		@Override
		public boolean canFill() {
			return false;
		}
	};

	public EntityOvisAtre(World world) {
		super(world);
		func_70105_a(0.9F, 1.3F);
		field_70178_ae = true;
		func_184644_a(PathNodeType.WATER, -1);
		func_184644_a(PathNodeType.LAVA, 0);
		func_184644_a(PathNodeType.DANGER_FIRE, 0);
		func_184644_a(PathNodeType.DAMAGE_FIRE, 0);
	}

	public ItemStack getWool() {
		return new ItemStack(PrimalAPI.Blocks.OVIS_ATRE_WOOL);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(ModConfig.Monsters.OVIS_ATRE_STATS[0]);
		// Index 1 is the base value that setSaddled doubles, so the config array needs at least
		// five entries in this order.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(ModConfig.Monsters.OVIS_ATRE_STATS[1]);
		func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(ModConfig.Monsters.OVIS_ATRE_STATS[2]);
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(ModConfig.Monsters.OVIS_ATRE_STATS[3]);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(ModConfig.Monsters.OVIS_ATRE_STATS[4]);
	}

    @Override
    protected void func_70088_a() {
        super.func_70088_a();
        field_70180_af.func_187214_a(SHEARED, false);
        field_70180_af.func_187214_a(SADDLED, false);
        field_70180_af.func_187214_a(ANGRY, false);
        field_70180_af.func_187214_a(HEALTH, func_110143_aJ());
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers take precedence; the two hurt-by-target tasks share priority 1, and the
		// custom one does nothing on peaceful difficulty.
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAIAttackMelee(this, 1.2D, false));
		field_70715_bh.func_75776_a(1, new AIHurtByTarget());
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));
		// Any EntityAnimal can be targeted; func_70686_a keeps this class and a few others out of
		// target selection.
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityAnimal.class, true, true));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityZombie.class, true, true));
		field_70714_bg.func_75776_a(3, new AIRestrictRain(this));
		field_70714_bg.func_75776_a(4, new AIFleeRain(this, 1.2D));
		field_70714_bg.func_75776_a(5, new EntityAIMate(this, 1.0D));
		field_70714_bg.func_75776_a(6, new EntityAIFollowParent(this, 1.1D));
		field_70714_bg.func_75776_a(7, eatGrass = new AIEatPrimalGrass(this));
		field_70714_bg.func_75776_a(8, new AIEatFoodItems(this, 1.2D));
		field_70714_bg.func_75776_a(9, new AITempt(this, 1.1D, false));
		field_70714_bg.func_75776_a(11, new EntityAIWanderAvoidWater(this, 1.0D, 0.0F));
		field_70714_bg.func_75776_a(12, new EntityAILookIdle(this));
		field_70714_bg.func_75776_a(13, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
	}

	@Override
	public boolean func_70686_a(Class target) {
		// Returns false for this class, EntityPigZombie and a matching quark wraith, and true for
		// every other class.
		return EntityOvisAtre.class == target ? false : EntityPigZombie.class == target ? false : !CompatHelper.isModEntityMatch(target, "quark", ModCompat.QUARK_WRAITH);
	}

	@Override
	protected void func_70619_bc() {
		// Health and the grass timer are copied before super runs, so both values are current for
		// the rest of the update.
		field_70180_af.func_187227_b(HEALTH, func_110143_aJ());
        sheepTimer = eatGrass.getEatingGrassTimer();
		super.func_70619_bc();
	}

	@Override
	public void func_70636_d() {
		World world = func_130014_f_();
		BlockPos pos = func_180425_c();
		if (field_70170_p.field_72995_K) {
			// Clamped at 0 so the head helpers never see a negative timer.
			sheepTimer = Math.max(0, sheepTimer - 1);
			// Smoke appears only while the wool is on and the block above is exposed to sun.
			if (!getSheared() && CommonUtils.isExposedToSun(world, pos.func_177984_a())) {
				FXHelper.smokeParticles(world, pos, 4, 16, 0.9D, 0);
			}
		}
		if (!world.field_72995_K) {
			if (getAngry()) {
				PrimalAPI.logger(60, "angry: " + angryTimer);
				// Anger lasts only while a target exists and the timer is nonzero: from 160 it
				// counts down once per call, and the call that finds 0 clears ANGRY even if the
				// target remains.
				if ((func_70638_az() != null) && (angryTimer != 0)) {
					angryTimer = Math.max(0, angryTimer - 1);
				} else {
					setAngry(false);
					angryTimer = 0;
				}
			}
			// Both effects are removed on every call in which they are present, so they never last
			// beyond one update.
			if (func_70644_a(MobEffects.field_82731_v)) {
				func_184596_c(MobEffects.field_82731_v);
			}
			if (func_70644_a(MobEffects.field_76436_u)) {
				func_184596_c(MobEffects.field_76436_u);
			}
		}
		super.func_70636_d();
	}

	@Override
	public void func_70110_aj() {}

	@Override
	protected boolean func_70041_e_() {
		return true;
	}

	@Override
	public boolean canTrample(World world, Block block, BlockPos pos, float fallDistance) {
		// Nether farmland is never trampled; every other block defers to super.
		return block == PrimalAPI.Blocks.NETHER_FARMLAND ? false : super.canTrample(world, block, pos, fallDistance);
	}

	@Override
	public boolean func_184652_a(EntityPlayer player) {
		// An angry animal returns false regardless of what super would allow.
		return getAngry() ? false : super.func_184652_a(player);
	}

	public EntityOvisAtre createChild(EntityAgeable ageable) {
		// The partner passed in is ignored; the child is created in this entity's world.
		return new EntityOvisAtre(func_130014_f_());
	}

	@Override
	public boolean func_70877_b(ItemStack stack) {
		// Empty and blacklisted stacks are rejected; anything else counts only if its ore names
		// match FOOD_NAMES.
		return stack.func_190926_b() ? false : FOOD_BLACKLIST.contains(stack.func_77973_b()) ? false : RecipeHelper.isOreName(stack, FOOD_NAMES);
	}

    @Override
    public boolean func_184645_a(EntityPlayer player, EnumHand hand) {
        ItemStack heldStack = player.func_184586_b(hand);
        ItemStack milkStack = getMilkBottle();
		// The empty branch covers an empty hand or an animal that cannot be milked, and falls
		// through to super. Holding Items.field_151069_bo drains 250 per bottle, so a full 1000
		// tank yields four bottles. A failed drain falls into the else branch.
		if (heldStack.func_190926_b() || !canMilk()) {} else if (heldStack.func_77973_b() == Items.field_151069_bo && drainMilk(250)) {
            field_70170_p.func_184133_a(null, func_180425_c(), SoundEvents.field_187564_an, SoundCategory.PLAYERS, 1.0F, PrimalCore.RANDOM.nextFloat() * 0.4F + 0.8F);
            heldStack.func_190918_g(1);
            // If the stack is used up, the bottle replaces it in the hand; otherwise it goes into
            // the inventory, or is dropped when the inventory is full.
            if (heldStack.func_190926_b()) {
                player.func_184611_a(hand, milkStack);
            } else if (!player.field_71071_by.func_70441_a(milkStack)) {
                    player.func_71019_a(milkStack, false);
                }
		    return true;
        } else {
            // A one-item copy is tested so that stack size does not affect the container check.
            // The method returns true for any fluid container, even if the transfer moves nothing.
            if (FluidUtil.getFluidHandler(ItemHandlerHelper.copyStackWithSize(heldStack, 1)) != null) {
                IFluidHandler handler = getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null);
                if (handler != null) {
                    FluidUtil.interactWithFluidHandler(player, hand, handler);
                }
                return true;
            }
        }
        return super.func_184645_a(player, hand);
    }

	public boolean getAngry() {
		return field_70180_af.func_187225_a(ANGRY);
	}

	public void setAngry(boolean angry) {
		// Anger is refused while func_70631_g_ is true or while saddled, whatever is requested.
		field_70180_af.func_187227_b(ANGRY, (angry) && (!func_70631_g_()) && (!getSaddled()));
	}

    @Override
    public void func_70624_b(@Nullable EntityLivingBase target) {
        super.func_70624_b(target);
		// A null target clears anger. A saddled animal keeps its target but never becomes angry
		// and gets no countdown.
		if (target == null) {
			setAngry(false);
		} else if (!getSaddled()) {
			setAngry(true);
			angryTimer = 160;
		}
	}

	@Override
	public boolean func_70097_a(DamageSource source, float amount) {
		if (func_180431_b(source)) {
			return false;
		}

		Entity entity = source.func_76346_g();

		// Damage from a non-player, non-arrow entity becomes (amount + 1) / 2, so 5 becomes 3 and
		// 1 stays 1. Sources with no entity, players and arrows deal full damage.
		if ((entity != null) && (!(entity instanceof EntityPlayer)) && (!(entity instanceof EntityArrow))) {
			amount = (amount + 1) / 2;
		}

		return super.func_70097_a(source, amount);
	}

	@Override
	public boolean func_70652_k(Entity entity) {
		// The attribute value is cast to int before it is applied, so 3.7 deals 3.
		boolean hit = entity.func_70097_a(DamageSource.func_76358_a(this), (int) func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());

		if (hit) func_174815_a(this, entity);

		return hit;
	}

	@Override
	public boolean func_180431_b(DamageSource source) {
		// Adds three vanilla sources and three DamageHelper plant sources to the invulnerabilities
		// inherited from super; func_70097_a checks this first and returns false.
		return super.func_180431_b(source) ? true : source == DamageSource.field_82727_n ? true : source == DamageSource.field_76379_h ? true : source == DamageSource.field_76367_g ? true : source == DamageHelper.DAUCUS ? true : source == DamageHelper.ACONITE ? true : source == DamageHelper.YEW;
	}

	public boolean isSaddleable() {
		// Same condition as isShearable: a sheared animal, or one where func_70631_g_ is true,
		// cannot be saddled.
		return (getSheared()) || (func_70631_g_()) ? false : true;
	}

	public boolean getSaddled() {
		return field_70180_af.func_187225_a(SADDLED);
	}

	public void setSaddled(boolean saddled) {
		// A request to saddle is dropped unless isSaddleable allows it. Health is doubled while saddled.
		field_70180_af.func_187227_b(SADDLED, (saddled) && (isSaddleable()));
		// The base value is recomputed on every call, so with stats[1] of 20 a saddled animal gets
		// 40 and unsaddling restores 20.
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(getSaddled() ? ModConfig.Monsters.OVIS_ATRE_STATS[1] * 2D : ModConfig.Monsters.OVIS_ATRE_STATS[1]);
	}

	@Override
	public boolean isShearable(ItemStack item, IBlockAccess world, BlockPos pos) {
		return (getSheared()) || (func_70631_g_()) ? false : true;
	}

	public boolean getSheared() {
		return field_70180_af.func_187225_a(SHEARED);
	}

	public void setSheared(boolean sheared) {
		field_70180_af.func_187227_b(SHEARED, sheared);
	}

	@Override
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) {
		// Config values below 1 are clamped to 1. Above 1, the count is uniform from 1 to base, so
		// 3 yields 1, 2 or 3 wool. fortune is ignored.
		int base_amount = Math.max(1, ModConfig.Monsters.OVIS_ATRE_WOOL_SHEAR_AMOUNT);
		int true_amount = base_amount > 1 ? 1 + PrimalCore.RANDOM.nextInt(base_amount) : base_amount;
		setSheared(true);
		List<ItemStack> ret = new ArrayList<ItemStack>();
		for (int j = 0; j < true_amount; j++) {
			ret.add(getWool());
		}
		func_184185_a(SoundEvents.field_187763_eJ, 1.0F, 1.0F);
		return ret;
	}

	@Override
	public void func_70615_aA() {
		// If func_70631_g_ is true, only func_110195_a(60) runs. Otherwise the wool regrows and
		// 1000 milk is added, which the 1000 capacity caps at full.
		if (func_70631_g_()) {
			func_110195_a(60);
		} else {
			setSheared(false);
            fillMilk(1000);
		}
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_70103_a(byte id) {
		// Event id 10 starts the 40-step head animation; any other id goes to super.
		if (id == 10) {
			sheepTimer = 40;
		} else {
			super.func_70103_a(id);
		}
	}

    public boolean canMilk() {
        // Milking, and with it the fluid capability, needs all three checks to be false.
        return !func_70631_g_() && !func_70880_s() && !func_184207_aI();
    }

    public FluidStack getMilk(int amount) {
        return new FluidStack(PrimalAPI.Fluids.OVIS_ATRE_MILK, amount);
    }

	public ItemStack getMilkBottle() {
		return new ItemStack(PrimalAPI.Items.OVIS_MILK_BOTTLE);
	}

    public int getMilkAmount() {
        return getTank().getFluidAmount();
    }

	public void fillMilk(int amount) {
		getTank().fillInternal(getMilk(amount), true);
	}

	public boolean drainMilk(int amount) {
		// This first drain is a simulation, so nothing is removed before the full-amount check.
		FluidStack stack = getTank().drain(amount, false);
		// True only when the whole requested amount can come out, and only then is it drained.
		// With 100 left, asking for 250 returns false and leaves the 100.
		return stack != null && stack.amount == amount && getTank().drain(amount, true) != null;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		// The tank is advertised only while canMilk holds, so the capability disappears as soon as
		// any of its checks turns true.
		return ((canMilk()) && (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY) ? true : super.hasCapability(capability, facing));
	}

	@Override
	@Nullable
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if ((canMilk()) && (capability == CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY)) {
			return (T) getTank();
		}
		return super.getCapability(capability, facing);
	}

	public FluidTank getTank() {
		return tank;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		super.func_70014_b(nbt);
		nbt.func_74757_a("Sheared", getSheared());
		nbt.func_74757_a("Saddled", getSaddled());
		nbt.func_74757_a("Angry", getAngry());
        // The tank writes its own keys into the same compound as the flags.
        getTank().writeToNBT(nbt);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		super.func_70037_a(nbt);
		// Sheared is loaded before saddled because isSaddleable reads it, and angry comes after
		// saddled because setAngry reads getSaddled.
		setSheared(nbt.func_74767_n("Sheared"));
		setSaddled(nbt.func_74767_n("Saddled"));
		setAngry(nbt.func_74767_n("Angry"));
        // Capacity is reset to 1000 before the tank contents are read back.
        getTank().setCapacity(1000);
        getTank().readFromNBT(nbt);
	}

	@Override
	protected ResourceLocation func_184647_J() {
		// A sheared animal uses the table without wool; an unsheared one uses the wool table.
		return getSheared() ? ModLoot.ENTITIES_OVIS_ATRE : ModLoot.ENTITIES_OVIS_ATRE_WOOL;
	}

	@Override
	protected SoundEvent func_184639_G() {
		return getAngry() ? PrimalAPI.Sounds.SOUND_ENTITY_OVIS_ANGRY : PrimalAPI.Sounds.SOUND_ENTITY_OVIS_SAY;
	}

	@Override
	protected SoundEvent func_184601_bQ(DamageSource source) {
		return PrimalAPI.Sounds.SOUND_ENTITY_OVIS_HURT;
	}

    @Override
    protected SoundEvent func_184615_bR() {
        return PrimalAPI.Sounds.SOUND_ENTITY_OVIS_ANGRY;
    }

	@Override
	protected void func_180429_a(BlockPos pos, Block block) {
		func_184185_a(SoundEvents.field_187765_eK, 0.15F, 1.0F);
    }

	@Override
	public float func_70047_e() {
        // Eye height is 0.95 of field_70131_O, so 1.3 gives 1.235.
        return 0.95F * field_70131_O;
    }

	@SideOnly(Side.CLIENT)
	public float getHeadRotationPointY(float tilt) {
        // Returns 0 when idle, 1 from 4 to 36, and linear ramps at each end. With tilt 0, a timer
        // of 2 gives 0.5, and a timer of 38 gives -(38 - 40) / 4 = 0.5.
        return sheepTimer <= 0 ? 0.0F : sheepTimer >= 4 && sheepTimer <= 36 ? 1.0F : sheepTimer < 4 ? (sheepTimer - tilt) / 4.0F : -(sheepTimer - 40 - tilt) / 4.0F;
	}

	@SideOnly(Side.CLIENT)
	public float getHeadRotationAngleX(float tilt) {
		// From 5 to 36 the angle swings around 0.628 by up to 0.22. A timer of 20 with tilt 0
		// gives f = 0.5 and about 0.628 + 0.215 = 0.843.
		if (sheepTimer > 4 && sheepTimer <= 36) {
			float f = (sheepTimer - 4 - tilt) / 32.0F;
			return 0.62831855F + 0.2199115F * MathHelper.func_76126_a(f * 28.7F);
		}
        // Outside the swing, any positive timer holds 0.628; otherwise field_70125_A is converted
        // from degrees to radians.
        return sheepTimer > 0 ? 0.62831855F : field_70125_A * 0.017453292F;
    }

    @Override
    public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
        livingdata = super.func_180482_a(difficulty, livingdata);
        // Newly spawned animals start with a full tank, so they can be milked at once.
        getTank().fillInternal(getMilk(1000), true);
        return livingdata;
	}

	@Override
	public boolean func_70601_bi() {
        // Always logs at level 60 and always returns true.
        PrimalAPI.logger(60, "spawning ovis atre");
        return true;
    }

	@Override
	public int func_70641_bl() {
        // Always 8.
        return 8;
    }

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
        // Delegates to createChild, which ignores its argument.
        return createChild(ageable);
    }

	/**
	 * Hurt-by-target variant built with false instead of true, as in the other priority-1 task.
	 */
	class AIHurtByTarget extends EntityAIHurtByTarget {
        public AIHurtByTarget() {
            super(EntityOvisAtre.this, false, new Class[0]);
        }

		@Override
		public void func_75249_e() {
            // On peaceful difficulty nothing starts; otherwise super runs, then func_190105_f and
            // func_75251_c in that order.
            if (EntityOvisAtre.this.field_70170_p.func_175659_aa() != EnumDifficulty.PEACEFUL) {
                super.func_75249_e();
                func_190105_f();
                func_75251_c();
            }
        }

		@Override
		protected void func_179446_a(EntityCreature creatureIn, EntityLivingBase entityLivingBaseIn) {
            // Passes through to super only for another EntityOvisAtre where func_70631_g_ is
            // false; every other creature is skipped.
            if (creatureIn != null && creatureIn instanceof EntityOvisAtre && !((EntityOvisAtre) creatureIn).func_70631_g_()) {
                super.func_179446_a(creatureIn, entityLivingBaseIn);
            }
        }
    }
}

/*
 * Applies the mod's survival rules by hooking Forge player and living-entity events. It sends
 * config to clients on login, spreads blocks when a player crosses between dimensions 0 and -1,
 * and gives traits to entities PlayerHelper marks as nether- or void-capable. The tick handler and
 * onHeal work as a pair: the tick handler damages a nether-capable player under field_76428_l, and
 * onHeal cancels that player's healing under the same effect. onBreakSpeed and onHarvestCheck
 * together reshape bare-handed mining of one material. Every handler is static, so the subscriber
 * annotation can register the class without an instance.
 */
package nmd.primal.core.common.events;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentTranslation;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraft.world.WorldProvider;
import net.minecraftforge.event.entity.PlaySoundAtEntityEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.entity.player.PlayerSetSpawnEvent;
import net.minecraftforge.event.entity.player.PlayerSleepInBedEvent;
import net.minecraftforge.event.entity.player.SleepingLocationCheckEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.Event;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.api.interfaces.IInflictedDamage;
import nmd.primal.core.api.interfaces.ISoundSuppression;
import nmd.primal.core.api.interfaces.plants.IInvasive;
import nmd.primal.core.common.PrimalCore;
import nmd.primal.core.common.blocks.plants.AbstractPlantInvasive;
import nmd.primal.core.common.helper.CommonUtils;
import nmd.primal.core.common.helper.DamageHelper;
import nmd.primal.core.common.helper.PlayerHelper;
import nmd.primal.core.common.helper.TeleportHelper;
import nmd.primal.core.common.helper.WorldHelper;
import nmd.primal.core.common.helper.checks.BlockMultiplexer;
import nmd.primal.core.common.init.ModCapabilities;
import nmd.primal.core.common.init.ModConfig;
import nmd.primal.core.common.init.ModEntities;
import nmd.primal.core.common.network.MessageClientSettings;
import nmd.primal.core.common.potions.ModPotions;

@Mod.EventBusSubscriber
public final class PlayerEvents {

    static {
        // Runs once, when the JVM first initialises this class.
        PrimalAPI.logger(1, "Registering Capability Events");
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void onPlayerConnect(PlayerEvent.PlayerLoggedInEvent event) {
        // The cast to EntityPlayerMP is only done inside this branch, where the world's
        // field_72995_K flag is false. The packet carries four ModConfig values (name hiding and
        // three ambient light settings) to the joining player alone.
        if(!event.player.func_130014_f_().field_72995_K) {
            EntityPlayerMP playerMP = (EntityPlayerMP) event.player;
            PrimalCore.NETWORK.sendTo(new MessageClientSettings(
                    ModConfig.Survival.HIDE_PLAYER_NAMES,
                    ModConfig.Lighting.AMBIENT_LIGHT_GLOBAL,
                    (float) ModConfig.Lighting.AMBIENT_LIGHT_LEVEL,
                    ModConfig.Lighting.AMBIENT_LIGHT_DIMENSIONS),
                    playerMP);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW, receiveCanceled = false)
    public static void onDimensionChange(PlayerEvent.PlayerChangedDimensionEvent event) {
        EntityPlayer player = event.player;
        World world = player.func_130014_f_();

        int from = event.fromDim;
        int to = event.toDim;

        // Checks if the specific dimension CAN spread
        if (WorldHelper.shouldDimensionSpread(world, player)) {

            // Check if going toward the Nether
            if (from == 0 && to == -1) {
                // nextInt(16) yields 0 to 15. Values 0-2 (3 in 16) spread dry grass around the
                // player and return. Values 3-5 (3 in 16) spread desiccated stone over
                // field_150424_aL and return. The other values reach the later cases.
                switch (PrimalCore.RANDOM.nextInt(16)) {
                    case 0:
                    case 1:
                    case 2:
                        ((IInvasive) PrimalAPI.Blocks.DRY_GRASS).spreadPlant(world, player.func_180425_c(), PrimalAPI.Blocks.DRY_GRASS.func_176223_P(), (AbstractPlantInvasive) PrimalAPI.Blocks.DRY_GRASS, 0F, 16, 6); return;
                    case 3:
                    case 4:
                    case 5:
                        // Every spreadBlock call here takes the same order of arguments: world,
                        // centre position, state to place, a BlockMultiplexer of blocks it may
                        // replace, then three numbers (0, 16, 4 in this call).
                        CommonUtils.spreadBlock(world, player.func_180425_c(), PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), BlockMultiplexer.forBlock(Blocks.field_150424_aL), 0, 16, 4); return;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                        CommonUtils.spreadBlock(world, player.func_180425_c(), Blocks.field_150349_c.func_176223_P(), BlockMultiplexer.forBlock(Blocks.field_150346_d), 0, 16, 3);
                    default:
                        CommonUtils.spreadBlock(world, player.func_180425_c(), Blocks.field_150346_d.func_176223_P(), BlockMultiplexer.forBlock(Blocks.field_150424_aL), 0, 16, 4);
                }
            }

            // Check if going toward the Overworld
            else if (from == -1 && to == 0) {
                // Of 16 values, 0-1 place nether growth over field_150346_d or field_150349_c, 2-4
                // place desiccated stone over four block types, 5 spreads dry grass, and 6-15 (10
                // in 16) place field_150424_aL over field_150348_b. Each case ends with break.
                switch (PrimalCore.RANDOM.nextInt(16)) {
                    case 0:
                    case 1: CommonUtils.spreadBlock(world, player.func_180425_c(), PrimalAPI.Blocks.NETHER_GROWTH.func_176223_P(), BlockMultiplexer.forBlock(Blocks.field_150346_d, Blocks.field_150349_c), 0, 16, 4);break;
                    case 2:
                    case 3:
                    case 4: CommonUtils.spreadBlock(world, player.func_180425_c(), PrimalAPI.Blocks.DESICCATED_STONE.func_176223_P(), BlockMultiplexer.forBlock(Blocks.field_150346_d, Blocks.field_150354_m, Blocks.field_150322_A, Blocks.field_180395_cM), 0, 9, 6);break;
                    // DRY_GRASS is cast both to IInvasive and to AbstractPlantInvasive, so it must
                    // be both or this throws ClassCastException.
                    case 5: ((IInvasive) PrimalAPI.Blocks.DRY_GRASS).spreadPlant(world, player.func_180425_c(), PrimalAPI.Blocks.DRY_GRASS.func_176223_P(), (AbstractPlantInvasive) PrimalAPI.Blocks.DRY_GRASS, 0F, 6, 6);break;
                    default: CommonUtils.spreadBlock(world, player.func_180425_c(), Blocks.field_150424_aL.func_176223_P(), BlockMultiplexer.forBlock(Blocks.field_150348_b), 0, 9, 6);
                }
            }
        }
    }

    /**
     * Runs for every player on every tick, even when the event is cancelled. Nether-capable traits
     * are gated separately from void-capable ones, so a player that is both gets both.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onPlayerTickEvent(TickEvent.PlayerTickEvent event) {
        EntityPlayer player = event.player;
        World world = player.func_130014_f_();

        if(PlayerHelper.isNetherCapable(player)) {

            // Both of these steps run before the side check, so they happen on both sides. On each
            // qualifying tick field_70159_w and field_70179_y are multiplied by 1.25, e.g. 0.1
            // becomes 0.125.
            if(player.func_180799_ab() && !player.field_71075_bZ.field_75100_b) {
                player.field_70159_w *= 1.25;
                player.field_70179_y *= 1.25;
            }

            if(player.func_70027_ad())
                player.func_70066_B();

            // Everything below changes effects and health, so it runs only where field_72995_K is
            // false. This return also skips the void-capable block, which makes the same check
            // anyway.
            if(world.field_72995_K)
                return;

            // The effect block runs only on ticks that pass PrimalAPI.randomCheck(8), not on every
            // tick.
            if(PrimalAPI.randomCheck(8)) {

                // field_76439_r is on unless the player has light protection. field_76440_q is on
                // only when the player is light-sensitive and also unprotected.
                ModCapabilities.toggleCapabilityEffect(player, MobEffects.field_76439_r, !ModCapabilities.hasLightProtection(player));
                ModCapabilities.toggleCapabilityEffect(player, MobEffects.field_76440_q,
                        ModCapabilities.hasSensitiveLight(player) && !ModCapabilities.hasLightProtection(player));

                ModCapabilities.addCapabilityEffect(player, MobEffects.field_76426_n);
                ModCapabilities.addCapabilityEffect(player, ModPotions.WATER_BURN, 1);

                // Health must be above 1.0 first. The damage is 2.0 when the amplifier is above 0,
                // else 1.0. For example, a player at 1.5 health with amplifier 0 is hit for 1.0.
                if (player.func_70644_a(MobEffects.field_76428_l) && player.func_110143_aJ() > 1.0F) {
                    player.func_70097_a(DamageHelper.HEALING, ModPotions.getPotionAmplifier(player, MobEffects.field_76428_l) > 0 ? 2.0F : 1.0F);
                }

                // Under field_76436_u the player heals 1.0 when the amplifier is above 0, else
                // 0.5. This happens only while health is below func_110138_aP.
                if (player.func_70644_a(MobEffects.field_76436_u) && player.func_110143_aJ() < player.func_110138_aP()) {
                    player.func_70691_i(ModPotions.getPotionAmplifier(player, MobEffects.field_76436_u) > 0 ? 1.0F : 0.5F);
                }

                // The effect is turned into food, with amplifier + 1 and 1.0 as arguments;
                // amplifier 1 gives 2. Both field_76428_l and field_76438_s are then removed, so
                // this branch stops matching on later ticks.
                if (player.func_70644_a(MobEffects.field_76438_s)) {
                    player.func_71024_bL().func_75122_a(ModPotions.getPotionAmplifier(player, MobEffects.field_76438_s) + 1, 1.0f);
                    player.func_184589_d(MobEffects.field_76428_l);
                    player.func_184589_d(MobEffects.field_76438_s);
                }

               // On each gated tick the effect can also be removed early, when randomCheck(24)
               // passes.
               if (player.func_70644_a(MobEffects.field_82731_v) && PrimalAPI.randomCheck(24))
                    player.func_184589_d(MobEffects.field_82731_v);
            }
        }

        // Uses the same gating as the nether block: return on the field_72995_K side, then roll
        // randomCheck(8). WATER_BURN is added with 0 here, where the nether branch passes 1.
        if(PlayerHelper.isVoidCapable(player)) {

            if(world.field_72995_K)
                return;

            if(!PrimalAPI.randomCheck(8))
                return;

            ModCapabilities.addCapabilityEffect(player, ModPotions.WATER_BURN, 0);

        }

    }


    /**
     * A nether-capable entity under field_76428_l has every LivingHealEvent cancelled. This
     * includes the field_76436_u heal from the tick handler whenever both effects are active.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onHeal(LivingHealEvent event) {

        World world = event.getEntity().func_130014_f_();
        if(world.field_72995_K)
            return;

        // Guards the cast to EntityLivingBase below.
        if(!(event.getEntity() instanceof EntityLivingBase))
            return;

        EntityLivingBase entity = (EntityLivingBase) event.getEntity();

        if(PlayerHelper.isNetherCapable(entity)) {
            if(entity.func_70644_a(MobEffects.field_76428_l))
                event.setCanceled(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onHurt(LivingHurtEvent event) {
        EntityLivingBase entity = event.getEntityLiving();
        DamageSource source = event.getSource();

        if(entity.field_70170_p.field_72995_K)
            return;

        // Only void-capable entities react. Water damage (DamageHelper.WATER, compared by
        // identity) that passes randomCheck(0.9F) tries a teleport within 64 and is cancelled only
        // when teleportRandomly returns true. Indirect entity damage that passes its roll
        // teleports but keeps the damage. If an earlier check fails, the later branches are still
        // tried, so a failed water roll with 7.0 damage still teleports through the
        // amount-above-6.0 branch.
        if(PlayerHelper.isVoidCapable(entity)) {
            if(source == DamageHelper.WATER && PrimalAPI.randomCheck(0.9F)) {
                if(TeleportHelper.teleportRandomly(entity, 64))
                    event.setCanceled(true);
            }
            else if(source instanceof EntityDamageSourceIndirect && PrimalAPI.randomCheck(0.85F)) {
                PrimalAPI.logger(2, "indirect damage: " + event.getAmount());
                TeleportHelper.teleportRandomly(entity, 64);
            }
            else if(event.getAmount() > 6.0F) {
                PrimalAPI.logger(2, "large damage: " + event.getAmount());
                TeleportHelper.teleportRandomly(entity, 64);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onBreakSpeed(net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = player.func_130014_f_();
        BlockPos pos = event.getPos();

        ItemStack stack = player.func_184614_ca();
        IBlockState state = event.getState();
        Material material = state.func_185904_a();
        Block target = state.func_177230_c();
        float speed = event.getOriginalSpeed();
        float hardness = state.func_185887_b(player.func_130014_f_(), event.getPos());

        // With a bare hand on field_151576_e material, 15% of the block's hardness is added to the
        // original speed. Hardness 1.5 and speed 1.0 give 1.225. In other cases the speed is left
        // unchanged.
        if(PlayerHelper.isNetherCapable(player)) {
            if(stack.func_190926_b() & material == Material.field_151576_e)
                event.setNewSpeed(speed + (hardness * 0.15F));
        }

        // This does not depend on capability. Any bare-handed player breaking an IInflictedDamage
        // block that reports shouldDamage takes that block's own source and amount, on each
        // BreakSpeed event this handler receives.
        if(player.func_184614_ca().func_190926_b()) {
            if (target instanceof IInflictedDamage && ((IInflictedDamage) target).shouldDamage(world, pos)) {
                player.func_70097_a(((IInflictedDamage) target).getSource(world, pos), ((IInflictedDamage) target).getDamage(world, pos));
            }
        }

    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onHarvestCheck(net.minecraftforge.event.entity.player.PlayerEvent.HarvestCheck event) {
        EntityPlayer player = event.getEntityPlayer();
        IBlockState state = event.getTargetBlock();
        Material material = state.func_185904_a();

        // Counterpart to onBreakSpeed. A nether-capable player with an empty hand may harvest
        // field_151576_e blocks that the normal check refused. Blocks already harvestable are left
        // alone.
        if(PlayerHelper.isNetherCapable(player)) {
            ItemStack stack = player.func_184614_ca();
            if(stack.func_190926_b() && !event.canHarvest() && material == Material.field_151576_e)
                event.setCanHarvest(true);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void onVisible(net.minecraftforge.event.entity.player.PlayerEvent.Visibility event) {
        EntityPlayer player = event.getEntityPlayer();
        double visibility = event.getVisibilityModifier();

        // Only a modifier above 0.65 is touched. modifyVisibility multiplies the modifier by 0.65,
        // so 1.0 becomes 0.65.
        if(PlayerHelper.isNetherCapable(player)) {
            if(visibility > 0.65F)
                event.modifyVisibility(0.65F);
        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public static void onStepSounds(PlaySoundAtEntityEvent event) {
        Entity entity = event.getEntity();
        // Any living entity qualifies, not only players. Sounds are matched by reference against
        // the boots' suppressed list, and the first match cancels the event and returns. An empty
        // list, or shouldSuppress returning false, lets every sound through.
        if(entity instanceof EntityLivingBase) {
            ItemStack feet = ((EntityLivingBase) entity).func_184582_a(EntityEquipmentSlot.FEET);
            if(!feet.func_190926_b() && feet.func_77973_b() instanceof ISoundSuppression) {
                if(((ISoundSuppression)feet.func_77973_b()).shouldSuppress(entity.func_130014_f_(),
                        entity.func_180425_c(), (EntityLivingBase) entity, feet)) {
                    for(SoundEvent sound : ((ISoundSuppression)feet.func_77973_b()).getSuppressedSounds()) {
                        if(sound == event.getSound()) {
                            event.setCanceled(true);
                            return;
                        }
                    }
                }
            }

        }
    }

    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void onArmorSwap(PlayerInteractEvent.RightClickItem event) {
        if(!ModConfig.Features.ENABLE_ARMOR_SWAP)
            return;
        EntityPlayer player = event.getEntityPlayer();
        // Both stacks are copies. The held armour goes into the slot named by its field_77881_a,
        // and the slot's previous contents, possibly empty, go to the clicking hand. Items on
        // BLACKLIST_ARMOR_SWAP are skipped.
        ItemStack stack = event.getItemStack().func_77946_l();
        if(!stack.func_190926_b() && stack.func_77973_b() instanceof ItemArmor) {
            if(!CommonUtils.matchItemList(ModConfig.Compatibility.BLACKLIST_ARMOR_SWAP, stack)) {
                EntityEquipmentSlot slot = ((ItemArmor) stack.func_77973_b()).field_77881_a;
                ItemStack current_stack = player.func_184582_a(slot).func_77946_l();
                player.func_184201_a(slot, stack);
                player.func_184611_a(event.getHand(), current_stack);
                SoundEvent sound = ((ItemArmor) stack.func_77973_b()).func_82812_d().func_185017_b();
                // A null sound skips playback. The pitch is nextFloat() * 0.4 + 0.8, so between
                // 0.8 and 1.2, and the volume is fixed at 0.5.
                if(sound != null)
                    event.getWorld().func_184133_a(player, player.func_180425_c(), sound, SoundCategory.BLOCKS, 0.5F, PrimalCore.RANDOM.nextFloat() * 0.4F + 0.8F);
                event.setResult(Event.Result.ALLOW);
            }
        }
    }

    @SubscribeEvent(priority = EventPriority.LOW)
    public static void playerSleepCheck(SleepingLocationCheckEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = player.func_130014_f_();
        // wake_chance goes to randomCheck on each check, and only a passing roll can refuse the
        // sleeping spot.
        float wake_chance = 0.055F;
        if(world.field_72995_K)
            return;
        if(PrimalAPI.randomCheck(wake_chance)) {
            // With DISABLE_PLAYER_NIGHT_SKIP set, a passing roll always denies and sends
            // cannot_sleep. Otherwise it denies only when func_72935_r is false, the player is not
            // in getFakePlayers, and isPlayerActive reports activity against that list. Both paths
            // then record the sleeping location through setBedLocation with false.
            if(ModConfig.Survival.DISABLE_PLAYER_NIGHT_SKIP) {
                event.setResult(Event.Result.DENY);
                player.func_145747_a(new TextComponentTranslation(TextFormatting.RED + I18n.func_74838_a("chat.message.primal.cannot_sleep")));
                PlayerHelper.setBedLocation(player, event.getSleepingLocation(), false);
            }
            else if(!world.func_72935_r() && !PlayerHelper.isPlayerListed(world, player, ModEntities.getFakePlayers()) && PlayerHelper.isPlayerActive(world, ModEntities.getFakePlayers())) {
                if(!ModConfig.Survival.DISABLE_PLAYER_NIGHT_SKIP) {
                    event.setResult(Event.Result.DENY);
                    player.func_145747_a(new TextComponentTranslation(TextFormatting.RED + I18n.func_74838_a("chat.message.primal.cannot_sleep_monster")));
                    PlayerHelper.setBedLocation(player, event.getSleepingLocation(), false);
                }
            }
        }
    }

    /**
     * While DISABLE_PLAYER_SPAWN is set, every spawn-point change is cancelled with a chat
     * message, except on the field_72995_K side.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void playerSetSpawn(PlayerSetSpawnEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = player.func_130014_f_();
        if(world.field_72995_K)
            return;
        if(ModConfig.Survival.DISABLE_PLAYER_SPAWN) {
            event.setCanceled(true);
            player.func_145747_a(new TextComponentTranslation(TextFormatting.RED + I18n.func_74838_a("chat.message.primal.cannot_set_spawn")));
        }
    }

    /**
     * Shares its name with the handler above but takes a different event type, and Forge registers
     * each by its parameter. It records the bed as the spawn when no result status is set yet, the
     * provider returns ALLOW for this position, ALLOW_DAYTIME_SPAWN is on and DISABLE_PLAYER_SPAWN
     * is off.
     */
    @SubscribeEvent(priority = EventPriority.LOW)
    public static void playerSetSpawn(PlayerSleepInBedEvent event) {
        EntityPlayer player = event.getEntityPlayer();
        World world = player.func_130014_f_();
        BlockPos pos = event.getPos();
        if(world.field_72995_K)
            return;
        if(event.getResultStatus() == null && world.field_73011_w.canSleepAt(player, pos) == WorldProvider.WorldSleepResult.ALLOW && ModConfig.Survival.ALLOW_DAYTIME_SPAWN && !ModConfig.Survival.DISABLE_PLAYER_SPAWN) {
            PlayerHelper.setBedLocation(player, pos, false);
        }
    }
}

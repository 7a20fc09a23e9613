/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * New, unregistered events with underscored paths, while the game's come from the sound registry
 * under dotted names such as entity.endermen.scream, so these do not match the game's events.
 */
public class SoundEvents {
    public static final SoundEvent field_187532_aV = new SoundEvent(new ResourceLocation("entity_endermen_scream"));
    public static final SoundEvent field_187534_aX = new SoundEvent(new ResourceLocation("entity_endermen_teleport"));
    public static final SoundEvent field_187538_aa = new SoundEvent(new ResourceLocation("entity_chicken_step"));
    public static final SoundEvent field_187543_bD = new SoundEvent(new ResourceLocation("entity_generic_hurt"));
    public static final SoundEvent field_187564_an = new SoundEvent(new ResourceLocation("entity_cow_milk"));
    public static final SoundEvent field_187571_bR = new SoundEvent(new ResourceLocation("block_grass_break"));
    public static final SoundEvent field_187581_bW = new SoundEvent(new ResourceLocation("block_gravel_break"));
    public static final SoundEvent field_187615_H = new SoundEvent(new ResourceLocation("item_bottle_fill"));
    public static final SoundEvent field_187623_cM = new SoundEvent(new ResourceLocation("entity_itemframe_break"));
    public static final SoundEvent field_187624_K = new SoundEvent(new ResourceLocation("item_bucket_empty"));
    public static final SoundEvent field_187630_M = new SoundEvent(new ResourceLocation("item_bucket_fill"));
    public static final SoundEvent field_187638_cR = new SoundEvent(new ResourceLocation("entity_item_pickup"));
    public static final SoundEvent field_187643_bs = new SoundEvent(new ResourceLocation("block_fire_ambient"));
    public static final SoundEvent field_187646_bt = new SoundEvent(new ResourceLocation("block_fire_extinguish"));
    public static final SoundEvent field_187652_bv = new SoundEvent(new ResourceLocation("block_furnace_fire_crackle"));
    public static final SoundEvent field_187659_cY = new SoundEvent(new ResourceLocation("block_lava_extinguish"));
    public static final SoundEvent field_187693_cj = new SoundEvent(new ResourceLocation("item_hoe_till"));
    public static final SoundEvent field_187698_i = new SoundEvent(new ResourceLocation("block_anvil_use"));
    public static final SoundEvent field_187746_da = new SoundEvent(new ResourceLocation("entity_leashknot_break"));
    public static final SoundEvent field_187763_eJ = new SoundEvent(new ResourceLocation("entity_sheep_shear"));
    public static final SoundEvent field_187765_eK = new SoundEvent(new ResourceLocation("entity_sheep_step"));
    public static final SoundEvent field_187771_eN = new SoundEvent(new ResourceLocation("item_shovel_flatten"));
    public static final SoundEvent field_187825_fO = new SoundEvent(new ResourceLocation("entity_splash_potion_break"));
    public static final SoundEvent field_187835_fT = new SoundEvent(new ResourceLocation("block_stone_break"));
    public static final SoundEvent field_191241_J = new SoundEvent(new ResourceLocation("item_bottle_empty"));
}

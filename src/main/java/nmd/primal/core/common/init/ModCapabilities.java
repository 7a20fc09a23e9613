package nmd.primal.core.common.init;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;

import nmd.primal.core.api.PrimalAPI;
import nmd.primal.core.common.helper.CommonUtils;

/**
 * Effects that a capable player carries as part of its nature: long enough to last between two
 * refreshes, ambient and without particles.
 */
public class ModCapabilities {

	public static final int EFFECT_DURATION = 400;

	/**
	 * Adds the effect when active is true, removes it otherwise.
	 */
	public static void toggleCapabilityEffect(EntityPlayer player, Potion potion, boolean active) {
		if (active)
			addCapabilityEffect(player, potion);
		else
			player.func_184589_d(potion);
	}

	public static void addCapabilityEffect(EntityPlayer player, Potion potion) {
		addCapabilityEffect(player, potion, 0);
	}

	public static void addCapabilityEffect(EntityPlayer player, Potion potion, int amplifier) {
		player.func_70690_d(new PotionEffect(potion, EFFECT_DURATION, amplifier, true, false));
	}

	/**
	 * Dark lens goggles worn on the head.
	 */
	public static boolean hasLightProtection(EntityPlayer player) {
		return player.func_184582_a(EntityEquipmentSlot.HEAD).func_77973_b() == PrimalAPI.Items.GOGGLES_DARK_LENS;
	}

	/**
	 * Standing in daylight under the open sky.
	 */
	public static boolean hasSensitiveLight(EntityPlayer player) {
		return CommonUtils.isExposedToSun(player.func_130014_f_(), player.func_180425_c());
	}
}

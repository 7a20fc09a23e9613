package nmd.primal.core.common.helper;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;

public class DamageHelper
{
	public static final DamageSource ACONITE = new DamageSource("aconite");
	public static final DamageSource YEW = new DamageSource("yew");
	public static final DamageSource DAUCUS = new DamageSource("daucus");
	public static final DamageSource BITUMEN = new DamageSource("bitumen");
	public static final DamageSource HEALING = new DamageSource("healing");
	public static final DamageSource WATER = new DamageSource("water");
	public static final DamageSource SUN = new DamageSource("sun");

	/**
	 * Hurts a wet entity for 1.0 plus the amplifier. With in_water_only, rain does not count,
	 * only standing in water.
	 */
	public static void applyWaterDamage(EntityLivingBase entity, int amplifier, boolean in_water_only)
	{
		if (in_water_only ? entity.func_70090_H() : entity.func_70026_G())
			entity.func_70097_a(WATER, 1.0F + amplifier);
	}

	/**
	 * Hurts an entity standing in sunlight for 1.0 plus the amplifier.
	 */
	public static void applySunDamage(EntityLivingBase entity, int amplifier)
	{
		if (CommonUtils.isExposedToSun(entity.func_130014_f_(), entity.func_180425_c().func_177984_a()))
			entity.func_70097_a(SUN, 1.0F + amplifier);
	}
}

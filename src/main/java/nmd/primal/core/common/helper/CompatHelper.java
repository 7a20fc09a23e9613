package nmd.primal.core.common.helper;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;

public class CompatHelper
{
	/**
	 * True when the entity class is registered as modid:name. With the mod absent nothing is
	 * registered under that id, so this is false.
	 */
	public static boolean isModEntityMatch(Class<? extends Entity> target, String modid, String name)
	{
		return new ResourceLocation(modid, name).equals(EntityList.func_191306_a(target));
	}
}

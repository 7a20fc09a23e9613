package nmd.primal.core.common.helper;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.DimensionType;
import net.minecraft.world.World;

public class WorldHelper
{
	/**
	 * Only the overworld and the nether take spread blocks, only on the server, and a spectator
	 * leaves nothing behind.
	 */
	public static boolean shouldDimensionSpread(World world, EntityPlayer player)
	{
		DimensionType type = world.field_73011_w.func_186058_p();

		return !world.field_72995_K && !player.func_175149_v() && (type == DimensionType.OVERWORLD || type == DimensionType.NETHER);
	}
}

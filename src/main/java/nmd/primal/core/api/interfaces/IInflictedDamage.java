package nmd.primal.core.api.interfaces;

import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * A block that hurts a player who digs it bare-handed.
 */
public interface IInflictedDamage {

	boolean shouldDamage(World world, BlockPos pos);

	DamageSource getSource(World world, BlockPos pos);

	float getDamage(World world, BlockPos pos);
}

/*
 * Implementors decide, per world position, wearer and worn stack, whether to silence anything, and
 * separately list which sound events are affected; no default behaviour is supplied.
 */
package nmd.primal.core.api.interfaces;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Worn boots that silence some of the wearer's sounds.
 */
public interface ISoundSuppression {

	boolean shouldSuppress(World world, BlockPos pos, EntityLivingBase entity, ItemStack stack);

	List<SoundEvent> getSuppressedSounds();
}

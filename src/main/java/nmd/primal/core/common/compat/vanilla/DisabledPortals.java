/*
 * An air block subclass that adds no behaviour of its own.
 */
package nmd.primal.core.common.compat.vanilla;

import net.minecraft.block.BlockAir;

public class DisabledPortals extends BlockAir
{
}

/*
 * Deprecated tile entity with no fields or methods of its own.
 */
package nmd.primal.core.common.tiles.machines;

import nmd.primal.core.common.tiles.AbstractTile;

@Deprecated
public class TilePressurePlate extends AbstractTile
{
	
}

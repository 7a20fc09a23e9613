package nmd.primal.core.common.tiles.machines;

import nmd.primal.core.common.tiles.AbstractTile;

/**
 * Bound to its renderer by the client proxy; nothing more is asked of it yet.
 */
public class TileDryingRack extends AbstractTile {

}

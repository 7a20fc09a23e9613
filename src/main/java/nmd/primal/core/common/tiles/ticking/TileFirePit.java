package nmd.primal.core.common.tiles.ticking;

import nmd.primal.core.common.tiles.AbstractTile;

/**
 * Bound to its renderer by the client proxy; nothing more is asked of it yet.
 */
public class TileFirePit extends AbstractTile {

}

package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

/**
 * The Gallagher tool; recipes and tool checks know it by its class.
 */
public class Gallagher extends Item {
}

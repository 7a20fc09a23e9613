package nmd.primal.core.common.items.tools;

import net.minecraft.item.Item;

/**
 * The WorkBlade tool; recipes and tool checks know it by its class.
 */
public class WorkBlade extends Item {
}

package nmd.primal.core.common.items;

import net.minecraft.item.Item;

/**
 * Base of the mod's plain items.
 */
public class PrimalItem extends Item
{
}

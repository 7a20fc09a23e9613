package nmd.primal.core.common.items.tools;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemTool;

/**
 * Base of the mod's tools; keeps the tool material for the harvest checks of its subclasses.
 */
public class PrimalTool extends ItemTool
{
    protected Item.ToolMaterial material;

    public PrimalTool(Item.ToolMaterial material, float attack_damage, float attack_speed, Set<Block> effective_on)
    {
        super(attack_damage, attack_speed, material, effective_on);

        this.material = material;
    }
}

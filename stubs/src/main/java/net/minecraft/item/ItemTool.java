/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;

public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;
    protected float field_77864_a = 4.0F;
    protected ItemTool(Item.ToolMaterial material) { this.field_77862_b = material; func_77656_e(material.func_77997_a()); }
    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks) { this(material); this.field_77864_a = material.func_77998_b(); }
    public String func_77861_e() { return field_77862_b.toString(); }
}

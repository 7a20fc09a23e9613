/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

public class ItemTool extends Item {
    protected Item.ToolMaterial field_77862_b;
    protected ItemTool(Item.ToolMaterial material) { this.field_77862_b = material; func_77656_e(material.func_77997_a()); }
    public String func_77861_e() { return field_77862_b.toString(); }
}

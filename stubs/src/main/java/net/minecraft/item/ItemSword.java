/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

public class ItemSword extends Item {
    private final Item.ToolMaterial field_150933_b;
    public ItemSword(Item.ToolMaterial material) { this.field_150933_b = material; func_77656_e(material.func_77997_a()); }
    public String func_150932_j() { return field_150933_b.toString(); }
}

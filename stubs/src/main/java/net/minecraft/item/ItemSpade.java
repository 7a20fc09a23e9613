/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

public class ItemSpade extends ItemTool {
    protected ItemSpade(Item.ToolMaterial material) { super(material); }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    /**
     * Each tab's icon is the empty stack here; Minecraft's tabs show an item.
     */
    public static final CreativeTabs field_78030_b = new CreativeTabs("buildingBlocks") { @Override public ItemStack func_78016_d() { return ItemStack.field_190927_a; } };
    public static final CreativeTabs field_78026_f = new CreativeTabs("misc") { @Override public ItemStack func_78016_d() { return ItemStack.field_190927_a; } };
    public static final CreativeTabs field_78040_i = new CreativeTabs("tools") { @Override public ItemStack func_78016_d() { return ItemStack.field_190927_a; } };

    private final String label;

    public CreativeTabs(String label) { this.label = label; }

    public String func_78013_b() { return label; }
    public abstract ItemStack func_78016_d();
}

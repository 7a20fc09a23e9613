/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.material;

/**
 * Six colors only; the game also fills an index lookup table.
 */
public class MapColor {
    public static final MapColor field_151660_b = new MapColor(0, 0);
    public static final MapColor field_151661_c = new MapColor(1, 8368696);
    public static final MapColor field_151666_j = new MapColor(8, 16777215);
    public static final MapColor field_151670_w = new MapColor(11, 7368816);
    public static final MapColor field_151676_q = new MapColor(15, 14188339);
    public static final MapColor field_151646_E = new MapColor(29, 1644825);

    public final int field_76290_q;
    public final int field_76291_p;

    private MapColor(int index, int color) { field_76290_q = index; field_76291_p = color; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.material;

/**
 * Flags here stand in for the game's Material subclasses, such as the liquid, transparent and
 * logic ones, and the game's light-blocking and adventure-mode checks are left out.
 */
public class Material {
    public static final Material field_151579_a = new Material(MapColor.field_151660_b).solid(false).opaque(false).replaceable(true);
    public static final Material field_151577_b = new Material(MapColor.field_151661_c);
    public static final Material field_151578_c = new Material(MapColor.field_151660_b);
    public static final Material field_151575_d = new Material(MapColor.field_151660_b).burns();
    public static final Material field_151576_e = new Material(MapColor.field_151670_w).tool();
    public static final Material field_151573_f = new Material(MapColor.field_151670_w).tool();
    public static final Material field_151574_g = new Material(MapColor.field_151670_w).tool().push(EnumPushReaction.BLOCK);
    /**
     * A plain Material with the liquid flag, not a MaterialLiquid as in the game, so an instanceof
     * MaterialLiquid test is false for both liquids here.
     */
    public static final Material field_151586_h = new Material(MapColor.field_151660_b).liquid().push(EnumPushReaction.DESTROY);
    public static final Material field_151587_i = new Material(MapColor.field_151660_b).liquid().push(EnumPushReaction.DESTROY);
    public static final Material field_151584_j = new Material(MapColor.field_151661_c).burns().opaque(false).push(EnumPushReaction.DESTROY);
    public static final Material field_151585_k = new Material(MapColor.field_151661_c).solid(false).opaque(false).push(EnumPushReaction.DESTROY);
    public static final Material field_151582_l = new Material(MapColor.field_151661_c).solid(false).opaque(false).burns().replaceable(true).push(EnumPushReaction.DESTROY);
    public static final Material field_151580_n = new Material(MapColor.field_151660_b).burns();
    public static final Material field_151581_o = new Material(MapColor.field_151660_b).solid(false).opaque(false).replaceable(true).push(EnumPushReaction.DESTROY);
    public static final Material field_151595_p = new Material(MapColor.field_151660_b);
    public static final Material field_151594_q = new Material(MapColor.field_151660_b).solid(false).opaque(false).push(EnumPushReaction.DESTROY);
    public static final Material field_151593_r = new Material(MapColor.field_151660_b).solid(false).opaque(false).burns();
    public static final Material field_151592_s = new Material(MapColor.field_151660_b).opaque(false);
    public static final Material field_151591_t = new Material(MapColor.field_151660_b).burns().opaque(false);
    public static final Material field_151588_w = new Material(MapColor.field_151660_b).opaque(false);
    public static final Material field_151598_x = new Material(MapColor.field_151660_b);
    public static final Material field_151597_y = new Material(MapColor.field_151660_b).solid(false).opaque(false).replaceable(true).tool().push(EnumPushReaction.DESTROY);
    public static final Material field_151596_z = new Material(MapColor.field_151660_b).tool();
    public static final Material field_151570_A = new Material(MapColor.field_151661_c).opaque(false).push(EnumPushReaction.DESTROY);
    public static final Material field_151571_B = new Material(MapColor.field_151660_b);
    public static final Material field_151572_C = new Material(MapColor.field_151661_c).push(EnumPushReaction.DESTROY);
    public static final Material field_151566_D = new Material(MapColor.field_151661_c).push(EnumPushReaction.DESTROY);
    public static final Material field_151567_E = new Material(MapColor.field_151660_b).solid(false).opaque(false).push(EnumPushReaction.BLOCK);
    public static final Material field_151568_F = new Material(MapColor.field_151660_b).push(EnumPushReaction.DESTROY);
    public static final Material field_151569_G = new Material(MapColor.field_151660_b).solid(false).opaque(false).tool().push(EnumPushReaction.DESTROY);
    public static final Material field_151583_m = new Material(MapColor.field_151660_b);
    public static final Material field_151590_u = new Material(MapColor.field_151660_b).burns();
    public static final Material field_189963_J = new Material(MapColor.field_151660_b).push(EnumPushReaction.DESTROY);

    private final MapColor color;
    private boolean solid = true;
    private boolean opaque = true;
    private boolean liquid;
    private boolean canBurn;
    private boolean replaceable;
    private boolean requiresNoTool = true;
    private EnumPushReaction pushReaction = EnumPushReaction.NORMAL;

    public Material(MapColor color) { this.color = color; }

    private Material solid(boolean v) { solid = v; return this; }
    private Material opaque(boolean v) { opaque = v; return this; }
    private Material liquid() { liquid = true; solid = false; opaque = false; replaceable = true; return this; }
    private Material burns() { canBurn = true; return this; }
    private Material replaceable(boolean v) { replaceable = v; return this; }
    private Material tool() { requiresNoTool = false; return this; }
    private Material push(EnumPushReaction r) { pushReaction = r; return this; }

    public boolean func_76224_d() { return liquid; }
    public boolean func_76220_a() { return solid; }
    /**
     * This and the method above read one flag, whereas the game lets a material such as web count
     * as solid yet not block movement.
     */
    public boolean func_76230_c() { return solid; }
    public boolean func_76218_k() { return opaque && solid; }
    public boolean func_76217_h() { return canBurn; }
    public boolean func_76222_j() { return replaceable; }
    public boolean func_76229_l() { return requiresNoTool; }
    public EnumPushReaction func_186274_m() { return pushReaction; }
    public MapColor func_151565_r() { return color; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;

/**
 * Holds eight of the game's sound types with the game's volumes and pitches, but builds fresh
 * SoundEvent objects from names instead of using the game's shared SoundEvents constants.
 */
public class SoundType {
    public static final SoundType field_185848_a = new SoundType(1.0F, 1.0F, sound("block.wood.break"), sound("block.wood.step"), sound("block.wood.place"), sound("block.wood.hit"), sound("block.wood.fall"));
    public static final SoundType field_185849_b = new SoundType(1.0F, 1.0F, sound("block.gravel.break"), sound("block.gravel.step"), sound("block.gravel.place"), sound("block.gravel.hit"), sound("block.gravel.fall"));
    public static final SoundType field_185850_c = new SoundType(1.0F, 1.0F, sound("block.grass.break"), sound("block.grass.step"), sound("block.grass.place"), sound("block.grass.hit"), sound("block.grass.fall"));
    public static final SoundType field_185851_d = new SoundType(1.0F, 1.0F, sound("block.stone.break"), sound("block.stone.step"), sound("block.stone.place"), sound("block.stone.hit"), sound("block.stone.fall"));
    public static final SoundType field_185852_e = new SoundType(1.0F, 1.5F, sound("block.metal.break"), sound("block.metal.step"), sound("block.metal.place"), sound("block.metal.hit"), sound("block.metal.fall"));
    public static final SoundType field_185853_f = new SoundType(1.0F, 1.0F, sound("block.glass.break"), sound("block.glass.step"), sound("block.glass.place"), sound("block.glass.hit"), sound("block.glass.fall"));
    public static final SoundType field_185854_g = new SoundType(1.0F, 1.0F, sound("block.cloth.break"), sound("block.cloth.step"), sound("block.cloth.place"), sound("block.cloth.hit"), sound("block.cloth.fall"));
    public static final SoundType field_185855_h = new SoundType(1.0F, 1.0F, sound("block.sand.break"), sound("block.sand.step"), sound("block.sand.place"), sound("block.sand.hit"), sound("block.sand.fall"));

    private static SoundEvent sound(String name) { return new SoundEvent(new ResourceLocation(name)); }

    public final float field_185860_m;
    public final float field_185861_n;
    private final SoundEvent breakSound;
    private final SoundEvent stepSound;
    private final SoundEvent placeSound;
    private final SoundEvent hitSound;
    private final SoundEvent fallSound;

    public SoundType(float volume, float pitch, SoundEvent breakSound, SoundEvent stepSound, SoundEvent placeSound, SoundEvent hitSound, SoundEvent fallSound) {
        field_185860_m = volume; field_185861_n = pitch;
        this.breakSound = breakSound; this.stepSound = stepSound; this.placeSound = placeSound; this.hitSound = hitSound; this.fallSound = fallSound;
    }

    public float func_185843_a() { return field_185860_m; }
    public float func_185847_b() { return field_185861_n; }
    public SoundEvent func_185845_c() { return breakSound; }
    public SoundEvent func_185844_d() { return stepSound; }
    public SoundEvent func_185841_e() { return placeSound; }
    public SoundEvent func_185846_f() { return hitSound; }
    public SoundEvent func_185842_g() { return fallSound; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

public class DifficultyInstance {
    private final EnumDifficulty difficulty;
    private final float additional;

    public DifficultyInstance(EnumDifficulty difficulty, long worldTime, long chunkInhabitedTime, float moonPhaseFactor) {
        this.difficulty = difficulty;
        this.additional = difficulty == EnumDifficulty.PEACEFUL ? 0.0F : 0.75F + moonPhaseFactor;
    }

    public EnumDifficulty func_176130_y() { return difficulty; }
    public float func_180168_b() { return additional; }
}

/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

public class FoodStats {
    private int foodLevel = 20;
    private float foodSaturationLevel = 5.0F;
    private float foodExhaustionLevel;

    public void func_75122_a(int food, float saturation) {
        foodLevel = Math.min(food + foodLevel, 20);
        foodSaturationLevel = Math.min(foodSaturationLevel + food * saturation * 2.0F, foodLevel);
    }

    /**
     * Exhaustion here only builds up, since this stub has no tick update that spends it on
     * saturation and food, as the game's does.
     */
    public void func_75113_a(float exhaustion) { foodExhaustionLevel = Math.min(foodExhaustionLevel + exhaustion, 40.0F); }
    public int func_75116_a() { return foodLevel; }
    public float func_75115_e() { return foodSaturationLevel; }
    public void func_75114_a(int v) { foodLevel = v; }
    public boolean func_75121_c() { return foodLevel < 20; }
}

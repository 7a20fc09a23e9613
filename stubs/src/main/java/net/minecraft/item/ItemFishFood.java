/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.item;

public class ItemFishFood extends Item {

    public enum FishType {
        COD, SALMON, CLOWNFISH, PUFFERFISH;

        public int func_150976_a() { return ordinal(); }
    }
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

/** Forge's own settings: only the one the mod reads, at Forge's default. */
public class ForgeModContainer {
    public static boolean disableStairSlabCulling = false;
}

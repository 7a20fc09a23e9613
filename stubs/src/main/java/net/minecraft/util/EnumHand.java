/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

public enum EnumHand { MAIN_HAND, OFF_HAND }

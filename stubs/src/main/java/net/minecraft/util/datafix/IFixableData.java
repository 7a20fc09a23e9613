/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.datafix;

import net.minecraft.nbt.NBTTagCompound;

/** One fix that brings saved data written by an older version up to date. */
public interface IFixableData {
    int func_188216_a();
    NBTTagCompound func_188217_a(NBTTagCompound compound);
}

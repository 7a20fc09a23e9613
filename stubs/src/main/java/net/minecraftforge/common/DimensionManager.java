/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common;

import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.Loader;

/** The dimensions with a loaded world on the running server. */
public class DimensionManager {
    public static Integer[] getIDs() {
        WorldServer[] worlds = Loader.instance().server.field_71305_c;
        Integer[] ids = new Integer[worlds.length];
        for (int i = 0; i < worlds.length; i++) ids[i] = worlds[i].field_73011_w.getDimension();
        return ids;
    }
}

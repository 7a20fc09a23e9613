/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.resources;

import java.util.Set;

/** The client's resource packs; none are loaded here. */
public interface IResourceManager {
    Set<String> func_135055_a();
}

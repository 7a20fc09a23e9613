/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.network;

/** The connection a packet came through; here there is only one, in-process. */
public class NetworkManager {
}

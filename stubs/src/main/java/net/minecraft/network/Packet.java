/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.network;

/** A packet the server sends to a client; here it is handed over in-process. */
public interface Packet {
}

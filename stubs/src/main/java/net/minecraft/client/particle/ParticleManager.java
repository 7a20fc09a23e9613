/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.particle;

/** The client's particle manager; nothing is drawn here. */
public class ParticleManager {
}

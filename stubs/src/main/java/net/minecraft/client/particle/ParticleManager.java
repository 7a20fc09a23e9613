/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

/** The client's particle manager: keeps the particles added, ticks them and drops the dead ones. Nothing is drawn. */
public class ParticleManager {
    public final List<Particle> effects = new ArrayList<Particle>();

    public void func_78873_a(Particle effect) { effects.add(effect); }

    public void func_78868_a() {
        for (Particle p : new ArrayList<Particle>(effects)) {
            p.func_189213_a();
            if (!p.func_187113_k()) effects.remove(p);
        }
    }
}

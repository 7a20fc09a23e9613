/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.enchantment;

import java.util.ArrayList;
import java.util.List;

/** An enchantment; each one made gets the next id. */
public class Enchantment {
    static final List<Enchantment> REGISTRY = new ArrayList<Enchantment>();

    public Enchantment() { REGISTRY.add(this); }
}

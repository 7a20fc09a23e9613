/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.world;

import java.util.HashMap;
import java.util.Map;

public class GameRules {
    private final Map<String, String> rules = new HashMap<String, String>();

    /**
     * Only six defaults are set here; the game defines many more rules.
     */
    public GameRules() {
        rules.put("doFireTick", "true");
        rules.put("doTileDrops", "true");
        rules.put("doMobLoot", "true");
        rules.put("doDaylightCycle", "true");
        rules.put("mobGriefing", "true");
        rules.put("keepInventory", "false");
    }

    public boolean func_82766_b(String name) { return Boolean.parseBoolean(rules.get(name)); }
    public void func_82764_b(String name, String value) { rules.put(name, value); }
    public String func_82767_a(String name) { String v = rules.get(name); return v == null ? "" : v; }
}

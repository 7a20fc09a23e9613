/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.text.translation;

import java.util.HashMap;
import java.util.Map;

/** Translation table; empty unless something puts entries in, so a key translates to itself. */
public class I18n {
    public static final Map<String, String> TABLE = new HashMap<String, String>();

    public static String func_74838_a(String key) { String v = TABLE.get(key); return v == null ? key : v; }
    public static String func_74837_a(String key, Object... args) { return String.format(func_74838_a(key), args); }
    public static boolean func_94522_b(String key) { return TABLE.containsKey(key); }
}

/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common.config;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Fills the static fields of a mod's @Config classes from config/<modid>.cfg, whose lines read
 * "category.FIELD=value" (arrays comma-separated). Fields not named in the file keep their defaults.
 */
public class ConfigManager {
    private static final List<Class<?>> CONFIG_CLASSES = new ArrayList<Class<?>>();
    private static File configDir = new File("config");

    public static void register(Class<?> clazz) { if (!CONFIG_CLASSES.contains(clazz)) CONFIG_CLASSES.add(clazz); }
    public static void setConfigDir(File dir) { configDir = dir; }

    public static void sync(String modid, Config.Type type) {
        Properties props = new Properties();
        // The annotation's name() is ignored here, so the file is always named after the modid;
        // Forge uses a non-empty name() as the file name.
        File file = new File(configDir, modid + ".cfg");
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) { props.load(in); } catch (IOException e) { throw new RuntimeException("Could not read " + file, e); }
        }
        for (Class<?> clazz : CONFIG_CLASSES) {
            Config cfg = clazz.getAnnotation(Config.class);
            if (cfg == null || !cfg.modid().equals(modid)) continue;
            for (Field f : clazz.getDeclaredFields()) {
                if (!Modifier.isStatic(f.getModifiers()) || !Modifier.isPublic(f.getModifiers()) || Modifier.isFinal(f.getModifiers())) continue;
                String value = props.getProperty(cfg.category() + "." + f.getName());
                if (value != null) set(f, value.trim());
            }
        }
    }

    private static void set(Field f, String v) {
        try {
            // Fields of any other type, such as enums, maps or nested objects, keep their defaults
            // here, though Forge's config fills them too.
            Class<?> t = f.getType();
            if (t == boolean.class) f.setBoolean(null, Boolean.parseBoolean(v));
            else if (t == int.class) f.setInt(null, Integer.parseInt(v));
            else if (t == double.class) f.setDouble(null, Double.parseDouble(v));
            else if (t == float.class) f.setFloat(null, Float.parseFloat(v));
            else if (t == String.class) f.set(null, v);
            else if (t.isArray()) {
                String[] parts = v.isEmpty() ? new String[0] : v.split("\\s*,\\s*");
                Class<?> c = t.getComponentType();
                Object arr = java.lang.reflect.Array.newInstance(c, parts.length);
                for (int i = 0; i < parts.length; i++) {
                    if (c == String.class) java.lang.reflect.Array.set(arr, i, parts[i]);
                    else if (c == int.class) java.lang.reflect.Array.setInt(arr, i, Integer.parseInt(parts[i]));
                    else if (c == byte.class) java.lang.reflect.Array.setByte(arr, i, Byte.parseByte(parts[i]));
                    else if (c == double.class) java.lang.reflect.Array.setDouble(arr, i, Double.parseDouble(parts[i]));
                }
                f.set(null, arr);
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}

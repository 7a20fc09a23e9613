/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import net.minecraft.util.IStringSerializable;

/**
 * Keeps allowed values in a list with no duplicate-name check; the game's PropertyEnum throws when
 * two values share a serialized name, while here parsing takes the first match.
 */
public class PropertyEnum<T extends Enum<T> & IStringSerializable> extends PropertyHelper<T> {
    private final List<T> allowedValues;

    protected PropertyEnum(String name, Class<T> valueClass, Collection<T> allowed) {
        super(name, valueClass);
        allowedValues = new ArrayList<T>(allowed);
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177709_a(String name, Class<T> clazz) {
        return func_177708_a(name, clazz, Predicates.<T>alwaysTrue());
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177708_a(String name, Class<T> clazz, Predicate<T> filter) {
        List<T> list = new ArrayList<T>();
        for (T t : clazz.getEnumConstants()) if (filter.apply(t)) list.add(t);
        return new PropertyEnum<T>(name, clazz, list);
    }

    @SafeVarargs
    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177706_a(String name, Class<T> clazz, T... values) {
        return new PropertyEnum<T>(name, clazz, Arrays.asList(values));
    }

    public static <T extends Enum<T> & IStringSerializable> PropertyEnum<T> func_177707_a(String name, Class<T> clazz, Collection<T> values) {
        return new PropertyEnum<T>(name, clazz, values);
    }

    @Override public Collection<T> func_177700_c() { return allowedValues; }
    @Override public Optional<T> func_185929_b(String v) {
        for (T t : allowedValues) if (t.func_176610_l().equals(v)) return Optional.of(t);
        return Optional.absent();
    }
    @Override public String func_177702_a(T v) { return v.func_176610_l(); }
}

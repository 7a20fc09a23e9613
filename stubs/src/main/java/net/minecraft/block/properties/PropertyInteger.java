/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.properties;

import com.google.common.base.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class PropertyInteger extends PropertyHelper<Integer> {
    private final List<Integer> allowedValues;

    protected PropertyInteger(String name, int min, int max) {
        super(name, Integer.class);
        // One message covers both bad ranges, unlike the game's two.
        if (min < 0 || max <= min) throw new IllegalArgumentException("Bad range for " + name + ": " + min + ".." + max);
        List<Integer> v = new ArrayList<Integer>();
        for (int i = min; i <= max; i++) v.add(i);
        // An unmodifiable list here; the game keeps an immutable set of the same values.
        allowedValues = Collections.unmodifiableList(v);
    }

    public static PropertyInteger func_177719_a(String name, int min, int max) { return new PropertyInteger(name, min, max); }

    @Override public Collection<Integer> func_177700_c() { return allowedValues; }
    @Override public Optional<Integer> func_185929_b(String v) {
        try { Integer i = Integer.valueOf(v); return allowedValues.contains(i) ? Optional.of(i) : Optional.<Integer>absent(); } catch (NumberFormatException e) { return Optional.absent(); }
    }
    @Override public String func_177702_a(Integer v) { return v.toString(); }
    @Override public boolean equals(Object o) { return o instanceof PropertyInteger && func_177701_a().equals(((PropertyInteger) o).func_177701_a()) && allowedValues.equals(((PropertyInteger) o).allowedValues); }
    @Override public int hashCode() { return 31 * func_177701_a().hashCode() + allowedValues.hashCode(); }
}

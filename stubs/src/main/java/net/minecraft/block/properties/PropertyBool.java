/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.block.properties;

import com.google.common.base.Optional;
import com.google.common.collect.ImmutableSet;

import java.util.Collection;

/**
 * Unlike the game's, equal-named instances are not equal: no equals override.
 */
public class PropertyBool extends PropertyHelper<Boolean> {
    protected PropertyBool(String name) { super(name, Boolean.class); }

    public static PropertyBool func_177716_a(String name) { return new PropertyBool(name); }

    @Override public Collection<Boolean> func_177700_c() { return ImmutableSet.of(Boolean.TRUE, Boolean.FALSE); }
    @Override public Optional<Boolean> func_185929_b(String v) { return "true".equals(v) || "false".equals(v) ? Optional.of(Boolean.valueOf(v)) : Optional.<Boolean>absent(); }
    @Override public String func_177702_a(Boolean v) { return v.toString(); }
}

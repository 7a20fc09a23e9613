/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** Attributes by name; each holds a base value (modifiers are not kept here). */
public class AbstractAttributeMap {
    private final Map<String, IAttributeInstance> attributes = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return attributes.get(attribute.func_111108_a()); }

    public IAttributeInstance func_111150_b(final IAttribute attribute) {
        if (attributes.containsKey(attribute.func_111108_a())) throw new IllegalArgumentException("Attribute is already registered!");
        IAttributeInstance instance = new IAttributeInstance() {
            private double base = attribute.func_111110_b();
            @Override public IAttribute func_111123_a() { return attribute; }
            @Override public double func_111125_b() { return base; }
            @Override public void func_111128_a(double value) { base = value; }
            @Override public double func_111126_e() { return attribute.func_111109_a(base); }
        };
        attributes.put(attribute.func_111108_a(), instance);
        return instance;
    }
}

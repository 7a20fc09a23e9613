/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public class NBTTagCompound extends NBTBase {
    /**
     * Keys come back in insertion order here, while the game keeps them in a HashMap, which has no
     * set order.
     */
    private final Map<String, NBTBase> tagMap = new LinkedHashMap<String, NBTBase>();

    public Set<String> func_150296_c() { return tagMap.keySet(); }
    public int func_186856_d() { return tagMap.size(); }
    @Override public byte func_74732_a() { return 10; }
    @Override public boolean func_82582_d() { return tagMap.isEmpty(); }

    public void func_74782_a(String key, NBTBase tag) { tagMap.put(key, tag); }
    public void func_74774_a(String key, byte v) { tagMap.put(key, new NBTPrimitive((byte) 1, v)); }
    public void func_74777_a(String key, short v) { tagMap.put(key, new NBTPrimitive((byte) 2, v)); }
    public void func_74768_a(String key, int v) { tagMap.put(key, new NBTPrimitive((byte) 3, v)); }
    public void func_74772_a(String key, long v) { tagMap.put(key, new NBTPrimitive((byte) 4, v)); }
    public void func_74776_a(String key, float v) { tagMap.put(key, new NBTPrimitive((byte) 5, v)); }
    public void func_74780_a(String key, double v) { tagMap.put(key, new NBTPrimitive((byte) 6, v)); }
    public void func_74778_a(String key, String v) { tagMap.put(key, new NBTTagString(v)); }
    public void func_74783_a(String key, int[] v) { tagMap.put(key, new NBTTagIntArray(v)); }
    public void func_74757_a(String key, boolean v) { func_74774_a(key, (byte) (v ? 1 : 0)); }
    public void func_186854_a(String key, UUID v) { func_74772_a(key + "Most", v.getMostSignificantBits()); func_74772_a(key + "Least", v.getLeastSignificantBits()); }
    public UUID func_186857_a(String key) { return new UUID(func_74763_f(key + "Most"), func_74763_f(key + "Least")); }
    public boolean func_186855_b(String key) { return func_150297_b(key + "Most", 99) && func_150297_b(key + "Least", 99); }

    public NBTBase func_74781_a(String key) { return tagMap.get(key); }
    public byte func_150299_b(String key) { NBTBase b = tagMap.get(key); return b == null ? 0 : b.func_74732_a(); }
    public boolean func_74764_b(String key) { return tagMap.containsKey(key); }

    /** Type 99 matches any number tag. */
    public boolean func_150297_b(String key, int type) {
        int id = func_150299_b(key);
        return id == type || (type == 99 && id >= 1 && id <= 6);
    }

    private NBTPrimitive number(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTPrimitive ? (NBTPrimitive) b : null; }
    public byte func_74771_c(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150290_f(); }
    public short func_74765_d(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150289_e(); }
    public int func_74762_e(String key) { NBTPrimitive n = number(key); return n == null ? 0 : n.func_150287_d(); }
    public long func_74763_f(String key) { NBTPrimitive n = number(key); return n == null ? 0L : n.func_150291_c(); }
    public float func_74760_g(String key) { NBTPrimitive n = number(key); return n == null ? 0F : n.func_150288_h(); }
    public double func_74769_h(String key) { NBTPrimitive n = number(key); return n == null ? 0D : n.func_150286_g(); }
    public boolean func_74767_n(String key) { return func_74771_c(key) != 0; }
    public String func_74779_i(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : ""; }
    public int[] func_74759_k(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagIntArray ? ((NBTTagIntArray) b).func_150302_c() : new int[0]; }
    public NBTTagCompound func_74775_l(String key) { NBTBase b = tagMap.get(key); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public NBTTagList func_150295_c(String key, int type) {
        NBTBase b = tagMap.get(key);
        if (b instanceof NBTTagList) { NBTTagList l = (NBTTagList) b; if (l.func_82582_d() || l.func_150303_d() == type) return l; }
        return new NBTTagList();
    }
    public void func_82580_o(String key) { tagMap.remove(key); }

    public void func_179237_a(NBTTagCompound other) {
        for (String k : other.tagMap.keySet()) {
            NBTBase b = other.tagMap.get(k);
            if (b instanceof NBTTagCompound && tagMap.get(k) instanceof NBTTagCompound) ((NBTTagCompound) tagMap.get(k)).func_179237_a((NBTTagCompound) b);
            else tagMap.put(k, b.func_74737_b());
        }
    }

    @Override public NBTTagCompound func_74737_b() { NBTTagCompound c = new NBTTagCompound(); for (Map.Entry<String, NBTBase> e : tagMap.entrySet()) c.tagMap.put(e.getKey(), e.getValue().func_74737_b()); return c; }
    @Override public boolean equals(Object o) { return o instanceof NBTTagCompound && ((NBTTagCompound) o).tagMap.equals(tagMap); }
    @Override public int hashCode() { return tagMap.hashCode(); }
    /**
     * Prints Java's key=value map form, not the game's key:value text with typed number suffixes.
     */
    @Override public String toString() { return tagMap.toString(); }
}

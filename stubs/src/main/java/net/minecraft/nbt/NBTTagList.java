/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

public class NBTTagList extends NBTBase {
    private final List<NBTBase> tags = new ArrayList<NBTBase>();

    /**
     * This stub adds tags of any type; the game refuses an end tag, and refuses a tag whose type
     * differs from the list's first.
     */
    public void func_74742_a(NBTBase tag) { tags.add(tag); }
    public void func_150304_a(int i, NBTBase tag) { tags.set(i, tag); }
    public NBTBase func_74744_a(int i) { return tags.remove(i); }
    public NBTBase func_179238_g(int i) { return i >= 0 && i < tags.size() ? tags.get(i) : new NBTTagCompound(); }
    public NBTTagCompound func_150305_b(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagCompound ? (NBTTagCompound) b : new NBTTagCompound(); }
    public String func_150307_f(int i) { NBTBase b = func_179238_g(i); return b instanceof NBTTagString ? ((NBTTagString) b).func_150285_a_() : ""; }
    public int func_74745_c() { return tags.size(); }
    public int func_150303_d() { return tags.isEmpty() ? 0 : tags.get(0).func_74732_a(); }
    @Override public boolean func_82582_d() { return tags.isEmpty(); }
    @Override public byte func_74732_a() { return 9; }
    @Override public NBTBase func_74737_b() { NBTTagList l = new NBTTagList(); for (NBTBase b : tags) l.func_74742_a(b.func_74737_b()); return l; }
    @Override public boolean equals(Object o) { return o instanceof NBTTagList && ((NBTTagList) o).tags.equals(tags); }
    @Override public int hashCode() { return tags.hashCode(); }
    @Override public String toString() { return tags.toString(); }
}

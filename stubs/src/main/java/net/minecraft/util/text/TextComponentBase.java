/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class TextComponentBase implements ITextComponent {
    protected List<ITextComponent> siblings = new ArrayList<ITextComponent>();
    private Style style;

    @Override public Style func_150256_b() { if (style == null) style = new Style(); return style; }
    @Override public ITextComponent func_150255_a(Style style) { this.style = style; return this; }
    /**
     * Siblings do not inherit this component's style here; the game links each added sibling's
     * style to its parent's style.
     */
    @Override public ITextComponent func_150257_a(ITextComponent sibling) { siblings.add(sibling); return this; }
    @Override public ITextComponent func_150258_a(String text) { return func_150257_a(new TextComponentString(text)); }
    @Override public List<ITextComponent> func_150253_a() { return siblings; }
    @Override public Iterator<ITextComponent> iterator() { List<ITextComponent> all = new ArrayList<ITextComponent>(); all.add(this); all.addAll(siblings); return all.iterator(); }

    @Override public String func_150260_c() {
        StringBuilder sb = new StringBuilder(func_150261_e());
        for (ITextComponent s : siblings) sb.append(s.func_150260_c());
        return sb.toString();
    }

    @Override public String toString() { return func_150260_c(); }
}

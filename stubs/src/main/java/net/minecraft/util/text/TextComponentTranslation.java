/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.text;

import net.minecraft.util.text.translation.I18n;

/** No language files are loaded here: the text is the translated key (or the key itself) followed by its arguments. */
public class TextComponentTranslation extends TextComponentBase {
    private final String key;
    private final Object[] formatArgs;

    public TextComponentTranslation(String key, Object... args) { this.key = key; this.formatArgs = args; }

    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return formatArgs; }

    @Override public String func_150261_e() {
        StringBuilder sb = new StringBuilder(I18n.func_74838_a(key));
        for (Object a : formatArgs) sb.append(' ').append(a instanceof ITextComponent ? ((ITextComponent) a).func_150260_c() : String.valueOf(a));
        return sb.toString();
    }
}

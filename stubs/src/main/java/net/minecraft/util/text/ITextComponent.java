/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.text;

import java.util.List;

public interface ITextComponent extends Iterable<ITextComponent> {
    Style func_150256_b();
    ITextComponent func_150255_a(Style style);
    ITextComponent func_150257_a(ITextComponent sibling);
    ITextComponent func_150258_a(String text);
    List<ITextComponent> func_150253_a();
    /** The text of this component and its siblings, without formatting codes. */
    String func_150260_c();
    String func_150261_e();
}

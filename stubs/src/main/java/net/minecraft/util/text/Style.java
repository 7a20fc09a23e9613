/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util.text;

public class Style {
    private TextFormatting color;
    private Boolean bold;
    private Boolean italic;

    public TextFormatting func_150215_a() { return color; }
    public Style func_150238_a(TextFormatting color) { this.color = color; return this; }
    public Style func_150227_a(Boolean bold) { this.bold = bold; return this; }
    public Style func_150217_b(Boolean italic) { this.italic = italic; return this; }
    public boolean func_150223_b() { return bold == Boolean.TRUE; }
    public boolean func_150242_c() { return italic == Boolean.TRUE; }
}

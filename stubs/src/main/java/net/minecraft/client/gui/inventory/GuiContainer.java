/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

/** A screen showing a container's slots; the background is the subclass's to draw. */
public abstract class GuiContainer extends GuiScreen {
    public Container field_147002_h;

    public GuiContainer(Container container) { this.field_147002_h = container; }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
}

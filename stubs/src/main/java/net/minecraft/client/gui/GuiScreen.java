/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.client.gui;

/** A screen: nothing is drawn here. */
public class GuiScreen {
}

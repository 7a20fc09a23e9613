/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common.animation;

/** An event fired by an animation: its name and how long ago it fired. */
public final class Event {
    private final String event;
    private final float offset;

    public Event(String event, float offset) { this.event = event; this.offset = offset; }

    public String event() { return event; }
    public float offset() { return offset; }
}

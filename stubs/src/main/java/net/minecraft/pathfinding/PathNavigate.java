/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.pathfinding;

/** No path finding is rebuilt: a navigator only knows whether it has a path. */
public class PathNavigate {
    private boolean hasPath;

    public void func_75499_g() { hasPath = false; }
    public boolean func_75500_f() { return !hasPath; }
}

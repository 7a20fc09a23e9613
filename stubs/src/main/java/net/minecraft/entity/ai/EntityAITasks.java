/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.List;

/** Tasks by priority (lower first). Each tick: running tasks that should stop are reset, free tasks that should start are started, then running tasks update. */
public class EntityAITasks {
    private final List<Object[]> entries = new ArrayList<Object[]>();

    public void func_75776_a(int priority, EntityAIBase task) {
        int i = 0;
        while (i < entries.size() && (Integer) entries.get(i)[0] <= priority) i++;
        entries.add(i, new Object[] {priority, task, false});
    }

    public void func_75774_a() {
        for (Object[] e : entries) {
            EntityAIBase task = (EntityAIBase) e[1];
            if ((Boolean) e[2]) {
                if (!task.func_75253_b()) { e[2] = false; task.func_75251_c(); }
            } else if (canUse(e) && task.func_75250_a()) {
                interrupt(e);
                e[2] = true;
                task.func_75249_e();
            }
        }
        for (Object[] e : new ArrayList<Object[]>(entries)) if ((Boolean) e[2]) ((EntityAIBase) e[1]).func_75246_d();
    }

    private boolean canUse(Object[] entry) {
        EntityAIBase task = (EntityAIBase) entry[1];
        for (Object[] e : entries) {
            EntityAIBase other = (EntityAIBase) e[1];
            if (e == entry || !(Boolean) e[2] || (other.func_75247_h() & task.func_75247_h()) == 0) continue;
            if ((Integer) e[0] <= (Integer) entry[0] || !other.func_75252_g()) return false;
        }
        return true;
    }

    /** Stops the running tasks of lower priority that share a mutex bit with the starting one. */
    private void interrupt(Object[] entry) {
        EntityAIBase task = (EntityAIBase) entry[1];
        for (Object[] e : entries) {
            EntityAIBase other = (EntityAIBase) e[1];
            if (e != entry && (Boolean) e[2] && (other.func_75247_h() & task.func_75247_h()) != 0) { e[2] = false; other.func_75251_c(); }
        }
    }
}

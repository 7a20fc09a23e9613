/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

import com.google.common.base.Predicate;

import net.minecraft.entity.Entity;

public final class EntitySelectors {
    public static final Predicate<Entity> field_188444_d = new Predicate<Entity>() {
        @Override public boolean apply(Entity e) { return e != null && e.func_70089_S(); }
    };
}

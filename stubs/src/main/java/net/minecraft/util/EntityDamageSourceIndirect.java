/* Stand-in for Minecraft 1.12.2: kept plain, for running the mod here; not the game's code. */
package net.minecraft.util;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;

public class EntityDamageSourceIndirect extends EntityDamageSource {
    private final Entity indirectEntity;

    public EntityDamageSourceIndirect(String type, Entity source, @Nullable Entity indirect) { super(type, source); this.indirectEntity = indirect; }

    @Override @Nullable public Entity func_76364_f() { return field_76386_o; }
    @Override @Nullable public Entity func_76346_g() { return indirectEntity; }
}

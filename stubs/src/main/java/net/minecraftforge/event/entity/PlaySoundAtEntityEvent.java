/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

/** Posted when an entity plays a sound; canceling silences it. */
@Cancelable
public class PlaySoundAtEntityEvent extends EntityEvent {
    private SoundEvent name;
    private SoundCategory category;
    private final float volume;
    private final float pitch;

    public PlaySoundAtEntityEvent(Entity entity, SoundEvent name, SoundCategory category, float volume, float pitch) { super(entity); this.name = name; this.category = category; this.volume = volume; this.pitch = pitch; }

    public SoundEvent getSound() { return name; }
    public SoundCategory getCategory() { return category; }
    public float getVolume() { return volume; }
    public float getPitch() { return pitch; }
}

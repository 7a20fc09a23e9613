/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.animation.ITimeValue;
import net.minecraftforge.common.model.animation.IAnimationStateMachine;

public class ModelLoaderRegistry {
    /**
     * Loads an animation state machine. No resource files are read here: the machine starts in its
     * "default" state and moves to whichever state it is told.
     */
    public static IAnimationStateMachine loadASM(ResourceLocation location, ImmutableMap<String, ITimeValue> customParameters) {
        return new IAnimationStateMachine() {
            private String state = "default";
            @Override public String currentState() { return state; }
            @Override public void transition(String newState) { state = newState; }
        };
    }
}

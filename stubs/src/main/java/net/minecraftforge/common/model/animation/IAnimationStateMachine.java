/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.common.model.animation;

/** An animation state machine of a model; no models are animated here. */
public interface IAnimationStateMachine {
    String currentState();
    void transition(String newState);
}

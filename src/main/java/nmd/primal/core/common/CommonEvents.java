package nmd.primal.core.common;

/**
 * Common (both sides) event handlers, registered as an instance on the event bus by ModEvents.
 */
public class CommonEvents {

}

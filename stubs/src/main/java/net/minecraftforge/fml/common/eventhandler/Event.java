/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.eventhandler;

public class Event {
    private boolean isCanceled = false;
    private Result result = Result.DEFAULT;

    /**
     * Cancelable is looked up by reflection on every call, up the class chain to Event; Forge
     * settles it once per class when the event class is loaded.
     */
    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class) || hasAnnotated(getClass(), Cancelable.class); }
    public boolean hasResult() { return hasAnnotated(getClass(), HasResult.class); }

    private static boolean hasAnnotated(Class<?> c, Class<? extends java.lang.annotation.Annotation> a) {
        for (; c != null && c != Event.class; c = c.getSuperclass()) if (c.isAnnotationPresent(a)) return true;
        return false;
    }

    public boolean isCanceled() { return isCanceled; }

    public void setCanceled(boolean cancel) {
        if (!isCancelable()) throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
        isCanceled = cancel;
    }

    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }

    public enum Result { DENY, DEFAULT, ALLOW }
}

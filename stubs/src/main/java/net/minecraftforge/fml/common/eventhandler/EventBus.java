/* Stand-in for Minecraft Forge 1.12.2: kept plain, for running the mod here; not Forge's code. */
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Calls the @SubscribeEvent methods of registered objects (instance methods) or classes (static
 * methods) whose parameter type matches the posted event; a generic event also matches on its
 * type argument. Listeners run by priority; a cancelled event skips those that don't receive cancelled ones.
 */
public class EventBus {
    private final List<Listener> listeners = new ArrayList<Listener>();
    private final List<Object> registered = new ArrayList<Object>();

    public void register(Object target) {
        if (registered.contains(target)) return;
        registered.add(target);
        boolean isClass = target instanceof Class;
        Class<?> clazz = isClass ? (Class<?>) target : target.getClass();
        for (Method m : clazz.getMethods()) {
            SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
            if (sub == null || Modifier.isStatic(m.getModifiers()) != isClass) continue;
            if (m.getParameterTypes().length != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                throw new IllegalArgumentException("Method " + m + " has @SubscribeEvent annotation, but requires " + m.getParameterTypes().length + " arguments. Event handler methods must require a single argument of an Event subtype.");
            }
            Type generic = null;
            Type p = m.getGenericParameterTypes()[0];
            if (GenericEvent.class.isAssignableFrom(m.getParameterTypes()[0]) && p instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) p).getActualTypeArguments()[0];
                generic = arg instanceof ParameterizedType ? ((ParameterizedType) arg).getRawType() : arg;
            }
            m.setAccessible(true);
            listeners.add(new Listener(isClass ? null : target, target, m, sub, generic));
        }
        Collections.sort(listeners, new Comparator<Listener>() {
            @Override public int compare(Listener a, Listener b) { return a.sub.priority().compareTo(b.sub.priority()); }
        });
    }

    public void unregister(Object target) {
        registered.remove(target);
        for (int i = listeners.size() - 1; i >= 0; i--) if (listeners.get(i).owner == target) listeners.remove(i);
    }

    public boolean post(Event event) {
        // Forge's Event also records the priority phase as listeners run; this stub's Event has no
        // phase, so handlers can't read it.
        for (Listener l : new ArrayList<Listener>(listeners)) {
            if (!l.method.getParameterTypes()[0].isInstance(event)) continue;
            if (l.generic != null && (!(event instanceof GenericEvent) || ((GenericEvent<?>) event).getGenericType() != l.generic)) continue;
            if (event.isCanceled() && !l.sub.receiveCanceled()) continue;
            try {
                l.method.invoke(l.instance, event);
            } catch (java.lang.reflect.InvocationTargetException e) {
                Throwable t = e.getCause();
                if (t instanceof RuntimeException) throw (RuntimeException) t;
                if (t instanceof Error) throw (Error) t;
                throw new RuntimeException(t);
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return event.isCancelable() && event.isCanceled();
    }

    private static final class Listener {
        final Object instance;
        final Object owner;
        final Method method;
        final SubscribeEvent sub;
        final Type generic;

        Listener(Object instance, Object owner, Method method, SubscribeEvent sub, Type generic) {
            this.instance = instance; this.owner = owner; this.method = method; this.sub = sub; this.generic = generic;
        }
    }
}

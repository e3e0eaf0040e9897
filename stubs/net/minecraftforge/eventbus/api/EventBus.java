// Stand-in for Forge's event bus: a class's static @SubscribeEvent methods listen to the type of event they take.
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class EventBus {
    private final Set<Class<?>> registered = new HashSet<>();
    private final List<Method> listeners = new ArrayList<>();

    /** A class already registered is not registered again. */
    public void register(Class<?> subscriber) {
        if (!registered.add(subscriber)) return;
        for (Method method : subscriber.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) listeners.add(method);
        }
    }

    /** Returns whether a listener canceled the event. */
    public boolean post(Event event) {
        // Every listener runs even after a cancel; Forge skips listeners without receiveCanceled.
        for (Method listener : listeners) {
            if (!listener.getParameterTypes()[0].isInstance(event)) continue;
            try {
                listener.invoke(null, event);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}

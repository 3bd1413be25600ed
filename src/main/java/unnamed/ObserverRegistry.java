/*
 * Maps each lifecycle event to the observer methods registered for it, and calls them by
 * reflection. The constructor inverts a method-to-event map into event-to-method lists.
 * dispatchEvent then walks one such list and passes each method the arguments its flags ask for.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ObserverRegistry {
    public final HashMap handlers;
    public final HashMap handlersByEvent;

    public ObserverRegistry(HashMap handlers) {
        this.handlers = handlers;
        HashMap map = new HashMap();
        this.handlersByEvent = map;
        // A method's position in its list follows HashMap iteration order, not registration order.
        for (Map.Entry entry : (Set<Map.Entry>) handlers.entrySet()) {
            LifecycleEvent event = (LifecycleEvent) entry.getValue();
            List list = (List) map.get(event);
            if (list == null) {
                list = new ArrayList();
                map.put(event, list);
            }
            list.add((MethodKey) entry.getKey());
        }
    }

    public static void dispatchEvent(List list, LifecycleSource source, LifecycleEvent event, ObservedTarget target) {
        if (list != null) {
            // Walks from the end of the list, so methods run in reverse of their position.
            for (int size = list.size() - 1; size >= 0; size--) {
                MethodKey methodKey = (MethodKey) list.get(size);
                Method method = methodKey.method;
                try {
                    byte kind = methodKey.flags;
                    // Flags 0, 1 and 2 mean no arguments, the source, or the source and the event;
                    // any other value skips the method.
                    if (kind == 0) {
                        method.invoke(target, (Object[]) null);
                    } else if (kind != 1) {
                        if (kind != 2) {
                            continue;
                        } else {
                            method.invoke(target, source, event);
                        }
                    } else {
                        method.invoke(target, source);
                    }
                } catch (IllegalAccessException e) {
                    // Either reflection failure stops the rest of the list, so later observers
                    // miss this event.
                    ErrorReporter.report(e);
                    return;
                } catch (InvocationTargetException e) {
                    ReflectionErrors.report("Failed to call observer method", e.getCause());
                    return;
                }
            }
        }
    }
}

/*
 * Describes one reflective method call by its owner class, target, Method and arguments; toString
 * prints owner name, method name and the argument list. For example, owner java.lang.String,
 * method length and no arguments give "java.lang.String.length() []".
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * One reflective method call.
 */
public final class ReflectiveCall {
    public final Class owner;
    public final Object target;
    public final Method method;
    public final List arguments;

    public ReflectiveCall(Class owner, Object target, Method method, ArrayList arguments) {
        this.owner = owner;
        this.target = target;
        this.method = method;
        // Collections.unmodifiableList wraps the list without copying it, so later changes to the
        // passed ArrayList remain visible through arguments.
        this.arguments = Collections.unmodifiableList(arguments);
    }

    @Override
    public String toString() {
        return String.format("%s.%s() %s", owner.getName(), method.getName(), arguments);
    }
}

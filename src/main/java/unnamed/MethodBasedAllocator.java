/*
 * Creates instances of a requested class by reflectively calling a stored method, after rejecting
 * any type that TypeChecks reports as not instantiable.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodBasedAllocator extends ObjectAllocator {
    public final Method allocateMethod;

    public MethodBasedAllocator(Method method) {
        this.allocateMethod = method;
    }

    @Override // unnamed.ObjectAllocator
    public final Object allocate(Class rawType) throws IllegalAccessException, InvocationTargetException {
        String unsupportedError = TypeChecks.checkInstantiable(rawType);
        if (unsupportedError != null) {
            throw new AssertionError("UnsafeAllocator is used for non-instantiable type: ".concat(unsupportedError));
        }
        // The method gets the class and Object.class as its two arguments; the null receiver
        // requires it to be static.
        Object[] args = {rawType, Object.class};
        return this.allocateMethod.invoke(null, args);
    }
}

/*
 * Allocator that creates instances by reflectively calling a static Method with the target class
 * and the stored int. Types that TypeChecks.nonInstantiableName reports are refused.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodAllocator extends Allocator {
    public final Method method;
    public final int originalModifiers;

    public MethodAllocator(Method method, int i) {
        this.method = method;
        this.originalModifiers = i;
    }

    @Override // unnamed.Allocator
    public Object allocate(Class cls) throws IllegalAccessException, InvocationTargetException {
        String nonInstantiableName = TypeChecks.nonInstantiableName(cls);
        // Allocation goes ahead only when no non-instantiable name is reported; otherwise an
        // AssertionError naming the type is thrown.
        if (nonInstantiableName == null) {
            // The null receiver means the method must be static. Reflection failures surface as
            // IllegalAccessException or InvocationTargetException.
            return this.method.invoke(null, new Object[]{cls, Integer.valueOf(this.originalModifiers)});
        }
        throw new AssertionError("UnsafeAllocator is used for non-instantiable type: " + nonInstantiableName);
    }
}

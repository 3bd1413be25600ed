/*
 * Wraps a reflected Method with a small flags value for use as a hash key. Equality and hash use
 * only the flags and the method name, so same-named overloads with equal flags count as equal.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodKey {
    public final byte flags;
    public final Method method;

    public MethodKey(Method method, int flags) {
        this.flags = (byte) flags;
        this.method = method;
        // Accessibility is switched on when the key is built.
        method.setAccessible(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof MethodKey) {
            MethodKey methodKey = (MethodKey) obj;
            if (this.flags == methodKey.flags && this.method.getName().equals(methodKey.method.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (this.flags * 31) + this.method.getName().hashCode();
    }
}

/*
 * Adapts a Kotlin one-argument property reference. computeReflected returns the reference itself,
 * resolveGetter forwards to the reflected object, and invoke delegates to get.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

public class ReflectiveCallable extends PropertyReference1Impl implements ReflectedProperty {
    public ReflectiveCallable(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }

    @Override
    public final ReflectedCallable computeReflected() {
        return this;
    }

    @Override
    public final void resolveGetter() {
        ((ReflectedProperty) getReflected()).resolveGetter();
    }

    @Override
    public final Object invoke(Object obj) {
        return get(obj);
    }

    @Override
    public Object get(Object key) {
        resolveGetter();
        throw null;
    }
}

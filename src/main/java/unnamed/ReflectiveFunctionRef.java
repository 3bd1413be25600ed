/*
 * invoke calls invokeRecursively, which casts k() to this class and calls the same method on it,
 * followed by throw null. e() returns this after reading id3.a.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReflectiveFunctionRef extends w93 implements ey1, Function2 {
    @Override
    public final wx1 e() {
        id3.a.getClass();
        return this;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        invokeRecursively();
        throw null;
    }

    public final void invokeRecursively() {
        ((ReflectiveFunctionRef) k()).invokeRecursively();
    }

    public ReflectiveFunctionRef(Object obj, Class cls, String str, String str2, int i) {
        super(obj, cls, str, str2, i);
    }
}

/*
 * A shared two-argument function reference to NumberOps.min that returns the smaller argument as
 * an Integer. Both arguments are narrowed with intValue first, so a Long or Double is truncated
 * before the comparison.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MinIntFunction extends FunctionReferenceImpl implements BinaryFunction {
    public static final MinIntFunction INSTANCE = new MinIntFunction(2, NumberOps.class, "min", "min(II)I", 1);

    public MinIntFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(Math.min(((Number) obj).intValue(), ((Number) obj2).intValue()));
    }
}

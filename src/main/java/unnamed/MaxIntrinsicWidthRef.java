/*
 * Function reference object for qv5's maxIntrinsicWidth: invoke casts the first argument to qv5,
 * unboxes the second as an int, calls u and boxes the result.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function2;

public final class MaxIntrinsicWidthRef extends FunctionReferenceImpl implements Function2 {
    public static final MaxIntrinsicWidthRef INSTANCE = new MaxIntrinsicWidthRef(2, qv5.class, "maxIntrinsicWidth", "maxIntrinsicWidth(I)I", 0);

    public MaxIntrinsicWidthRef(int arity, Class owner, String str, String str2, int flags) {
        super(arity, owner, str, str2, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return Integer.valueOf(((qv5) obj).u(((Number) obj2).intValue()));
    }
}

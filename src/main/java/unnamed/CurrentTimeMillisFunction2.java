/*
 * A Kotlin function reference to System.currentTimeMillis, shared through INSTANCE; each invoke
 * reads the clock afresh and boxes it as a Long.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisFunction2 extends FunctionReferenceImpl implements Function0 {
    /**
     * Arity 0 and the descriptor ()J name a no-argument method returning long.
     */
    public static final CurrentTimeMillisFunction2 INSTANCE = new CurrentTimeMillisFunction2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

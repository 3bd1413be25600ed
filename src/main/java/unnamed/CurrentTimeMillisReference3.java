/*
 * Exposes System.currentTimeMillis as a no-argument Kotlin function through the single INSTANCE,
 * returning a fresh reading wrapped in a Long on every invoke.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class CurrentTimeMillisReference3 extends FunctionReferenceImpl implements Function0 {
    /**
     * The name and descriptor feed the reference's metadata; invoke calls the method directly.
     */
    public static final CurrentTimeMillisReference3 INSTANCE = new CurrentTimeMillisReference3(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

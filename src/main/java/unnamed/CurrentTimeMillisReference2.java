/*
 * Kotlin function-reference object for System.currentTimeMillis. CURRENT_TIME is the shared
 * instance, and each invoke boxes the current wall-clock milliseconds as a Long.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class CurrentTimeMillisReference2 extends FunctionReferenceImpl implements Function0 {
    public static final CurrentTimeMillisReference2 CURRENT_TIME = new CurrentTimeMillisReference2(0, System.class, "currentTimeMillis", "currentTimeMillis()J", 0);

    @Override
    public final Object invoke() {
        return Long.valueOf(System.currentTimeMillis());
    }

    public CurrentTimeMillisReference2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}

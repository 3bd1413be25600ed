/*
 * A no-argument function reference to SystemClock.elapsedRealtime, shared through the single
 * INSTANCE. Its invoke boxes the milliseconds since boot into a Long. The constructor arguments
 * record arity 0, the owner class, the name and the JVM signature for the reference's reflection
 * data.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction3 extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunction3 INSTANCE;

    static {
        ElapsedRealtimeFunction3 elapsedRealtimeFunction3 = new ElapsedRealtimeFunction3(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
        INSTANCE = elapsedRealtimeFunction3;
    }

    public ElapsedRealtimeFunction3(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}

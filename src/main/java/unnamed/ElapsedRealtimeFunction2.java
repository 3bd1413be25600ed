/*
 * Zero-argument function reference bound to SystemClock.elapsedRealtime, shared as a single static
 * instance.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction2 extends FunctionReferenceImpl implements Function0 {
    public static final ElapsedRealtimeFunction2 ELAPSED_REALTIME;

    static {
        // Arity 0 and the JVM signature elapsedRealtime()J describe a static method taking nothing
        // and returning a long.
        ElapsedRealtimeFunction2 elapsedRealtimeFunction = new ElapsedRealtimeFunction2(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
        ELAPSED_REALTIME = elapsedRealtimeFunction;
    }

    public ElapsedRealtimeFunction2(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        // Each call reads the clock anew and boxes the milliseconds as a Long.
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}

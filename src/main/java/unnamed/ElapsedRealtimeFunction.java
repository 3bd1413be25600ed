/*
 * Function0 reference to SystemClock.elapsedRealtime, shared through INSTANCE. Each invoke boxes
 * the current milliseconds since boot, deep sleep included, as a Long.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElapsedRealtimeFunction extends FunctionReferenceImpl
        implements Function0 {
    /**
     * The arguments describe the reference: arity 0, owner SystemClock, the method name and the
     * JVM descriptor "()J" for a no-argument method returning long.
     */
    public static final ElapsedRealtimeFunction INSTANCE = new ElapsedRealtimeFunction(0,
            SystemClock.class, "elapsedRealtime", "elapsedRealtime()J",
            0);

    public ElapsedRealtimeFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }
}

/*
 * Provides a single shared `Function0` bound to `SystemClock.elapsedRealtime`. `invoke` returns
 * milliseconds since boot as a boxed `Long`; the constructor arguments record the target's name
 * and JVM signature `()J`.
 */
package unnamed;

import android.os.SystemClock;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function0;

public final class ElapsedRealtimeReference extends FunctionReferenceImpl implements Function0
{
    public static final ElapsedRealtimeReference INSTANCE;
    
    public ElapsedRealtimeReference(final int n, final Class clazz, final String s, final String s2, final int n2) {
        super(n, clazz, s, s2, n2);
    }
    
    @Override
    public final Object invoke() {
        return SystemClock.elapsedRealtime();
    }
    
    static {
        INSTANCE = new ElapsedRealtimeReference(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);
    }
}

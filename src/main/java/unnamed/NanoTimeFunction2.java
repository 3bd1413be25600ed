/*
 * Shared Function0 reference to System.nanoTime: each invoke boxes the current nanosecond reading
 * as a Long. The singleton carries the method's reflective name and JVM signature.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class NanoTimeFunction2 extends FunctionReferenceImpl implements Function0 {
    public static final NanoTimeFunction2 instance = new NanoTimeFunction2(0, System.class, "nanoTime", "nanoTime()J", 0);

    public NanoTimeFunction2(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke() {
        return Long.valueOf(System.nanoTime());
    }
}

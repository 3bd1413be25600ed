package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock as a function: each call gives the current time in epoch milliseconds. */
public final class ClockSource implements Function0 {
    public static final ClockSource instance = new ClockSource();

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}

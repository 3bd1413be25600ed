package unnamed;

import kotlin.jvm.functions.Function0;

/** The wall clock as a function: invoke() gives the current time in epoch milliseconds (a Long). */
public final class ClockFunction implements Function0 {
    public static final ClockFunction INSTANCE = new ClockFunction();

    private ClockFunction() {}

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}

package unnamed;

/** The wall clock as a function: invoke() gives the current time in epoch milliseconds (a Long). */
public final class ClockFunction implements jz3 {
    public static final ClockFunction INSTANCE = new ClockFunction();

    private ClockFunction() {}

    @Override
    public Object invoke() {
        return System.currentTimeMillis();
    }
}

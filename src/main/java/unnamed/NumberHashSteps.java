package unnamed;

/** One step of a generated hashCode for a long field. */
public final class NumberHashSteps {
    private NumberHashSteps() {
    }

    public static int addLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }
}

/*
 * Wraps one long. Instances are equal exactly when their values match and hash through
 * Long.hashCode; areEqual compares two raw longs the same way without wrapping.
 */
package unnamed;

public final class StreamUseCase {
    public final long value;

    public StreamUseCase(long value) {
        this.value = value;
    }

    public static final boolean areEqual(long first, long second) {
        return first == second;
    }

    @Override
    public final boolean equals(Object other) {
        // Returns false for null or any other type, so new StreamUseCase(5) equals only another
        // wrapper holding 5.
        if (other instanceof StreamUseCase) {
            long otherValue = ((StreamUseCase) other).value;
            if (this.value == otherValue) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public final String toString() {
        return t31.p("StreamUseCase(value=", ")", value);
    }
}

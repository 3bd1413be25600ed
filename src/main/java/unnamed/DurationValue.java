/*
 * Wraps one raw long value that is set at construction and never changed.
 */
package unnamed;

public final class DurationValue {
    public final long rawValue;

    public DurationValue(long rawValue) {
        this.rawValue = rawValue;
    }
}

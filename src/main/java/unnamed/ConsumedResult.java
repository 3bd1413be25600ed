/*
 * Immutable value that pairs a list of finished items with a leftover string, with equality,
 * hashing and a readable form all built from those two fields.
 */
package unnamed;

import java.util.List;

public final class ConsumedResult {
    public final List finished;
    public final String remainder;

    public ConsumedResult(List finished, String remainder) {
        // getClass() throws NullPointerException for a null remainder, so construction fails at
        // once; finished is stored without a check.
        remainder.getClass();
        this.finished = finished;
        this.remainder = remainder;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ConsumedResult)) {
                return false;
            }
            ConsumedResult other = (ConsumedResult) obj;
            // Both fields must match, and list equality compares elements one by one in order.
            if (!this.finished.equals(other.finished) || !kotlin.jvm.internal.Intrinsics.areEqual(this.remainder, other.remainder)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = finished.hashCode();
        return (result * 31) + remainder.hashCode();
    }

    @Override
    public final String toString() {
        return "Consumed(finished=" + finished + ", remainder=" + remainder + ")";
    }
}

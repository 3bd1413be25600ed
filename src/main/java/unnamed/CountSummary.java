/*
 * Value holder for a single count, with equality, hash and string form all based on that count.
 */
package unnamed;

public final class CountSummary {
    public final int count;

    public CountSummary(int i) {
        this.count = i;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equal only to another CountSummary with the same count; the hash is Integer's hash
            // of that count.
            return (obj instanceof CountSummary) && this.count == ((CountSummary) obj).count;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        return "Summary(count=" + this.count + ")";
    }
}

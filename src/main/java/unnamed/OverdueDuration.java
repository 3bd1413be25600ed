/*
 * Value type for an overdue status measured in seconds, equal and hashed by that count alone.
 */
package unnamed;

public final class OverdueDuration implements DueStatus {
    public final long seconds;

    public OverdueDuration(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof OverdueDuration)) {
            return false;
        } else {
            OverdueDuration duration = (OverdueDuration) other;
            return this.seconds == duration.seconds;
        }
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.seconds);
    }

    @Override
    public final String toString() {
        // Built by ComposerKt.wrap from the prefix, the suffix and the seconds count.
        return ComposerKt.wrap("Overdue(seconds=", ")", this.seconds);
    }
}

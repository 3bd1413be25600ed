/*
 * Reminder timing that carries a count of seconds. Two instances are equal exactly when their
 * seconds match, and the hash and the Early(seconds=…) string follow from that one field.
 */
package unnamed;

public final class EarlyReminder implements ReminderTiming {
    public final long seconds;

    public EarlyReminder(long seconds) {
        this.seconds = seconds;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EarlyReminder)) {
            return false;
        }
        EarlyReminder otherObj = (EarlyReminder) other;
        return seconds == otherObj.seconds;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(seconds);
    }

    @Override
    public final String toString() {
        return "Early(seconds=" + seconds + ")";
    }
}

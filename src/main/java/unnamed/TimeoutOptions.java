/*
 * Holds three timeout durations, fixed by the no-arg constructor. Equality compares only those
 * three fields. The hash and the text form also fold in the shared ny2.B, which toString prints as
 * the time source, and durations are rendered through zy0.h.
 */
package unnamed;

public final class TimeoutOptions {
    public final long initialTimeout;
    public final long additionalTime;
    public final long idleTimeout;

    public TimeoutOptions() {
        LoadingKey u1 = zy0.g;
        // initialTimeout comes from w40.S(45), and the other two each come from w40.S(5).
        long default1 = w40.S(45);
        long default2 = w40.S(5);
        long default3 = w40.S(5);

        this.initialTimeout = default1;
        this.additionalTime = default2;
        this.idleTimeout = default3;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TimeoutOptions)) return false;

        TimeoutOptions that = (TimeoutOptions) other;

        LoadingKey u2 = zy0.g;
        // A nonzero Long.compare is just inequality, so all three durations must match exactly.
        if (Long.compare(this.initialTimeout, that.initialTimeout) != 0) return false;

        if (Long.compare(this.additionalTime, that.additionalTime) != 0) return false;

        if (Long.compare(this.idleTimeout, that.idleTimeout) != 0) return false;

        return true;
    }

    @Override
    public final int hashCode() {
        LoadingKey u3 = zy0.g;
        // The hash starts from initialTimeout's hash times 31. mixHash then folds in the other two
        // durations, also with 31.
        int result = Long.hashCode(this.initialTimeout) * 31;
        result = MiscUtils.mixHash(this.additionalTime, result, 31);
        result = MiscUtils.mixHash(this.idleTimeout, result, 31);
        // ny2.B is shared rather than per instance, so it offsets every hash alike and leaves
        // equals unaffected.
        return ny2.B.hashCode() + result;
    }

    @Override
    public final String toString() {
        String q1 = "TimeoutOptions(initialTimeout=";
        String q2 = ", additionalTime=";
        String q3 = ", idleTimeout=";
        String q4 = ", timeSource=";
        String q5 = ")";
        return q1 + zy0.h(this.initialTimeout) + q2 + 
               zy0.h(this.additionalTime) + q3 + 
               zy0.h(this.idleTimeout) + q4 + 
               ny2.B + q5;
    }
}

package unnamed;

import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

/**
 * Value type that compares all four fields. EMPTY is unsent, has a null clock and a null applied
 * set, and holds MapsKt.emptyMap().
 */
public final class WriteAnswer {
    public static final WriteAnswer EMPTY = new WriteAnswer(false, null, null, MapsKt.emptyMap());
    /** A write that was not sent (its switch is off or nothing came back): the same as EMPTY. */
    public static final WriteAnswer SKIPPED = EMPTY;

    public final boolean sent;
    public final Long serverClockUs;
    public final Set applied;
    public final Map values;

    public WriteAnswer(boolean sent, Long serverClockUs, Set applied, Map values) {
        this.sent = sent;
        this.serverClockUs = serverClockUs;
        this.applied = applied;
        this.values = values;
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) return true;
        if (!(that instanceof WriteAnswer)) return false;
        WriteAnswer thatAnswer = (WriteAnswer) that;
        // serverClockUs and applied may be null here. values is compared directly, so it must be
        // non-null.
        return this.sent == thatAnswer.sent
                && kotlin.jvm.internal.Intrinsics.areEqual(this.serverClockUs, thatAnswer.serverClockUs)
                && kotlin.jvm.internal.Intrinsics.areEqual(this.applied, thatAnswer.applied)
                && this.values.equals(thatAnswer.values);
    }

    @Override
    public final int hashCode() {
        // Fields are combined in declaration order with a multiplier of 31, and null fields
        // contribute 0.
        int result = Boolean.hashCode(sent);
        result = result * 31;
        Long clockUs = serverClockUs;
        result = (result + (clockUs != null ? clockUs.hashCode() : 0)) * 31;
        Set appliedSet = applied;
        result = (result + (appliedSet != null ? appliedSet.hashCode() : 0)) * 31;
        return result + values.hashCode();
    }

    @Override
    public final String toString() {
        return "WriteAnswer(sent=" + sent + ", serverClockUs=" + serverClockUs + ", applied=" + applied + ", values=" + values + ")";
    }
}

/*
 * Immutable value holding a course number, a weekday and a period id, with equality on all three
 * fields and a matching hash and text form.
 */
package unnamed;

public final class TomorrowFirst {
    public final String courseNo;
    public final int weekday;
    public final String periodId;

    public TomorrowFirst(String courseNo, int weekday, String periodId) {
        this.courseNo = courseNo;
        this.weekday = weekday;
        this.periodId = periodId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TomorrowFirst)) {
            return false;
        }
        TomorrowFirst that = (TomorrowFirst) other;
        // areEqual tolerates null strings here, but hashCode calls hashCode on both strings, so
        // they must be non-null there.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(courseNo, that.courseNo)) {
            return false;
        }
        if (weekday != that.weekday) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(periodId, that.periodId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = courseNo.hashCode() * 31;
        // The course hash, scaled by 31, is mixed with weekday through HashMix.mix, and periodId's
        // hash is added last.
        int mixed = HashMix.mix(weekday, result, 31);
        return periodId.hashCode() + mixed;
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(
                HashMix.describe(weekday, "TomorrowFirst(courseNo=", courseNo, ", weekday=", ", periodId="),
                periodId,
                ")");
    }
}

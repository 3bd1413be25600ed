/*
 * Value type for a dated time range and the slots in it. equals, hashCode and toString cover
 * start, end, date and slots, in that order.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;

/**
 * A cluster of slots sharing a time range on a given date.
 */
public final class TimeCluster {

    @NonNull
    public final Date start;

    @NonNull
    public final Date end;

    @NonNull
    public final Date date;

    @NonNull
    public final ArrayList slots;

    public TimeCluster(
        @NonNull Date start,
        @NonNull Date end,
        @NonNull Date date,
        @NonNull ArrayList slots
    ) {
        this.start = start;
        this.end = end;
        this.date = date;
        this.slots = slots;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) { return true; }
        else if (!(other instanceof TimeCluster)) { return false; }
        // slots is compared with ArrayList.equals, so two clusters match only if they hold equal
        // elements in the same order.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.start, ((TimeCluster) other).start)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.end, ((TimeCluster) other).end)
            && kotlin.jvm.internal.Intrinsics.areEqual(this.date, ((TimeCluster) other).date)
            && this.slots.equals(((TimeCluster) other).slots);
    }

    @Override
    public int hashCode() {
        // Dereferences every field, relying on the non-null annotations. For example, field hashes
        // 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810.
        return ((((this.start.hashCode() * 31 + this.end.hashCode()) * 31) + this.date.hashCode()) * 31)
            + this.slots.hashCode();
    }

    @Override
    @NonNull
    public String toString() {
        return "TimeCluster(start=" + this.start + ", end=" + this.end +
            ", date=" + this.date + ", slots=" + this.slots + ")";
    }
}

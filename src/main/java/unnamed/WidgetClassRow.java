/*
 * Immutable value for a widget row, holding a course block, start and end slots, a past flag and
 * an optional progress, with field-wise equals, hashCode and toString.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

public final class WidgetClassRow {
    public final CourseBlock block;
    public final int startSlot;
    public final int endSlot;
    public final boolean isPast;
    public final Float progress;

    public WidgetClassRow(CourseBlock block, int startSlot, int endSlot, boolean isPast, Float progress) {
        this.block = block;
        this.startSlot = startSlot;
        this.endSlot = endSlot;
        this.isPast = isPast;
        this.progress = progress;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WidgetClassRow) {
                WidgetClassRow row = (WidgetClassRow) other;
                // This row's block must be non-null here and in hashCode, since block.equals and
                // block.hashCode are called on it; progress may be null on either side.
                if (block.equals(row.block) && startSlot == row.startSlot && endSlot == row.endSlot
                        && isPast == row.isPast && Intrinsics.areEqual(progress, row.progress)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in the order block, startSlot, endSlot, isPast, progress, with 31
        // passed to each combine step; a null progress adds 0.
        int result = block.hashCode() * 31;
        int withStart = HashCombiner.combineInt(startSlot, result, 31);
        int withPast = HashMixer.combineBoolean(HashCombiner.combineInt(endSlot, withStart, 31), 31, isPast);
        Float progress = this.progress;
        return withPast + (progress == null ? 0 : progress.hashCode());
    }

    @Override
    public final String toString() {
        // The slots print as start and end, not under their field names.
        return "WidgetClassRow(block=" + block + ", start=" + startSlot + ", end=" + endSlot + ", isPast=" + isPast
                + ", progress=" + progress + ")";
    }
}

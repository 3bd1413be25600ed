/*
 * Immutable value holding a first row, a row count and a lane progression, with equality, hash and
 * text all built from these three fields.
 */
package unnamed;

import kotlin.ranges.IntProgression;

public final class LaneRun {
    public final IntProgression lanes;
    public final int firstRow;
    public final int rowCount;

    /**
     * lanes must not be null; getClass throws NullPointerException before any field is set.
     */
    public LaneRun(int firstRow, int rowCount, IntProgression lanes) {
        lanes.getClass();
        this.firstRow = firstRow;
        this.rowCount = rowCount;
        this.lanes = lanes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LaneRun)) {
            return false;
        }
        LaneRun run = (LaneRun) other;
        if (this.firstRow != run.firstRow) {
            return false;
        }
        if (this.rowCount != run.rowCount) {
            return false;
        }
        // Two runs are equal only when both ints match and their lane progressions are equal.
        return kotlin.jvm.internal.Intrinsics.areEqual(this.lanes, run.lanes);
    }

    @Override
    public final int hashCode() {
        // Mixes rowCount into firstRow's hash times 31 and adds the lanes hash, so runs equal
        // under equals get equal hashes.
        return HashMix.mix(this.rowCount, Integer.hashCode(this.firstRow) * 31, 31) + this.lanes.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LaneRun(firstRow=");
        sb.append(this.firstRow);
        sb.append(", rowCount=");
        sb.append(this.rowCount);
        sb.append(", lanes=");
        sb.append(this.lanes);
        sb.append(")");
        return sb.toString();
    }
}

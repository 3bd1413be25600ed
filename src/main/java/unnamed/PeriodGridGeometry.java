/*
 * Holds a grid's origin and cell size as packed longs and maps a column and row index to a period
 * cell. fromIndices looks up the column in OriginOrder.ORDER for the day and the row in the
 * chronological period order. It returns null when either index has no entry. Equality compares
 * the packed values through OffsetMath and Float2Utils, and toString formats them with the same
 * helpers.
 */
package unnamed;

import org.landevia.app.tigerduck.shared.Periods;

public final class PeriodGridGeometry {
    public final long origin;
    public final long cell;

    public PeriodGridGeometry(long origin, long cell) {
        super();
        this.origin = origin;
        this.cell = cell;
    }

    public static PeriodCell fromIndices(int col, int row) {
        // getOrNull returns null for an out-of-range index. Column 0 and row 2 give the first day
        // and the third period, while a column past the end gives null.
        final var day = (Integer) ListUtils.getOrNull(col, OriginOrder.ORDER);
        if (day == null) {
            return null;
        }
        final var dayCopy = (int) day;
        final var period = (String) ListUtils.getOrNull(row, Periods.INSTANCE.getChronologicalOrder());
        return period == null ? null : new PeriodCell(dayCopy, period);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PeriodGridGeometry)) {
            return false;
        }
        final var o = (PeriodGridGeometry) other;
        if (!OffsetMath.isSameOffset(this.origin, o.origin)) {
            return false;
        }
        if (!Float2Utils.equalsPacked(this.cell, o.cell)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw long bits of both fields.
        return (Long.hashCode(this.origin) * 31) + Long.hashCode(this.cell);
    }

    @Override
    public final String toString() {
        return HashMix.describe("PeriodGridGeometry(origin=", OffsetMath.formatOffset(this.origin), ", cell=", Float2Utils.formatFloat(this.cell), ")");
    }
}

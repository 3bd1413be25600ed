/*
 * Measures one child as a square, then returns the result and a placement task with no alignment
 * lines. The side is 256 when the maximum width is 384 or more, 238 from 330, and 200 otherwise.
 */
package unnamed;

import kotlin.collections.MapsKt;

public final class AdaptiveSizeMeasurePolicy implements MeasureRule {
    @Override // unnamed.MeasureRule
    public final MeasureOutcome measure(zv5 zv, qv5 qv, long j) {
        float maxWidthDp = zv.a0(Objects2.maxWidth(j));
        ItemBuilder item = ChipRow.DEFAULT;
        // Square size chosen from the available width
        int size = zv.D0(DpFormatter.compare(maxWidthDp, 384.0f) >= 0 ? 256.0f : DpFormatter.compare(maxWidthDp, 330.0f) >= 0 ? 238.0f : 200.0f);
        int valid;
        if (size >= 0) {
            valid = 1;
        } else {
            valid = 0;
        }
        // The same size is both width and height, so one sign test covers both bounds named in the
        // message.
        if ((valid & valid) == 0) {
            Checks.fail("width(" + size + ") and height(" + size + ") must be >= 0");
        }
        ClampedPosition clamped = qv.z(Layout2.fixed(size, size, size, size));
        int width = clamped.clampedY;
        int height = clamped.clampedX;
        MeasureTask placement = new MeasureTask(clamped, (byte) 5);
        return zv.U(width, height, MapsKt.emptyMap(), placement);
    }
}

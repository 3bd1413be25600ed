/*
 * A Compose `State` holding an index window around a position. The position is rounded down to a
 * multiple of 30, and the window is built with `intRangeUntil` from 100 below that (never under 0)
 * to 130 above it. For example, position 75 rounds to 60 and gives 0 to 190; 250 rounds to 240 and
 * gives 140 to 370. Setting an unchanged position does nothing.
 */
package unnamed;
import androidx.compose.runtime.State;
import kotlin.ranges.IntProgression;

public final class PagedRange implements State {
    public final SnapshotValueHolder range;
    public int position;

    public PagedRange(final int position) {
        int pg = (position / 30) * 30;
        IntProgression initialRange = ComposeUiUtils.intRangeUntil(Math.max(pg - 100, 0), pg + 130);
        SnapshotPolicy policy = SnapshotPolicy.STRUCTURAL;
        this.range = new SnapshotValueHolder(initialRange, policy);
        this.position = position;
    }

    public final void setPosition(int pos) {
        if (pos == this.position) {
            return;
        }
        this.position = pos;
        int pg = (pos / 30) * 30;
        IntProgression value$iv = ComposeUiUtils.intRangeUntil(Math.max(pg - 100, 0), pg + 130);
        this.range.setValue(value$iv);
    }

    @Override
    public final Object getValue() {
        return (IntProgression) this.range.getValue();
    }
}

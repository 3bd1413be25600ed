/*
 * Measures its single child at the given constraints and places it at the child's own size. It
 * also answers beyond-bounds layout queries: hasMoreItems first checks that the direction fits the
 * list orientation, then uses isReversedDirection to decide whether to look past the end or before
 * the start. laneState and orientation must be set before those queries.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.collections.MapsKt;

public final class LazyListMeasureNode extends Modifier.Node implements l15 {
    public static final b45 DEFAULT = new b45();
    public LayoutMetrics laneState;
    public sy6 orientation;
    public xp0 itemProvider;

    @Override
    public final wv5 f(DensityScope2 scope, qv5 measurable, long constraints) {
        ClampedPosition placeable = measurable.z(constraints);
        int width = placeable.p;
        int height = placeable.q;
        MeasureTask placement = new MeasureTask(placeable, (byte) 12);
        // No alignment lines are reported; MeasureTask kind 12 does the placement.
        return scope.U(width, height, MapsKt.emptyMap(), placement);
    }

    public final boolean hasMoreItems(z35 firstMeasuredLineInfo, int direction) {
        if (direction == 5 || direction == 6) {
            if (orientation == sy6.Horizontal) {
                return false;
            }
        } else if (direction == 3 || direction == 4) {
            if (orientation == sy6.Vertical) {
                return false;
            }
        } else if (direction != 1 && direction != 2) {
            // Directions other than 1 to 6 report an error and answer false.
            CoroutineErrors.n("Lazy list does not support beyond bounds layout for the specified direction");
            return false;
        }

        // In reverse, more items exist when b is below laneState.b() - 1, so b = 8 with
        // laneState.b() = 10 gives true; going forward, more exist when a is above 0.
        if (this.isReversedDirection(direction) ? firstMeasuredLineInfo.b < laneState.b() - 1 : firstMeasuredLineInfo.a > 0) {
            return true;
        }
        return false;
    }

    public final boolean isReversedDirection(int direction) {
        if (direction == 1) {
            return false;
        }

        if (direction == 2) {
            return true;
        }

        if (direction == 5) {
            return false;
        }

        if (direction == 6) {
            return true;
        }

        if (direction == 3) {
            // Directions 3 and 4 depend on the ordinal of n90.T(this).d1: 3 is reversed only at
            // ordinal 1 and 4 only at ordinal 0, and any other ordinal goes to tg3.i().
            int ordinal = n90.T(this).d1.ordinal();
            if (ordinal == 0) return false;
            if (ordinal == 1) return true;
            tg3.i();
            return false;
        }

        if (direction == 4) {
            int ordinal = n90.T(this).d1.ordinal();
            if (ordinal == 0) return true;
            if (ordinal == 1) return false;
            tg3.i();
            return false;
        }

        CoroutineErrors.n("Lazy list does not support beyond bounds layout for the specified direction");
        return false;
    }
}

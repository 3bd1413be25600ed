/*
 * Compose layout node that gives its child a minimum width and height in dp when the incoming
 * constraints leave that minimum at 0. A NaN field means no minimum on that axis. measure raises
 * only the minimum constraint, clamped to the incoming maximum, and sizes itself to the measured
 * child. The intrinsic measurements report the child's value raised to the same floor.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.collections.MapsKt;

public final class MinSizeModifier extends Modifier.Node implements MeasuringNode {
    /**
     * In dp; NaN leaves the incoming minimum for that axis unchanged.
     */
    public float minWidth;
    public float minHeight;

    @Override
    public final LayoutResult measure(DensityScope2 scope, ChildMeasurable measurable, long constraints) {
        // With minWidth 48 at density 2, the floor is 96 px. An incoming min of 0 with max 80
        // gives 80, while an incoming min of 10 is kept and the floor is ignored.
        final var bestWidth = ((!Float.isNaN(this.minWidth) && Objects2.minWidth(constraints) == 0) ? coerceIn(scope.roundToPx(this.minWidth), Objects2.maxWidth(constraints)) : Objects2.minWidth(constraints));
        final var bestHeight = ((!Float.isNaN(this.minHeight) && Objects2.minHeight(constraints) == 0) ? coerceIn(scope.roundToPx(this.minHeight), Objects2.maxHeight(constraints)) : Objects2.minHeight(constraints));
        // Only the minimums change; the incoming maximums pass through to the child unchanged.
        final ClampedPosition placeable = measurable.measure(Layout2.createConstraints(bestWidth, Objects2.maxWidth(constraints), bestHeight, Objects2.maxHeight(constraints)));
        final var w = placeable.clampedX;
        final var h = placeable.clampedY;
        // Placement of the child is handed to MeasureTask as the layout's placement block.
        final MeasureTask block = new MeasureTask(placeable, (byte) 28);
        return scope.layout(w, h, MapsKt.emptyMap(), block);
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        int minIntrinsicMeasurement = measurable.minIntrinsicWidth(i);
        // Returns the larger of the child's value and the floor. Unlike in measure, the floor here
        // is not clamped to any maximum.
        int floor = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return minIntrinsicMeasurement < floor ? floor : minIntrinsicMeasurement;
    }

    @Override
    public final int maxIntrinsicWidth(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        int maxIntrinsicMeasurement = measurable.maxIntrinsicWidth(i);
        int floor = !Float.isNaN(this.minWidth) ? scope.roundToPx(this.minWidth) : 0;
        return maxIntrinsicMeasurement < floor ? floor : maxIntrinsicMeasurement;
    }

    @Override
    public final int minIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        int minIntrinsicMeasurement = measurable.minIntrinsicHeight(i);
        int floor = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return minIntrinsicMeasurement < floor ? floor : minIntrinsicMeasurement;
    }

    @Override
    public final int maxIntrinsicHeight(IntrinsicScope scope, ChildMeasurable measurable, int i) {
        int maxIntrinsicMeasurement = measurable.maxIntrinsicHeight(i);
        int floor = !Float.isNaN(this.minHeight) ? scope.roundToPx(this.minHeight) : 0;
        return maxIntrinsicMeasurement < floor ? floor : maxIntrinsicMeasurement;
    }

    // Clamps to the range [0, maximumValue].
    private final int coerceIn(int value, int maximumValue) {
        final int atLeastZero = value < 0 ? 0 : value;
        return atLeastZero <= maximumValue ? atLeastZero : maximumValue;
    }
}
